/*
 * Wraps a single off-screen browser that the constructor creates, sizes and readies, caching each
 * needed method handle for later calls. After that, loadURL navigates, render draws the renderer's
 * current texture as a quad over the fixed x, y, width, height rectangle, and the mouse and char
 * methods forward input shifted into that rectangle's local coordinates. mcefAvailable, browser
 * and renderer are the shared state every call checks first. close() ends the browser's life and
 * does not depend on that state.
 */
package com.yourname.tiktokphone.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.yourname.tiktokphone.TikTokPhoneMod;

import java.lang.reflect.Method;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix4f;

/**
 * Drives an MCEF browser only through reflection, so no MCEF type is referenced here. Every public
 * method but close() returns quietly while isAvailable() is false.
 */
public class WebBrowserHandler {

    /**
     * Kept as plain Object and called only through reflection. A non-null browser does not mean
     * setup finished, since later steps can still fail.
     */
    private Object browser;
    private Object renderer;

    /**
     * Set to true only at the very end of the constructor. Any early return or caught exception
     * leaves it false.
     */
    private boolean mcefAvailable = false;
    /**
     * The browser's rectangle. x and y are its top-left corner and serve both to place the drawn
     * quad and to translate mouse positions.
     */
    private final int x, y, width, height;

    /**
     * Used only to decide when render logs the texture id.
     */
    private int lastTextureId = -1;
    private int frameCount = 0;

    /**
     * Resolved once in the constructor. The getTextureID, resize, loadURL, close and
     * executeJavaScript handles are required, so a missing one throws into the outer catch. The
     * four input handles are optional and stay null when absent.
     */
    private Method getTextureIDMethod;
    private Method resizeMethod;
    private Method sendMouseMoveMethod;
    private Method sendMousePressMethod;
    private Method sendMouseReleaseMethod;
    private Method sendKeyTypedMethod;
    private Method loadURLMethod;
    private Method closeMethod;
    private Method executeJSMethod;

    public WebBrowserHandler(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

        // Returns before any Class.forName, so no MCEF class is loaded when the mod is absent.
        if (!FabricLoader.getInstance().isModLoaded("mcef")) {
            TikTokPhoneMod.LOGGER.warn("MCEF mod not installed");
            this.mcefAvailable = false;
            return;
        }

        try {
            // Charger les classes MCEF via réflexion
            Class<?> mcefClass = Class.forName("com.cinemamod.mcef.MCEF");

            // Essayer d'abord createBrowser à 4 paramètres, sinon celui à 2 paramètres
            try {
                // Essayer avec immediate=true
                Method createBrowser4Method = mcefClass.getMethod(
                        "createBrowser",
                        String.class,
                        boolean.class,
                        boolean.class,
                        boolean.class
                );
                // Only NoSuchMethodException triggers the 2-parameter fallback. A failure inside
                // invoke goes to the outer catch instead.
                this.browser = createBrowser4Method.invoke(null, "about:blank", false, false, true);
                TikTokPhoneMod.LOGGER.info("Used 4-param createBrowser (immediate=true)");
            } catch (NoSuchMethodException e) {
                // Fallback vers 2 paramètres
                Method createBrowser2Method = mcefClass.getMethod("createBrowser", String.class, boolean.class);
                this.browser = createBrowser2Method.invoke(null, "about:blank", false);
                TikTokPhoneMod.LOGGER.info("Used 2-param createBrowser");
            }

            if (this.browser == null) {
                TikTokPhoneMod.LOGGER.error("Browser is null");
                this.mcefAvailable = false;
                return;
            }

            TikTokPhoneMod.LOGGER.info("✅ Browser created!");

            // Appeler createImmediately si la méthode existe
            try {
                // Optional step. Any exception here is only warned about and setup continues.
                Method createImmediatelyMethod = browser.getClass().getMethod("createImmediately");
                createImmediatelyMethod.invoke(browser);
                TikTokPhoneMod.LOGGER.info("✅ createImmediately() called!");
            } catch (Exception e) {
                TikTokPhoneMod.LOGGER.warn("createImmediately not found: " + e.getMessage());
            }

            // Lister les méthodes du browser liées à l'update
            TikTokPhoneMod.LOGGER.info("=== BROWSER update methods ===");
            // Diagnostic logging only: it lists public methods whose lower-cased names contain one
            // of these words and changes no state.
            for (Method m : browser.getClass().getMethods()) {
                String name = m.getName().toLowerCase();
                if (name.contains("paint") || name.contains("update") || name.contains("draw") ||
                        name.contains("render") || name.contains("tick") || name.contains("poll")) {
                    TikTokPhoneMod.LOGGER.info("  " + m.getName() + " - " + m.getParameterCount() + " params");
                }
            }
            TikTokPhoneMod.LOGGER.info("==================================");

            // Obtenir le renderer
            Method getRendererMethod = browser.getClass().getMethod("getRenderer");
            this.renderer = getRendererMethod.invoke(browser);

            if (this.renderer == null) {
                TikTokPhoneMod.LOGGER.error("Renderer is null");
                this.mcefAvailable = false;
                return;
            }

            TikTokPhoneMod.LOGGER.info("✅ Renderer obtained!");

            // Initialiser le renderer
            Method initializeMethod = renderer.getClass().getMethod("initialize");
            // A missing initialize method or a failing call throws into the outer catch, leaving
            // the handler unavailable.
            initializeMethod.invoke(renderer);

            TikTokPhoneMod.LOGGER.info("✅ Renderer initialized!");

            // Lister les méthodes du renderer
            TikTokPhoneMod.LOGGER.info("=== ALL Renderer methods ===");
            // Logs every public renderer method except the Object ones filtered out by name.
            for (Method m : renderer.getClass().getMethods()) {
                if (!m.getName().startsWith("wait") && !m.getName().startsWith("notify") &&
                        !m.getName().equals("equals") && !m.getName().equals("hashCode") &&
                        !m.getName().equals("toString") && !m.getName().equals("getClass")) {
                    TikTokPhoneMod.LOGGER.info("  " + m.getName() + " - " + m.getParameterCount() + " params");
                }
            }
            TikTokPhoneMod.LOGGER.info("================================");

            // Obtenir les méthodes nécessaires
            this.getTextureIDMethod = renderer.getClass().getMethod("getTextureID");
            this.resizeMethod = browser.getClass().getMethod("resize", int.class, int.class);
            this.loadURLMethod = browser.getClass().getMethod("loadURL", String.class);
            this.closeMethod = browser.getClass().getMethod("close");
            this.executeJSMethod = browser.getClass().getMethod("executeJavaScript", String.class, String.class, int.class);

            // Each optional lookup swallows its own failure, so one missing input method disables
            // only the calls that need it.
            try {
                this.sendMouseMoveMethod = browser.getClass().getMethod("sendMouseMove", int.class, int.class);
            } catch (Exception e) {}

            try {
                this.sendMousePressMethod = browser.getClass().getMethod("sendMousePress", int.class, int.class, int.class);
            } catch (Exception e) {}

            try {
                this.sendMouseReleaseMethod = browser.getClass().getMethod("sendMouseRelease", int.class, int.class, int.class);
            } catch (Exception e) {}

            try {
                this.sendKeyTypedMethod = browser.getClass().getMethod("sendKeyTyped", char.class, int.class);
            } catch (Exception e) {}

            // Dimensionner le browser
            resizeMethod.invoke(browser, width, height);

            this.mcefAvailable = true;
            TikTokPhoneMod.LOGGER.info("🎉 MCEF FULLY INITIALIZED!");

        } catch (Exception e) {
            TikTokPhoneMod.LOGGER.error("Fatal error initializing MCEF", e);
            e.printStackTrace();
            this.mcefAvailable = false;
        }
    }

    public boolean isAvailable() {
        // All three must hold. The null checks also cover the early returns taken after browser
        // creation.
        return mcefAvailable && browser != null && renderer != null;
    }

    public void loadURL(String url) {
        if (!isAvailable() || loadURLMethod == null) return;

        try {
            loadURLMethod.invoke(browser, url);

            // Waits 500 ms before injecting the viewport tag. The wait blocks whichever thread
            // called loadURL.
            Thread.sleep(500);

            if (executeJSMethod != null) {
                injectMobileViewport();
            }

            TikTokPhoneMod.LOGGER.info("✅ URL loaded: " + url);
        } catch (Exception e) {
            TikTokPhoneMod.LOGGER.error("Error loading URL", e);
        }
    }

    private void injectMobileViewport() {
        try {
            // Appends a viewport meta tag to the first head element. A page without a head makes
            // the script fail inside the page, not in Java.
            String js = "var meta = document.createElement('meta');" +
                    "meta.name = 'viewport';" +
                    "meta.content = 'width=device-width, initial-scale=1.0';" +
                    "document.getElementsByTagName('head')[0].appendChild(meta);";
            executeJSMethod.invoke(browser, js, "about:blank", 0);
            TikTokPhoneMod.LOGGER.info("✅ Mobile viewport injected");
        } catch (Exception e) {
            TikTokPhoneMod.LOGGER.error("Error injecting viewport", e);
        }
    }

    public void render(class_4587 matrices) {
        if (!isAvailable() || getTextureIDMethod == null) return;

        try {
            // Unboxing cast: a null result throws NullPointerException, which the catch below
            // logs.
            int textureID = (Integer) getTextureIDMethod.invoke(renderer);

            frameCount++;
            // Logs when the id changes or on every 60th call. For example, with a steady id,
            // frames 60, 120 and 180 are logged.
            if (textureID != lastTextureId || frameCount % 60 == 0) {
                TikTokPhoneMod.LOGGER.info("Frame " + frameCount + ": TextureID = " + textureID);
                lastTextureId = textureID;
            }

            // An id of zero or below means there is nothing to bind yet. This warns on every frame
            // until a texture appears.
            if (textureID <= 0) {
                TikTokPhoneMod.LOGGER.warn("Texture not ready (ID: " + textureID + ")");
                return;
            }

            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

            RenderSystem.setShaderTexture(0, textureID);

            RenderSystem.setShader(class_757::method_34542);
            // Vertices go through the caller's current top matrix, so its translations and scales
            // apply to the quad.
            Matrix4f matrix = matrices.method_23760().method_23761();

            class_287 bufferBuilder = class_289.method_1348().method_1349();
            bufferBuilder.method_1328(class_293.class_5596.field_27382, class_290.field_1585);

            // Corners run bottom-left, bottom-right, top-right, top-left, with v=1 at y+height and
            // v=0 at y. For example, x=10, y=20, width=100, height=200 gives (10,220), (110,220),
            // (110,20), (10,20).
            bufferBuilder.method_22918(matrix, x, y + height, 0.0f).method_22913(0.0f, 1.0f).method_1344();
            bufferBuilder.method_22918(matrix, x + width, y + height, 0.0f).method_22913(1.0f, 1.0f).method_1344();
            bufferBuilder.method_22918(matrix, x + width, y, 0.0f).method_22913(1.0f, 0.0f).method_1344();
            bufferBuilder.method_22918(matrix, x, y, 0.0f).method_22913(0.0f, 0.0f).method_1344();

            // Finishes the four buffered vertices and draws them with the texture bound to unit 0
            // above.
            class_286.method_43433(bufferBuilder.method_1326());

            RenderSystem.disableBlend();

        } catch (Exception e) {
            TikTokPhoneMod.LOGGER.error("Error rendering browser", e);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (!isAvailable() || sendMouseMoveMethod == null || sendMousePressMethod == null) return;

        try {
            // Translates to browser-local coordinates: mouse (60,70) with x=10, y=20 gives
            // (50,50). Values are not clamped, so positions outside the rectangle go through as
            // negative or oversized.
            int relX = mouseX - this.x;
            int relY = mouseY - this.y;

            // The move goes first so the press happens where the browser's pointer already is.
            sendMouseMoveMethod.invoke(browser, relX, relY);
            sendMousePressMethod.invoke(browser, relX, relY, button);
        } catch (Exception e) {
            TikTokPhoneMod.LOGGER.error("Error mouse click", e);
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        if (!isAvailable() || sendMouseReleaseMethod == null) return;

        try {
            int relX = mouseX - this.x;
            int relY = mouseY - this.y;
            sendMouseReleaseMethod.invoke(browser, relX, relY, button);
        } catch (Exception e) {
            TikTokPhoneMod.LOGGER.error("Error mouse release", e);
        }
    }

    /**
     * Only a move is sent, so button is not used and the browser sees no press state from this
     * call.
     */
    public void mouseDragged(int mouseX, int mouseY, int button) {
        if (!isAvailable() || sendMouseMoveMethod == null) return;

        try {
            int relX = mouseX - this.x;
            int relY = mouseY - this.y;
            sendMouseMoveMethod.invoke(browser, relX, relY);
        } catch (Exception e) {
            TikTokPhoneMod.LOGGER.error("Error mouse drag", e);
        }
    }

    public void mouseScrolled(double mouseX, double mouseY, double amount) {
    }

    public void keyPressed(int keyCode, int scanCode, int modifiers) {
    }

    public void charTyped(char chr, int modifiers) {
        if (!isAvailable() || sendKeyTypedMethod == null) return;

        try {
            // The character and modifiers are passed through unchanged.
            sendKeyTypedMethod.invoke(browser, chr, modifiers);
        } catch (Exception e) {
            TikTokPhoneMod.LOGGER.error("Error char typed", e);
        }
    }

    /**
     * Closes any browser that was created, also one whose setup failed.
     */
    public void close() {
        // browser is null only when the mod is absent or creation failed or returned null.
        if (browser == null) return;

        try {
            // Looks up close again rather than using closeMethod, which stays null if the
            // constructor failed before caching it.
            browser.getClass().getMethod("close").invoke(browser);
        } catch (Exception e) {
            TikTokPhoneMod.LOGGER.error("Error closing", e);
        }
    }
}
