/*
 * Records each browser call as a line in Main.CALLS and shows no page. createBrowser ignores its
 * URL and flag, unlike MCEF. Texture ids come from a shared counter that starts at 1.
 */
package com.cinemamod.mcef;

import net.minecraft.client.main.Main;

/**
 * Stand-in for MCEF: a browser keeps each call it receives as a line.
 */
public final class MCEF {
    private static int lastTextureId;

    public static Browser createBrowser(String url, boolean transparent) {
        return new Browser();
    }

    /**
     * A browser, which is its own renderer: initialize() makes the texture that frames go to.
     */
    public static class Browser {
        private int textureId;

        public Browser getRenderer() {
            return this;
        }

        public void initialize() {
            textureId = ++lastTextureId;
        }

        public int getTextureID() {
            return textureId;
        }

        public void resize(int width, int height) {
            Main.CALLS.add("browser resize " + width + " " + height);
        }

        public void loadURL(String url) {
            Main.CALLS.add("browser loadURL " + url);
        }

        public void close() {
            Main.CALLS.add("browser close");
        }

        public void executeJavaScript(String code, String url, int line) {
            Main.CALLS.add("browser executeJavaScript " + code + " " + url + " " + line);
        }

        public void sendMouseMove(int x, int y) {
            Main.CALLS.add("browser sendMouseMove " + x + " " + y);
        }

        public void sendMousePress(int x, int y, int button) {
            Main.CALLS.add("browser sendMousePress " + x + " " + y + " " + button);
        }

        public void sendMouseRelease(int x, int y, int button) {
            Main.CALLS.add("browser sendMouseRelease " + x + " " + y + " " + button);
        }

        public void sendKeyTyped(char character, int modifiers) {
            Main.CALLS.add("browser sendKeyTyped " + character + " " + modifiers);
        }
    }
}
