package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.main.Main;

/**
 * Stand-in for the game's BufferRenderer: keeps each drawn buffer, with the texture in the shader's
 * slot 0, as a line.
 */
public class class_286 {
    public static void method_43433(class_287.class_7433 buffer) {
        Main.CALLS.add("draw " + buffer.text + " texture " + RenderSystem.getShaderTexture(0));
    }
}
