package net.minecraft;

/**
 * Stand-in for the game's DrawContext: only its matrices.
 */
public class class_332 {
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }
}
