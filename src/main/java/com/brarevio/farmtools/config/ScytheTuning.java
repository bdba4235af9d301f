package com.brarevio.farmtools.config;

import com.brarevio.farmtools.item.custom.ScytheTier;

/**
 * Tuning surface for scythe behavior. Implementations may back this
 * with JSON config, constants, or tests.
 */
public interface ScytheTuning {
    /** Harvest radius for the tier */
    int radius(ScytheTier tier);

    /** Cooldown in ticks for the tier */
    int cooldownTicks(ScytheTier tier);

    /** Durability loss per harvest */
    int durabilityCostPerHarvest(ScytheTier tier);
}
