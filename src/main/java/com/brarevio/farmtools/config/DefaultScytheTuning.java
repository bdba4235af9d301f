package com.brarevio.farmtools.config;

import com.brarevio.farmtools.item.custom.ScytheTier;

/**
 * Canonical tuning defaults taken directly from tiers.
 * Use when external config is absent.
 */
public final class DefaultScytheTuning implements ScytheTuning {
    /**
     * A null tier yields 0 for every value instead of throwing; otherwise values come straight
     * from the tier constant.
     */
    @Override public int radius(ScytheTier tier) {
        return tier == null ? 0 : tier.radius();
    }

    @Override public int cooldownTicks(ScytheTier tier) {
        return tier == null ? 0 : tier.cooldownTicks();
    }

    @Override public int durabilityCostPerHarvest(ScytheTier tier) {
        return tier == null ? 0 : tier.durabilityCostPerHarvest();
    }
}
