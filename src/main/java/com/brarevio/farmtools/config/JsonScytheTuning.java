/*
 * Serves scythe tuning from the loaded JSON data. Each getter looks up the tier's entry by enum
 * name and falls back to the tier's own value when there is no entry; otherwise it bounds the
 * configured number before returning it.
 */
package com.brarevio.farmtools.config;

import com.brarevio.farmtools.item.custom.ScytheTier;

import net.minecraft.class_3532;

public final class JsonScytheTuning implements ScytheTuning {
    private final ScytheConfigData data;

    public JsonScytheTuning(ScytheConfigData data) {
        this.data = data;
    }

    @Override
    public int radius(ScytheTier tier) {
        ScytheConfigData.ScytheValues v = valuesFor(tier);
        if (v == null) return tier.radius(); // fallback
        return clampRadius(v.radius);
    }

    @Override
    public int cooldownTicks(ScytheTier tier) {
        ScytheConfigData.ScytheValues v = valuesFor(tier);
        if (v == null) return tier.cooldownTicks(); // fallback
        return clampCooldown(v.cooldownTicks);
    }

    @Override
    public int durabilityCostPerHarvest(ScytheTier tier) {
        ScytheConfigData.ScytheValues v = valuesFor(tier);
        if (v == null) return tier.durabilityCostPerHarvest(); // fallback
        return clampDurabilityCost(v.durabilityCostPerHarvest);
    }

    private ScytheConfigData.ScytheValues valuesFor(ScytheTier tier) {
        if (tier == null || data == null || data.scythes == null) return null;
        // Lookup is by exact enum constant name, so a JSON key in a different case is not found
        // and the tier's built-in value is used.
        return data.scythes.get(tier.name()); // keyed by tier enum name
    }

    // --- clamping helpers ---
    private static int clampRadius(int v) {
        return class_3532.method_15340(v, 0, 16);
    }

    private static int clampCooldown(int v) {
        // 20 * 60 is 1200 ticks, one minute at 20 ticks per second; a configured 5000 becomes 1200
        // and -3 becomes 0.
        return class_3532.method_15340(v, 0, 20 * 60);
    }

    private static int clampDurabilityCost(int v) {
        // Cost never drops below 1: a configured 0 or -5 yields 1.
        return Math.max(1, v);
    }
}
