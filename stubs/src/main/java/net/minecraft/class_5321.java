package net.minecraft;

/**
 * Stand-in for the game's RegistryKey.
 */
public class class_5321<T> {
}
