/*
 * Mod entry point whose onInitialize runs registration in a fixed sequence: enchantments, then
 * items, then creative tabs. It then installs a JsonScytheTuning built from ScytheConfigLoader's
 * result into ModConfig, and logs one line tagged with MOD_ID.
 */
package com.brarevio.farmtools;

import com.brarevio.farmtools.config.JsonScytheTuning;
import com.brarevio.farmtools.config.ModConfig;
import com.brarevio.farmtools.config.ScytheConfigLoader;
import com.brarevio.farmtools.enchant.ModEnchantments;
import com.brarevio.farmtools.item.ModCreativeTabs;
import com.brarevio.farmtools.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FarmToolsMod implements ModInitializer {
    /**
     * Shared id, reused as the logger name and as the tag in the startup log line.
     */
    public static final String MOD_ID = "brarevio-farming-tools";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModEnchantments.init();
        ModItems.init();
        ModCreativeTabs.init();
        ModConfig.setScytheTuning(new JsonScytheTuning(ScytheConfigLoader.loadOrCreateDefault()));

        LOGGER.info("[{}] initialized", MOD_ID);
    }
}
