/*
 * Registers one phone item under the mod's id with the path "phone" when the mod initializes. It
 * then adds that item to an item group through Fabric's modifyEntriesEvent and logs through the
 * shared LOGGER.
 */
package com.yourname.tiktokphone;

import com.yourname.tiktokphone.item.PhoneItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TikTokPhoneMod implements ModInitializer {
    public static final String MOD_ID = "tiktokphone";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Built once at class load, so the same instance is both registered and later added to the
     * item group.
     */
    public static final class_1792 PHONE = new PhoneItem(new class_1792.class_1793().method_7889(1));

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(MOD_ID, "phone"), PHONE);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            content.method_45421(PHONE);
        });

        LOGGER.info("TikTok Phone Mod initialized!");
    }
}
