package net.minecraft;

import net.minecraft.client.main.Main;

/**
 * Stand-in for the game's BufferRenderer: keeps each drawn buffer as a line.
 */
public class class_286 {
    public static void method_43433(class_287.class_7433 buffer) {
        Main.CALLS.add("draw " + buffer.text);
    }
}
