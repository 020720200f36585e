package net.minecraft;

/**
 * Stand-in for the game's Item: keeps its stack size; a plain item's use does nothing.
 */
public class class_1792 implements class_1935 {
    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return null;
    }

    public int method_7882() {
        return maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
