/*
 * Scythe-only enchantment shaped like ReapingEnchantment, but with a top level of 2 and a
 * different class_1887.class_1888 constant. It also overrides compatibility so that
 * class_1893.field_9130 is rejected before the superclass rule is consulted.
 */
package com.brarevio.farmtools.enchant;

import com.brarevio.farmtools.item.custom.ScytheItem;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

/**
 * Sweep: scythe-only enchantment, max level 2.
 */
public final class SweepEnchantment extends class_1887 {

    private static final int MAX_LEVEL = 2;

    public SweepEnchantment() {
        super(
                class_1887.class_1888.field_9088,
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
        // Same instanceof check as ReapingEnchantment, so any ScytheItem subclass qualifies.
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

    /**
     * The && short-circuits, so the superclass check is never reached for field_9130. Any other
     * enchantment is compatible only if super.method_8180 also returns true.
     */
    @Override
    protected boolean method_8180(class_1887 other) {
        // Incompatible with class_1893.field_9130; otherwise the default rule applies
        return other != class_1893.field_9130 && super.method_8180(other);
    }
}
