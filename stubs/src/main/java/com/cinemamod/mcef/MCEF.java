package com.cinemamod.mcef;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.main.Main;

/**
 * Stand-in for MCEF, which runs no real browser here: each call a browser receives is kept as a
 * line, with its arguments.
 */
public final class MCEF {
    private static int lastTextureId;

    public static Browser createBrowser(String url, boolean transparent) {
        Main.CALLS.add("browser created at " + url);
        return new Browser();
    }

    /**
     * A browser that keeps the calls it receives.
     */
    public static class Browser {
        private final Renderer renderer = new Renderer();

        public Renderer getRenderer() {
            return renderer;
        }

        public void resize(int width, int height) {
            keep("resize", width, height);
        }

        public void loadURL(String url) {
            keep("loadURL", url);
        }

        public void close() {
            keep("close");
        }

        public void executeJavaScript(String code, String url, int line) {
            keep("executeJavaScript", code, url, line);
        }

        public void sendMouseMove(int x, int y) {
            keep("sendMouseMove", x, y);
        }

        public void sendMousePress(int x, int y, int button) {
            keep("sendMousePress", x, y, button);
        }

        public void sendMouseRelease(int x, int y, int button) {
            keep("sendMouseRelease", x, y, button);
        }

        public void sendKeyTyped(char character, int modifiers) {
            keep("sendKeyTyped", character, modifiers);
        }

        private static void keep(String call, Object... arguments) {
            Main.CALLS.add(Arrays.stream(arguments).map(String::valueOf)
                    .collect(Collectors.joining(" ", "browser " + call + " ", "")).trim());
        }
    }

    /**
     * The browser's renderer; initialize() makes the texture that its frames go to.
     */
    public static class Renderer {
        private int textureId;

        public void initialize() {
            textureId = ++lastTextureId;
            Main.CALLS.add("renderer texture " + textureId);
        }

        public int getTextureID() {
            return textureId;
        }
    }
}
