/*
 * Defines six fixed watering can tiers, each a set of numbers that WateringCanItem reads for area
 * radius, durability cost, cooldown, water capacity, water per pulse and rain refill interval. The
 * constructor clamps each value into a fixed range when the constants are created, so later reads
 * need no checks.
 */
package com.brarevio.farmtools.item.custom;

import net.minecraft.class_3532;

public enum WateringCanTier {
    /**
     * Arguments in order: radius, durability cost, cooldown ticks, capacity, water per pulse, rain
     * interval ticks. NETHERITE's zero durability cost means watering never costs it durability.
     */
    WOOD(1, 1, 12, 40, 4, 60),
    STONE(2, 1, 12, 60, 4, 55),
    IRON(2, 1, 10, 80, 4, 50),
    GOLD(3, 1, 10, 100, 4, 45),
    DIAMOND(3, 1, 8, 120, 4, 40),
    NETHERITE(4, 0, 8, 140, 4, 35);

    private final int radius;
    private final int durabilityCostPerUse;
    private final int cooldownTicks;
    private final int waterCapacity;
    private final int waterCostPerPulse;
    private final int rainFillIntervalTicks;

    WateringCanTier(
            int radius,
            int durabilityCostPerUse,
            int cooldownTicks,
            int waterCapacity,
            int waterCostPerPulse,
            int rainFillIntervalTicks
    ) {
        this.radius = clampRadius(radius);
        this.durabilityCostPerUse = clampDurabilityCost(durabilityCostPerUse);
        this.cooldownTicks = clampCooldown(cooldownTicks);
        // Capacity is clamped before the water cost because the cost's upper limit is the clamped
        // capacity.
        this.waterCapacity = clampWaterCapacity(waterCapacity);
        this.waterCostPerPulse = clampWaterCost(waterCostPerPulse, this.waterCapacity);
        this.rainFillIntervalTicks = clampRainInterval(rainFillIntervalTicks);
    }

    public int radius() {
        return radius;
    }

    public int durabilityCostPerUse() {
        return durabilityCostPerUse;
    }

    public int cooldownTicks() {
        return cooldownTicks;
    }

    public int waterCapacity() {
        return waterCapacity;
    }

    public int waterCostPerPulse() {
        return waterCostPerPulse;
    }

    public int rainFillIntervalTicks() {
        return rainFillIntervalTicks;
    }

    private static int clampRadius(int v) {
        return class_3532.method_15340(v, 0, 16);
    }

    private static int clampDurabilityCost(int v) {
        return class_3532.method_15340(v, 0, 1000);
    }

    private static int clampCooldown(int v) {
        // The upper limit is 1200 ticks.
        return class_3532.method_15340(v, 0, 20 * 60);
    }

    private static int clampWaterCapacity(int v) {
        // The floor of 1 keeps the water fraction in the durability bar from dividing by zero.
        return class_3532.method_15340(v, 1, 10000);
    }

    private static int clampWaterCost(int v, int capacity) {
        return class_3532.method_15340(v, 0, capacity);
    }

    private static int clampRainInterval(int v) {
        // The floor of 1 keeps the modulo in the rain refill check from dividing by zero.
        return class_3532.method_15340(v, 1, 20 * 60);
    }
}
