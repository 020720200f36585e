package com.yourname.tiktokphone.item;

import net.minecraft.class_1792;

/**
 * The phone.
 */
public class PhoneItem extends class_1792 {
    public PhoneItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
