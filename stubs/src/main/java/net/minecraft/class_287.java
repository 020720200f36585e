/*
 * Builds one text line of the mode, the format, and each vertex's transformed x and y with its uv.
 * z is dropped, and method_1344 does nothing.
 */
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Stand-in for the game's BufferBuilder: writes each vertex, moved by its matrix, as text.
 */
public class class_287 implements class_4588 {
    private final StringBuilder built = new StringBuilder();

    public void method_1328(class_293.class_5596 mode, class_293 format) {
        built.setLength(0);
        built.append(mode).append(' ').append(format).append(':');
    }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f position = matrix.transformPosition(x, y, z, new Vector3f());
        built.append(' ').append(position.x).append(',').append(position.y);
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        built.append(" uv ").append(u).append(',').append(v);
        return this;
    }

    @Override
    public void method_1344() {
    }

    public class_7433 method_1326() {
        return new class_7433(built.toString());
    }

    public static class class_7433 {
        final String text;

        class_7433(String text) {
            this.text = text;
        }
    }
}
