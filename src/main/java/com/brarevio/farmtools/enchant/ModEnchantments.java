package com.brarevio.farmtools.enchant;

import com.brarevio.farmtools.FarmToolsMod;

import java.util.Objects;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Central registry holder for custom Brarevio Farming Tools enchantments.
 */
public final class ModEnchantments {
    /**
     * These fields are null until init() runs.
     */
    public static class_1887 REAPING;
    public static class_1887 SWEEP;
    public static class_1887 SCATTERPLANT;

    private static boolean initialized = false;

    private ModEnchantments() {}

    /** Call once during mod initialization. */
    public static void init() {
        // A second call throws rather than registering the same ids twice.
        if (initialized) {
            throw new IllegalStateException("ModEnchantments.init() called more than once");
        }
        // Set before registering, so a retry after a failed registration also throws.
        initialized = true;

        REAPING      = register("reaping", new ReapingEnchantment());
        SWEEP        = register("sweep", new SweepEnchantment());
        SCATTERPLANT = register("scatterplant", new ScatterplantEnchantment());

        FarmToolsMod.LOGGER.info("[brarevio] Registered enchantments: reaping, sweep, scatterplant");
    }

    private static class_1887 register(String id, class_1887 enchantment) {
        // The identifier is built from MOD_ID and id, e.g. "brarevio-farming-tools" with "reaping".
        Objects.requireNonNull(id, "id");
        Objects.requireNonNull(enchantment, "enchantment");
        // Registers the enchantment under the mod namespace and returns it
        return class_2378.method_10230(
                class_7923.field_41176,
                new class_2960(FarmToolsMod.MOD_ID, id),
                enchantment
        );
    }
}
