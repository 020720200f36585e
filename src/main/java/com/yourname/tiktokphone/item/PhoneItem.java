package com.yourname.tiktokphone.item;

import com.yourname.tiktokphone.client.PhoneScreen;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * The phone; using it on the client opens the phone screen.
 */
public class PhoneItem extends class_1792 {
    public PhoneItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Opens the screen through PhoneScreen.open(), so that this class names no client-only type.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world.method_8608()) {
            PhoneScreen.open();
        }
        return class_1271.method_22427(user.method_5998(hand));
    }
}
