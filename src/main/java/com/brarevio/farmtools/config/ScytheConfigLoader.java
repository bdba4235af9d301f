/*
 * Produces the scythe config data at startup from a JSON file in the Fabric config directory. A
 * missing file, or one that fails to parse, is replaced with defaults built from every ScytheTier.
 * A readable file gets any absent tiers filled in and is written back, so the file on disk is
 * rewritten on every launch. Read and write errors are logged, not thrown, so startup continues
 * with in-memory data even when the disk write fails.
 */
package com.brarevio.farmtools.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brarevio.farmtools.FarmToolsMod;
import com.brarevio.farmtools.item.custom.ScytheTier;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Loads brarevio-farming-tools.json from the config directory if present.
 * Creates a default file with values auto-derived from ScytheTier if missing.
 * Merges missing tiers into an existing file and rewrites it.
 */
public final class ScytheConfigLoader {
    /**
     * Pretty printing writes the file indented, one field per line.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "brarevio-farming-tools.json";

    public static ScytheConfigData loadOrCreateDefault() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);

        if (Files.notExists(file)) {
            ScytheConfigData defaults = buildDefaults();
            writeQuietly(file, defaults);
            FarmToolsMod.LOGGER.info("[brarevio] Created default scythe config at {}", file.toAbsolutePath());
            return defaults;
        }

        // Null comes back both on read or parse errors and when Gson reads an empty file, so
        // either case regenerates the defaults and overwrites the existing file.
        ScytheConfigData loaded = readQuietly(file);
        if (loaded == null) {
            FarmToolsMod.LOGGER.warn("[brarevio] Failed to read scythe config; regenerating defaults.");
            ScytheConfigData defaults = buildDefaults();
            writeQuietly(file, defaults);
            return defaults;
        }

        mergeMissingDefaults(loaded);
        // Writing back after the merge adds new tiers to the file; existing entries keep their
        // values because putIfAbsent never replaces them.
        writeQuietly(file, loaded);
        FarmToolsMod.LOGGER.info("[brarevio] Loaded scythe config from {}", file.toAbsolutePath());
        return loaded;
    }

    // ---------- I/O ----------

    private static ScytheConfigData readQuietly(Path file) {
        try (Reader r = Files.newBufferedReader(file)) {
            return GSON.fromJson(r, ScytheConfigData.class);
        } catch (Exception e) {
            FarmToolsMod.LOGGER.error("[brarevio] Error reading scythe config {}: {}", file.toAbsolutePath(), e.toString());
            return null;
        }
    }

    private static void writeQuietly(Path file, ScytheConfigData data) {
        try {
            Files.createDirectories(file.getParent());
            try (Writer w = Files.newBufferedWriter(file)) {
                GSON.toJson(data, w);
            }
        } catch (IOException e) {
            FarmToolsMod.LOGGER.error("[brarevio] Error writing scythe config {}: {}", file.toAbsolutePath(), e.toString());
        }
    }

    // ---------- Defaults / migration ----------

    private static ScytheConfigData buildDefaults() {
        ScytheConfigData cfg = new ScytheConfigData();
        for (ScytheTier tier : ScytheTier.values()) {
            cfg.scythes.put(tier.name(), valuesFromTier(tier));
        }
        return cfg;
    }

    private static void mergeMissingDefaults(ScytheConfigData loaded) {
        if (loaded.scythes == null) {
            // A file with no "scythes" key, or an explicit null, leaves the map null, so the whole
            // default map replaces it.
            loaded.scythes = buildDefaults().scythes;
            return;
        }
        for (ScytheTier tier : ScytheTier.values()) {
            loaded.scythes.putIfAbsent(tier.name(), valuesFromTier(tier));
        }
    }

    private static ScytheConfigData.ScytheValues valuesFromTier(ScytheTier tier) {
        ScytheConfigData.ScytheValues v = new ScytheConfigData.ScytheValues();
        v.radius = tier.radius();                    // from enum
        v.cooldownTicks = tier.cooldownTicks();      // from enum
        v.durabilityCostPerHarvest = tier.durabilityCostPerHarvest(); // enum
        return v;
    }

    private ScytheConfigLoader() {}
}
