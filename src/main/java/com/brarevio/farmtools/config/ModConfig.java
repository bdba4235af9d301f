package com.brarevio.farmtools.config;

import java.util.Objects;

/**
 * Single global holder for tuning values. Set once at init from config loader.
 * Access anywhere: ModConfig.scytheTuning().radius(tier) etc.
 */
public final class ModConfig {
    /**
     * Volatile so a tuning set on one thread is seen by readers on others. It starts as tier
     * defaults, so reads before init never see null.
     */
    private static volatile ScytheTuning scytheTuning = new DefaultScytheTuning();

    private ModConfig() {} // no instances

    public static ScytheTuning scytheTuning() {
        return scytheTuning;
    }

    public static void setScytheTuning(ScytheTuning tuning) {
        // Rejecting null keeps scytheTuning() non-null for every caller.
        scytheTuning = Objects.requireNonNull(tuning, "tuning");
    }
}
