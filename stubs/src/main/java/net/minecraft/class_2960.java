package net.minecraft;

/**
 * Stand-in for the game's Identifier, a namespace and a path.
 */
public final class class_2960 {
    private final String id;

    private class_2960(String id) {
        this.id = id;
    }

    /**
     * Returns null when a character is not allowed, as the game does.
     */
    public static class_2960 method_43902(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
            return null;
        }
        return new class_2960(namespace + ":" + path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 identifier && identifier.id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
