/*
 * Defines the enchantment that ModEnchantments registers as "scatterplant": it caps the level at
 * 1, returns the same 15 and 35 from the two level-based methods whatever level is passed, and
 * accepts only stacks whose item is a TrowelItem.
 */
package com.brarevio.farmtools.enchant;

import com.brarevio.farmtools.item.custom.TrowelItem;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Scatterplant: trowel-only enchantment.
 * Level: 1 (on/off)
 */
public final class ScatterplantEnchantment extends class_1887 {

    private static final int MAX_LEVEL = 1;
    private static final int MIN_COST = 15;
    private static final int MAX_COST = 35;

    public ScatterplantEnchantment() {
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

    /**
     * The level argument is ignored, so every level gets 15 here and 35 below; with a single level
     * this makes no difference.
     */
    @Override
    public int method_8182(int level) {
        return MIN_COST;
    }

    @Override
    public int method_20742(int level) {
        return MAX_COST;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof TrowelItem;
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
