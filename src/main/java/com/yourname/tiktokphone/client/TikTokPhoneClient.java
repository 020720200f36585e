/*
 * Client-side entry point whose only work is to log through the mod's shared LOGGER.
 */
package com.yourname.tiktokphone.client;

import com.yourname.tiktokphone.TikTokPhoneMod;

import net.fabricmc.api.ClientModInitializer;

public class TikTokPhoneClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        TikTokPhoneMod.LOGGER.info("TikTok Phone Client initialized!");
    }
}
