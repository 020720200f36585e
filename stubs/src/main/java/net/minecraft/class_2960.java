package net.minecraft;

/**
 * Stand-in for the game's Identifier, a namespace and a path.
 */
public record class_2960(String namespace, String path) {
    /**
     * Returns null when a character is not allowed, as the game does.
     */
    public static class_2960 method_43902(String namespace, String path) {
        boolean allowed = namespace.matches("[a-z0-9_.-]*") && path.matches("[a-z0-9_./-]*");
        return allowed ? new class_2960(namespace, path) : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
