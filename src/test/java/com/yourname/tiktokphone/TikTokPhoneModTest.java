package com.yourname.tiktokphone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/**
 * The entrypoints as the game's start runs them.
 */
class TikTokPhoneModTest {
    @Test
    void registersThePhoneAndListsItInTheToolsTab() throws Exception {
        Main.loadMods();
        class_1792 phone = class_7923.field_41178.method_10223(class_2960.method_43902("tiktokphone", "phone"));
        assertSame(TikTokPhoneMod.PHONE, phone);
        assertEquals(1, phone.method_7882());
        assertEquals(List.of(phone), Main.tab(class_7706.field_41060));
    }
}
