/*
 * Checks what booting leaves behind: the enchantment and item registries hold exactly the mod's
 * entries in registration order, the tab built through the launcher lists the same items in the
 * same order, and the config file exists in the game directory.
 */
package com.brarevio.farmtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void bootRegistersEverythingFillsTheToolsTabAndWritesTheConfig() {
		Farm.boot();
		// Enchantments are compared by full id, namespace included, and assertEquals on lists
		// makes the order count.
		List<String> enchantments = class_7923.field_41176.method_10235().stream().map(class_2960::toString).toList();
		assertEquals(List.of("brarevio-farming-tools:reaping", "brarevio-farming-tools:sweep", "brarevio-farming-tools:scatterplant"), enchantments);

		// Items are compared only by method_12832 of their id, the form in which the expected list
		// gives them.
		List<String> items = class_7923.field_41178.method_10235().stream().map(class_2960::method_12832).toList();
		List<String> expected = List.of("stone_scythe", "iron_scythe", "golden_scythe", "diamond_scythe", "netherite_scythe",
				"wooden_trowel", "stone_trowel", "iron_trowel", "golden_trowel", "diamond_trowel", "netherite_trowel",
				"wooden_watering_can", "stone_watering_can", "iron_watering_can", "golden_watering_can", "diamond_watering_can", "netherite_watering_can");
		assertEquals(expected, items);

		List<String> tab = Launcher.buildTab(class_7706.field_41060).stream()
				.map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).method_12832()).toList();
		// The tab must match the registry list exactly, so one stack per item in registration
		// order and no extras.
		assertEquals(expected, tab);

		assertTrue(Files.isRegularFile(Farm.GAME_DIR.resolve("config/brarevio-farming-tools.json")));
	}
}
