package net.minecraft;

/**
 * Stand-in for the game's MinecraftClient: the screen it shows, 427 by 240 (the default window at
 * its automatic scale).
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 427, 240);
        }
    }
}
