/*
 * Logs blend and shader changes to Main.CALLS and keeps twelve texture slots, but does nothing on
 * blend function or colour calls.
 */
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;
import net.minecraft.client.main.Main;

/**
 * Stand-in for the game's RenderSystem: keeps blending and the shader as lines, and the shader's
 * textures by slot.
 */
public final class RenderSystem {
    private static final int[] shaderTextures = new int[12];

    public static void enableBlend() {
        Main.CALLS.add("blend on");
    }

    public static void defaultBlendFunc() {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShader(Supplier<class_5944> shader) {
        Main.CALLS.add("shader " + shader.get());
    }

    public static void setShaderTexture(int slot, int texture) {
        shaderTextures[slot] = texture;
    }

    public static int getShaderTexture(int slot) {
        return shaderTextures[slot];
    }

    public static void disableBlend() {
        Main.CALLS.add("blend off");
    }
}
