package net.minecraft;

/**
 * Stand-in for the game's ShaderProgram, known by name.
 */
public class class_5944 {
    private final String name;

    class_5944(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
