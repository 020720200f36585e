package net.minecraft;

/**
 * Stand-in for the game's MutableText.
 */
public class class_5250 implements class_2561 {
    class_5250(String text) {
    }
}
