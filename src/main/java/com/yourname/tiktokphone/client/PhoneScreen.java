/*
 * Shows a web page in a centred portrait panel and forwards the screen's mouse, scroll, key and
 * character input to a WebBrowserHandler. method_25426 builds the handler and loads the page,
 * method_25394 draws it each frame, the input methods pass positions and keys on, and method_25432
 * closes it. The handler has to exist before any other method runs.
 */
package com.yourname.tiktokphone.client;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * The phone's screen: a centred portrait 9:16 browser, 20 from the top and bottom, which gets the
 * player's input.
 */
public class PhoneScreen extends class_437 {
    /**
     * Created and replaced by method_25426, and used by every method below it.
     */
    private WebBrowserHandler handler;

    public PhoneScreen() {
        super(class_2561.method_43470("TikTok Phone"));
    }

    public static void open() {
        class_310.method_1551().method_1507(new PhoneScreen());
    }

    /**
     * Runs on open and on each resize; an older browser is closed first.
     */
    @Override
    protected void method_25426() {
        if (handler != null) {
            handler.close();
        }
        // The height leaves 20 above and 20 below, and the width is 9/16 of it, multiplied first
        // so that integer division truncates once. For example, a 427 by 240 screen gives h 200, w
        // 112 (from 112.5) and x (427 - 112) / 2 = 157.
        int h = field_22790 - 40;
        int w = h * 9 / 16;
        handler = new WebBrowserHandler((field_22789 - w) / 2, 20, w, h);
        // Each new handler loads the page from the start.
        handler.loadURL("https://www.tiktok.com");
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The browser is drawn before super, so the base screen's own drawing comes after it.
        handler.render(context.method_51448());
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Positions are truncated to int, and true is returned whatever the handler does.
        handler.mouseClicked((int) mouseX, (int) mouseY, button);
        return true;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        handler.mouseReleased((int) mouseX, (int) mouseY, button);
        return true;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // deltaX and deltaY are dropped, so the handler gets only the current position.
        handler.mouseDragged((int) mouseX, (int) mouseY, button);
        return true;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        handler.mouseScrolled(mouseX, mouseY, amount);
        return true;
    }

    /**
     * The key goes on to the screen too, so that Escape still closes it.
     */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        handler.keyPressed(keyCode, scanCode, modifiers);
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        handler.charTyped(chr, modifiers);
        return true;
    }

    @Override
    public void method_25432() {
        handler.close();
    }
}
