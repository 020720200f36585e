package com.yourname.tiktokphone;

import static org.junit.jupiter.api.Assertions.*;

import com.yourname.tiktokphone.client.PhoneScreen;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/**
 * The mod's jobs as the game's start runs them.
 */
class TikTokPhoneModTest {
    private final class_310 client = class_310.method_1551();

    @Test
    void registersThePhoneAndListsItInTheToolsTab() throws Exception {
        Main.loadMods();
        class_1792 phone = class_7923.field_41178.method_10223(class_2960.method_43902("tiktokphone", "phone"));
        assertSame(TikTokPhoneMod.PHONE, phone);
        assertEquals(1, phone.method_7882());
        assertTrue(Main.tab(class_7706.field_41060).contains(phone));
    }

    /**
     * Closes any screen, uses the phone on a client or server world and returns the screen then open.
     */
    private class_437 use(boolean clientWorld) {
        client.method_1507(null);
        Main.CALLS.clear();
        class_1657 player = new class_1657(new class_1799(TikTokPhoneMod.PHONE));
        TikTokPhoneMod.PHONE.method_7836(new class_1937(clientWorld), player, class_1268.field_5808);
        return client.field_1755;
    }

    /**
     * Runs a frame, mouse and typed input, then Escape; returns what the browser and drawing got.
     */
    private String frameAndInput(class_437 screen) {
        screen.method_25394(new class_332(), 0, 0, 0);
        screen.method_25402(200, 100, 0);
        screen.method_25406(200, 100, 0);
        screen.method_25403(210, 110, 0, 10, 10);
        screen.method_25400('h', 0);
        screen.method_25404(256, 0, 0);
        assertNull(client.field_1755);
        return String.join("\n", Main.CALLS);
    }

    @Test
    void usingThePhoneOnTheClientRunsTheBrowser() {
        String calls = frameAndInput(assertInstanceOf(PhoneScreen.class, use(true)));
        assertTrue(calls.contains("browser loadURL https://www.tiktok.com\nbrowser executeJavaScript var meta"));
        // The only browser of the run that gets a texture, so it has the first id.
        assertTrue(calls.contains("\nshader position_tex\ndraw QUADS POSITION_TEXTURE: 157.0,220.0 uv 0.0,1.0 269.0,220.0"
                + " uv 1.0,1.0 269.0,20.0 uv 1.0,0.0 157.0,20.0 uv 0.0,0.0 texture 1\nblend off\n"
                + "browser sendMouseMove 43 80\nbrowser sendMousePress 43 80 0\nbrowser sendMouseRelease 43 80 0\n"
                + "browser sendMouseMove 53 90\nbrowser sendKeyTyped h 0\nbrowser close"), calls);
    }

    @Test
    void usingThePhoneOnTheServerOpensNothing() {
        assertNull(use(false));
    }

    @Test
    void withoutMcefTheScreenStillOpens() {
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        // Finds no fabric.mod.json, so no MCEF is installed.
        thread.setContextClassLoader(new ClassLoader(null) {});
        try {
            assertEquals("", frameAndInput(assertInstanceOf(PhoneScreen.class, use(true))));
        } finally {
            thread.setContextClassLoader(loader);
        }
    }
}
