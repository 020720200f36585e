/*
 * Keeps only the value, with no result kind.
 */
package net.minecraft;

/**
 * Stand-in for the game's TypedActionResult.
 */
public class class_1271<T> {
    private final T value;

    private class_1271(T value) {
        this.value = value;
    }

    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(value);
    }
}
