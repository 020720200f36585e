package net.minecraft;

/**
 * Stand-in for the game's DefaultedRegistry.
 */
public interface class_7922<T> extends class_2378<T> {
}
