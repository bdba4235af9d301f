package com.brarevio.farmtools.config;

import java.util.HashMap;
import java.util.Map;

/** JSON-bound data model using public fields for Gson simplicity. */
public final class ScytheConfigData {
    /**
     * Can be null after loading if the JSON sets "scythes" to null; readers check for that.
     */
    public Map<String, ScytheValues> scythes = new HashMap<>();

    public static final class ScytheValues {
        /**
         * These initializers fill fields absent from a JSON entry, so a partial entry gets 1, 8
         * and 1 rather than its tier's values.
         */
        public int radius = 1;
        public int cooldownTicks = 8;
        public int durabilityCostPerHarvest = 1;
    }
}
