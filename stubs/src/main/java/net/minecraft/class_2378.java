package net.minecraft;

import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the game's Registry: entries by id, in the order they were registered.
 */
public interface class_2378<T> {
    Map<class_2960, T> entries();

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries().put(Objects.requireNonNull(id), entry);
        return entry;
    }

    default T method_10223(class_2960 id) {
        return entries().get(id);
    }
}
