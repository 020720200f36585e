package net.minecraft;

/**
 * Stand-in for the game's VertexFormat, known by name.
 */
public class class_293 {
    private final String name;

    class_293(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public enum class_5596 {
        field_27382;

        @Override
        public String toString() {
            return "QUADS";
        }
    }
}
