package net.minecraft;

/**
 * Stand-in for the game's VertexConsumer.
 */
public interface class_4588 {
    class_4588 method_22913(float u, float v);

    void method_1344();
}
