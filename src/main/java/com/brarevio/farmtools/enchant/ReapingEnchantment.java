/*
 * Enchantment accepted only on stacks whose item is a ScytheItem, with a top level of 3 and three
 * boolean overrides fixed as false, true and true.
 */
package com.brarevio.farmtools.enchant;

import com.brarevio.farmtools.item.custom.ScytheItem;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Reaping: scythe-only enchantment, max level 3.
 */
public final class ReapingEnchantment extends class_1887 {

    private static final int MAX_LEVEL = 3;

    /**
     * Takes no arguments, so every instance is built from the same two constants and a one-element
     * class_1304 array.
     */
    public ReapingEnchantment() {
        super(
                class_1887.class_1888.field_9090,
                class_1886.field_9082,
                new class_1304[] { class_1304.field_6173 }
        );
    }

    @Override
    public int method_8183() {
        return MAX_LEVEL;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Tests the item's runtime type with instanceof, so subclasses of ScytheItem also qualify.
        return stack.method_7909() instanceof ScytheItem;
    }

    @Override
    public boolean method_8193() {
        return false;
    }

    @Override
    public boolean method_25949() {
        return true;
    }

    @Override
    public boolean method_25950() {
        return true;
    }
}
