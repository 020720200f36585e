package com.mojang.blaze3d.platform;

import net.minecraft.client.main.Main;

/**
 * Stand-in for the game's GlStateManager: keeps each bound texture as a line.
 */
public final class GlStateManager {
    public static void _bindTexture(int texture) {
        Main.CALLS.add("bind texture " + texture);
    }
}
