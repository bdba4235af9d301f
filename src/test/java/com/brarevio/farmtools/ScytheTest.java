/*
 * Uses the scythe items through Farm on class_3218 worlds, which record drops, sounds and
 * particles, and checks area harvest with replanting, a cooldown that grows with the number of
 * blocks harvested, durability cost, the Reaping and Sweep enchantments, clicks in a class_1937
 * built with true, tooltips and the JSON config. The config tests write the file in the game
 * directory and reload the tuning through ModConfig. The AfterEach hook deletes the file and
 * reloads it, so every test starts from the defaults.
 */
package com.brarevio.farmtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarevio.farmtools.config.JsonScytheTuning;
import com.brarevio.farmtools.config.ModConfig;
import com.brarevio.farmtools.config.ScytheConfigLoader;
import com.brarevio.farmtools.enchant.ModEnchantments;
import com.brarevio.farmtools.item.ModItems;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3830;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ScytheTest {
	private static final class_2680 AIR = class_2246.field_10124.method_9564();
	private static final Path CONFIG = Farm.GAME_DIR.resolve("config/brarevio-farming-tools.json");

	/**
	 * Each helper builds a crop state at an exact age, so harvest results can be compared as whole
	 * states.
	 */
	private static class_2680 wheat(int age) {
		return ((class_2302) class_2246.field_10293).method_9828(age);
	}

	private static class_2680 wart(int age) {
		return class_2246.field_9974.method_9564().method_11657(class_2421.field_11306, age);
	}

	private static class_2680 berries(int age) {
		return class_2246.field_16999.method_9564().method_11657(class_3830.field_17000, age);
	}

	private static class_2680 cocoa(int age) {
		return class_2246.field_10302.method_9564().method_11657(class_2282.field_10779, age);
	}

	private static Farm farm(class_1792 scythe) {
		return new Farm(new class_3218(), scythe);
	}

	/** Loads the config file as FarmToolsMod.onInitialize does. */
	private static void loadConfig(String json) throws Exception {
		// With null nothing is written. After the file has been deleted the loader writes the
		// defaults back, and configEditsAreUsedAndClamped later reads that file.
		if (json != null) Files.writeString(CONFIG, json);
		ModConfig.setScytheTuning(new JsonScytheTuning(ScytheConfigLoader.loadOrCreateDefault()));
	}

	@AfterEach
	void restoreDefaultConfig() throws Exception {
		// Deleting before reloading keeps each test independent of a config that an earlier test
		// edited.
		Files.deleteIfExists(CONFIG);
		loadConfig(null);
	}

	@Test
	void sweepHarvestsResetsAndClearsTheSquareThenCoolsDown() {
		// The iron scythe's 3×3 square around (0,64,0) holds ripe and unripe crops plus four other
		// blocks in the corners, and ripe wheat at x=2 lies just outside it.
		Farm farm = farm(ModItems.IRON_SCYTHE);
		farm.set(0, 64, 0, wheat(7));
		farm.set(1, 64, 0, wheat(3));
		farm.set(-1, 64, 0, wart(3));
		farm.set(0, 64, 1, berries(2));
		farm.set(0, 64, -1, cocoa(2));
		farm.set(1, 64, 1, class_2246.field_10479.method_9564());
		farm.set(-1, 64, 1, class_2246.field_10182.method_9564());
		farm.set(1, 64, -1, class_2246.field_10545.method_9564());
		farm.set(-1, 64, -1, class_2246.field_10583.method_9564());
		farm.set(2, 64, 0, wheat(7));

		// The expected result: ripe wheat and wart go back to age 0, berries drop from 2 to 1,
		// cocoa goes to 0, unripe wheat stays, the four corner blocks become air and x=2 is
		// untouched. That makes 8 drops and 8 damage, one per block, but only one sound, one
		// particle and one swing for the whole sweep.
		assertEquals(class_1269.field_21466, farm.click(0, 64, 0));

		assertEquals(wheat(0), farm.get(0, 64, 0));
		assertEquals(wheat(3), farm.get(1, 64, 0));
		assertEquals(wart(0), farm.get(-1, 64, 0));
		assertEquals(berries(1), farm.get(0, 64, 1));
		assertEquals(cocoa(0), farm.get(0, 64, -1));
		assertEquals(AIR, farm.get(1, 64, 1));
		assertEquals(AIR, farm.get(-1, 64, 1));
		assertEquals(AIR, farm.get(1, 64, -1));
		assertEquals(AIR, farm.get(-1, 64, -1));
		assertEquals(wheat(7), farm.get(2, 64, 0));
		class_3218 world = (class_3218) farm.world;
		assertTrue(world.drops.contains(new class_3218.Drop(wheat(7), new class_2338(0, 64, 0))));
		assertTrue(world.drops.contains(new class_3218.Drop(berries(2), new class_2338(0, 64, 1))));
		assertEquals(8, world.drops.size());
		assertEquals(8, farm.tool().method_7919());
		assertEquals(1, world.sounds.size());
		assertEquals(1, world.particles.size());
		assertEquals(List.of(class_1268.field_5808), farm.player.swings);

		// 8 blocks: the base 8 ticks plus 2.
		farm.set(0, 64, 0, wheat(7));
		farm.tick(9);
		// A click during the cooldown returns field_5811 and leaves the replanted ripe wheat in
		// place.
		assertEquals(class_1269.field_5811, farm.click(0, 64, 0));
		assertEquals(wheat(7), farm.get(0, 64, 0));
		farm.tick(1);
		assertEquals(class_1269.field_21466, farm.click(0, 64, 0));
		assertEquals(wheat(0), farm.get(0, 64, 0));
	}

	@Test
	void diamondCoversFiveByFiveAndSixteenBlocksAddFourTicks() {
		// A 7×7 field of ripe wheat shows the diamond radius of 2: (±2,±2) are cut and (3,64,0) is
		// left, giving 25 blocks and 25 damage.
		Farm farm = farm(ModItems.DIAMOND_SCYTHE);
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) farm.set(x, 64, z, wheat(7));
		}
		farm.click(0, 64, 0);
		assertEquals(wheat(0), farm.get(2, 64, 2));
		assertEquals(wheat(0), farm.get(-2, 64, -2));
		assertEquals(wheat(7), farm.get(3, 64, 0));
		assertEquals(25, farm.tool().method_7919());
		// The 25 blocks give a 12-tick cooldown: the base 8 ticks (0.4s in the tooltip) plus 4. It
		// is still active after 11 ticks and gone after 12.
		farm.tick(11);
		assertTrue(farm.player.method_7357().method_7904(ModItems.DIAMOND_SCYTHE));
		farm.tick(1);
		assertFalse(farm.player.method_7357().method_7904(ModItems.DIAMOND_SCYTHE));
	}

	@Test
	void unripeCropsAreLeftAndTheClickedOneIsNotReady() {
		// Every crop here is one age short of ripe. Because the clicked block is not ripe, the
		// whole click does nothing: no damage, no cooldown, and only an overlay message.
		Farm farm = farm(ModItems.IRON_SCYTHE);
		farm.set(0, 64, 0, wheat(6));
		farm.set(1, 64, 0, wart(2));
		farm.set(0, 64, 1, berries(1));
		farm.set(0, 64, -1, cocoa(1));

		assertEquals(class_1269.field_5811, farm.click(0, 64, 0));

		assertEquals(wheat(6), farm.get(0, 64, 0));
		assertEquals(wart(2), farm.get(1, 64, 0));
		assertEquals(berries(1), farm.get(0, 64, 1));
		assertEquals(cocoa(1), farm.get(0, 64, -1));
		assertEquals(0, farm.tool().method_7919());
		assertFalse(farm.player.method_7357().method_7904(ModItems.IRON_SCYTHE));
		assertEquals(1, farm.player.messages.size());
		assertTrue(farm.player.messages.get(0).overlay());
		assertEquals("Not ready to harvest yet.", farm.player.messages.get(0).text().getString());
	}

	@Test
	void theClientChecksOnlyTheClickedBlock() {
		// In this world the immature clicked wheat still returns field_5812 and the ripe neighbour
		// stays, so only the clicked block is looked at. A click on an empty spot returns
		// field_5811.
		Farm farm = new Farm(new class_1937(true), ModItems.IRON_SCYTHE);
		farm.set(0, 64, 0, wheat(2));
		farm.set(1, 64, 0, wheat(7));
		assertEquals(class_1269.field_5812, farm.click(0, 64, 0));
		assertEquals(class_1269.field_5811, farm.click(5, 64, 5));
		assertEquals(wheat(7), farm.get(1, 64, 0));
	}

	@Test
	void sweepWidensReapingLowersTheCostAndABreakStopsTheSweep() {
		Farm swept = farm(ModItems.IRON_SCYTHE);
		// Sweep 1 raises the iron radius from 1 to 2, so (2,64,2) is cut while (3,64,0) is still
		// out of reach.
		swept.tool().method_7978(ModEnchantments.SWEEP, 1);
		swept.set(2, 64, 2, wheat(7));
		swept.set(3, 64, 0, wheat(7));
		swept.click(0, 64, 0);
		assertEquals(wheat(0), swept.get(2, 64, 2));
		assertEquals(wheat(7), swept.get(3, 64, 0));

		// Gold costs 2 a block: Reaping 1 keeps 2 (2*1/4 = 0), Reaping 2 and up give 1.
		int[] costs = new int[5];
		// Level 4 is one above the 3 that REAPING.method_8183 reports, and it still gives a cost
		// of 1.
		for (int level = 0; level <= 4; level++) {
			Farm farm = farm(ModItems.GOLDEN_SCYTHE);
			if (level > 0) farm.tool().method_7978(ModEnchantments.REAPING, level);
			farm.set(0, 64, 0, wheat(7));
			farm.click(0, 64, 0);
			costs[level] = farm.tool().method_7919();
		}
		assertEquals(List.of(2, 2, 1, 1, 1), Arrays.stream(costs).boxed().toList());

		Farm breaking = farm(ModItems.IRON_SCYTHE);
		// After 248 damage the stack lasts for two blocks. It breaks on the second block, the
		// player records a broken tool for hand field_5808, and the third wheat at x=1 is never
		// cut.
		breaking.tool().method_7974(248);
		for (int x = -1; x <= 1; x++) breaking.set(x, 64, 0, wheat(7));
		breaking.click(0, 64, 0);
		assertTrue(breaking.tool().method_7960());
		assertEquals(List.of(class_1268.field_5808), breaking.player.brokenTools);
		assertEquals(2, ((class_3218) breaking.world).drops.size());
		assertEquals(wheat(7), breaking.get(1, 64, 0));
	}

	@Test
	void tooltipShowsAreaSweepCooldownAndReplanting() {
		class_1799 plain = new class_1799(ModItems.IRON_SCYTHE);
		// The area is 2×radius+1 per side: iron radius 1 gives 3×3, and diamond radius 2 plus
		// Sweep 2 gives 9×9. The 0.4s is the 8-tick base cooldown divided by 20.
		assertEquals(List.of("Harvest Area: 3\u00d73", "Cooldown: 0.4s", "Replants crops automatically"), Farm.tooltip(plain));
		class_1799 swept = new class_1799(ModItems.DIAMOND_SCYTHE);
		swept.method_7978(ModEnchantments.SWEEP, 2);
		assertEquals(List.of("Harvest Area: 9\u00d79", "Sweep: +2 radius", "Cooldown: 0.4s", "Replants crops automatically"), Farm.tooltip(swept));
	}

	@Test
	void configEditsAreUsedAndClamped() throws Exception {
		// The file written by the default load has exactly five tiers, and gold costs 2 per
		// harvest.
		JsonObject file = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
		JsonObject written = file.getAsJsonObject("scythes");
		assertEquals(Set.of("STONE", "IRON", "GOLD", "DIAMOND", "NETHERITE"), written.keySet());
		assertEquals(2, written.getAsJsonObject("GOLD").get("durabilityCostPerHarvest").getAsInt());

		// Raising IRON's radius to 2 in the file and reloading lets a plain iron scythe reach
		// (2,64,2).
		written.getAsJsonObject("IRON").addProperty("radius", 2);
		loadConfig(file.toString());
		Farm farm = farm(ModItems.IRON_SCYTHE);
		farm.set(2, 64, 2, wheat(7));
		farm.click(0, 64, 0);
		assertEquals(wheat(0), farm.get(2, 64, 2));

		// Out-of-range values are clamped. Radius 40 becomes 16 (33×33), cooldown 99999 becomes
		// 1200 ticks (60.0s) and cost 0 becomes 1. Gold radius -3 becomes 0 (1×1) and cooldown -1
		// becomes 0.
		loadConfig("{\"scythes\": {\"IRON\": {\"radius\": 40, \"cooldownTicks\": 99999, \"durabilityCostPerHarvest\": 0},"
				+ " \"GOLD\": {\"radius\": -3, \"cooldownTicks\": -1, \"durabilityCostPerHarvest\": 5}}}");
		assertEquals(List.of("Harvest Area: 33\u00d733", "Cooldown: 60.0s", "Replants crops automatically"), Farm.tooltip(new class_1799(ModItems.IRON_SCYTHE)));
		assertEquals(List.of("Harvest Area: 1\u00d71", "Cooldown: 0.0s", "Replants crops automatically"), Farm.tooltip(new class_1799(ModItems.GOLDEN_SCYTHE)));
		Farm cheap = farm(ModItems.IRON_SCYTHE);
		cheap.set(0, 64, 0, wheat(7));
		cheap.click(0, 64, 0);
		assertEquals(1, cheap.tool().method_7919());
	}

	@Test
	void missingTiersAreMergedBackAndAMalformedFileIsReplaced() throws Exception {
		// A file holding only IRON is rewritten with all five tiers, and the untouched tiers get
		// their default values, such as gold's cost of 2.
		loadConfig("{\"scythes\": {\"IRON\": {\"radius\": 2}}}");
		JsonObject merged = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject().getAsJsonObject("scythes");
		assertEquals(Set.of("STONE", "IRON", "GOLD", "DIAMOND", "NETHERITE"), merged.keySet());
		// A partial entry takes the data model's own defaults for its missing fields.
		assertEquals("{\"radius\":2,\"cooldownTicks\":8,\"durabilityCostPerHarvest\":1}", merged.get("IRON").toString());
		assertEquals(2, merged.getAsJsonObject("GOLD").get("durabilityCostPerHarvest").getAsInt());

		// Text that is not JSON is replaced by the defaults: IRON's radius goes back to 1 and its
		// tooltip back to 3×3.
		loadConfig("{ this is not json");
		JsonObject replaced = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject().getAsJsonObject("scythes");
		assertEquals(1, replaced.getAsJsonObject("IRON").get("radius").getAsInt());
		assertEquals(List.of("Harvest Area: 3\u00d73", "Cooldown: 0.4s", "Replants crops automatically"), Farm.tooltip(new class_1799(ModItems.IRON_SCYTHE)));
	}

	@Test
	void reapingAndSweepAcceptScythesOnlyAndSweepRefusesFortune() {
		class_1799 scythe = new class_1799(ModItems.IRON_SCYTHE);
		class_1799 trowel = new class_1799(ModItems.IRON_TROWEL);
		assertEquals(3, ModEnchantments.REAPING.method_8183());
		assertEquals(2, ModEnchantments.SWEEP.method_8183());
		assertTrue(ModEnchantments.REAPING.method_8192(scythe));
		assertTrue(ModEnchantments.SWEEP.method_8192(scythe));
		assertFalse(ModEnchantments.REAPING.method_8192(trowel));
		assertFalse(ModEnchantments.SWEEP.method_8192(trowel));
		// method_8188 is checked in both directions, so neither Sweep nor class_1893.field_9130
		// accepts the other, while Sweep does accept Reaping.
		assertFalse(ModEnchantments.SWEEP.method_8188(class_1893.field_9130));
		assertFalse(class_1893.field_9130.method_8188(ModEnchantments.SWEEP));
		assertTrue(ModEnchantments.SWEEP.method_8188(ModEnchantments.REAPING));
	}
}
