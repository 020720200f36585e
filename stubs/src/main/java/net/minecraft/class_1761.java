package net.minecraft;

/**
 * Stand-in for the game's ItemGroup.
 */
public class class_1761 {
}
