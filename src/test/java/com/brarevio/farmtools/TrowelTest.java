/*
 * Tests the trowel. Coarse and rooted dirt turn into plain dirt, and dirt and grass turn into
 * farmland with a seed planted above when that space is air. The tests also cover where seeds are
 * taken from, tall flowers, sneaking with Scatterplant, the tooltip and the enchantment's limits.
 * Seed items are plain class_1747 wrappers built here around existing blocks, and DIRT is one that
 * the trowel never plants.
 */
package com.brarevio.farmtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarevio.farmtools.enchant.ModEnchantments;
import com.brarevio.farmtools.item.ModItems;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class TrowelTest {
	static {
		// Static initializers run in textual order, so the game is booted before the item fields
		// below are constructed.
		Farm.boot();
	}

	private static final class_1792 WHEAT_SEEDS = new class_1747(class_2246.field_10293, new class_1792.class_1793());
	private static final class_1792 CARROT = new class_1747(class_2246.field_10609, new class_1792.class_1793());
	private static final class_1792 SUNFLOWER = new class_1747(class_2246.field_10583, new class_1792.class_1793());
	private static final class_1792 DIRT = new class_1747(class_2246.field_10566, new class_1792.class_1793());
	private static final class_2680 AIR = class_2246.field_10124.method_9564();
	private static final class_2680 FARMLAND = class_2246.field_10362.method_9564();

	/**
	 * The trowel sits in slot 0 and the given stacks fill slots 1 upward. The soil goes at y=64
	 * and the given state at y=65, directly above the clicked block.
	 */
	private static Farm farm(class_2248 soil, class_2680 above, class_1799... hotbar) {
		Farm farm = new Farm(new class_3218(), ModItems.IRON_TROWEL);
		for (int i = 0; i < hotbar.length; i++) farm.player.method_31548().method_5447(i + 1, hotbar[i]);
		farm.set(0, 64, 0, soil.method_9564());
		farm.set(0, 65, 0, above);
		return farm;
	}

	private static class_2680 planted(class_2248 crop) {
		return ((class_2302) crop).method_9828(0);
	}

	@Test
	void coarseAndRootedDirtBecomeDirtAndNothingIsPlanted() {
		// For both soils the block becomes dirt, nothing is planted, the trowel takes 1 damage and
		// all 8 seeds stay.
		for (class_2248 soil : List.of(class_2246.field_10253, class_2246.field_28685)) {
			class_1799 seeds = new class_1799(WHEAT_SEEDS, 8);
			Farm farm = farm(soil, AIR, seeds);
			assertEquals(class_1269.field_21466, farm.click(0, 64, 0));
			assertEquals(class_2246.field_10566.method_9564(), farm.get(0, 64, 0));
			assertEquals(AIR, farm.get(0, 65, 0));
			assertEquals(1, farm.tool().method_7919());
			assertEquals(8, seeds.method_7947());
		}
	}

	@Test
	void dirtAndGrassBecomeFarmlandAndTheFirstSeedIsPlanted() {
		// Dirt and grass both become farmland with age-0 wheat above. This uses one seed and 1
		// damage and plays two sounds, one for the soil and one for the planting.
		for (class_2248 soil : List.of(class_2246.field_10566, class_2246.field_10219)) {
			class_1799 seeds = new class_1799(WHEAT_SEEDS, 8);
			Farm farm = farm(soil, AIR, seeds);
			assertEquals(class_1269.field_21466, farm.click(0, 64, 0));
			assertEquals(FARMLAND, farm.get(0, 64, 0));
			assertEquals(planted(class_2246.field_10293), farm.get(0, 65, 0));
			assertEquals(1, farm.tool().method_7919());
			assertEquals(7, seeds.method_7947());
			assertEquals(2, farm.world.sounds.size());
		}

		class_1799 creativeSeeds = new class_1799(WHEAT_SEEDS, 8);
		Farm creative = farm(class_2246.field_10566, AIR, creativeSeeds);
		// With field_7477 set the seed count and durability stay unchanged, but the wheat is still
		// planted.
		creative.player.method_31549().field_7477 = true;
		creative.click(0, 64, 0);
		assertEquals(planted(class_2246.field_10293), creative.get(0, 65, 0));
		assertEquals(8, creativeSeeds.method_7947());
		assertEquals(0, creative.tool().method_7919());
	}

	@Test
	void blockedSoilNoSeedsAndBareFarmland() {
		// Stone above the soil fails the whole click: the soil stays dirt and the trowel takes no
		// damage.
		Farm blocked = farm(class_2246.field_10566, class_2246.field_10340.method_9564(), new class_1799(WHEAT_SEEDS, 8));
		assertEquals(class_1269.field_5811, blocked.click(0, 64, 0));
		assertEquals(class_2246.field_10566.method_9564(), blocked.get(0, 64, 0));
		assertEquals(0, blocked.tool().method_7919());

		// Short grass is replaceable, so the soil turns, but it is not air, so nothing is planted.
		Farm grassy = farm(class_2246.field_10566, class_2246.field_10479.method_9564(), new class_1799(WHEAT_SEEDS, 8));
		grassy.click(0, 64, 0);
		assertEquals(FARMLAND, grassy.get(0, 64, 0));
		assertEquals(class_2246.field_10479.method_9564(), grassy.get(0, 65, 0));

		// Having no plantable item does not stop the conversion, and the click still succeeds.
		Farm noSeeds = farm(class_2246.field_10566, AIR, new class_1799(DIRT, 8));
		assertEquals(class_1269.field_21466, noSeeds.click(0, 64, 0));
		assertEquals(FARMLAND, noSeeds.get(0, 64, 0));
		assertEquals(AIR, noSeeds.get(0, 65, 0));

		class_1799 seeds = new class_1799(WHEAT_SEEDS, 8);
		// Planting on existing farmland uses a seed but costs no durability. A second click then
		// fails because the space above is taken.
		Farm farmland = farm(class_2246.field_10362, AIR, seeds);
		assertEquals(class_1269.field_21466, farmland.click(0, 64, 0));
		assertEquals(planted(class_2246.field_10293), farmland.get(0, 65, 0));
		assertEquals(0, farmland.tool().method_7919());
		assertEquals(7, seeds.method_7947());
		assertEquals(class_1269.field_5811, farmland.click(0, 64, 0));
	}

	@Test
	void seedsAreTakenFromOffhandThenSelectedThenHotbar() {
		// A carrot in the offhand wins over the wheat seeds in slot 2.
		Farm offhand = farm(class_2246.field_10362, AIR, new class_1799(DIRT), new class_1799(WHEAT_SEEDS));
		offhand.player.method_31548().method_5447(class_1661.OFF_HAND_SLOT, new class_1799(CARROT));
		offhand.click(0, 64, 0);
		assertEquals(planted(class_2246.field_10609), offhand.get(0, 65, 0));

		// The trowel in the offhand leaves the selected slot to the seeds.
		Farm selected = farm(class_2246.field_10362, AIR, new class_1799(WHEAT_SEEDS));
		class_1661 inventory = selected.player.method_31548();
		inventory.method_5447(class_1661.OFF_HAND_SLOT, inventory.method_5438(0));
		inventory.method_5447(0, class_1799.field_8037);
		inventory.method_5447(5, new class_1799(CARROT));
		inventory.field_7545 = 5;
		// Here the trowel is used from hand field_5810, and the carrot in selected slot 5 is
		// planted.
		selected.player.method_6079().method_7909().method_7884(new class_1838(selected.player, class_1268.field_5810, new class_2338(0, 64, 0)));
		assertEquals(planted(class_2246.field_10609), selected.get(0, 65, 0));

		// DIRT in slot 1 is skipped, and the carrot in slot 2 comes before the wheat in slot 3.
		Farm hotbar = farm(class_2246.field_10362, AIR, new class_1799(DIRT), new class_1799(CARROT), new class_1799(WHEAT_SEEDS));
		hotbar.click(0, 64, 0);
		assertEquals(planted(class_2246.field_10609), hotbar.get(0, 65, 0));

		Farm outside = farm(class_2246.field_10362, AIR);
		// Without Scatterplant, seeds in slot 20 are not found, so the click fails.
		outside.player.method_31548().method_5447(20, new class_1799(WHEAT_SEEDS));
		assertEquals(class_1269.field_5811, outside.click(0, 64, 0));
	}

	@Test
	void aTallFlowerIsPlantedWholeWhereThereIsRoomAndSkippedElsewhere() {
		class_1799 sunflowers = new class_1799(SUNFLOWER, 4);
		Farm farm = farm(class_2246.field_10362, AIR, sunflowers, new class_1799(WHEAT_SEEDS));
		// With room, the sunflower fills y=65 and y=66, the upper half's field_10929 set to
		// field_12609, and uses one item.
		farm.click(0, 64, 0);
		class_2680 lower = class_2246.field_10583.method_9564();
		assertEquals(lower, farm.get(0, 65, 0));
		assertEquals(lower.method_11657(class_2320.field_10929, class_2756.field_12609), farm.get(0, 66, 0));
		assertEquals(3, sunflowers.method_7947());

		class_2680 stone = class_2246.field_10340.method_9564();
		Farm roofed = farm(class_2246.field_10362, AIR, new class_1799(SUNFLOWER, 4), new class_1799(WHEAT_SEEDS));
		roofed.set(0, 66, 0, stone);
		// With stone at y=66 the sunflower is skipped and the wheat seeds from the next slot are
		// planted instead.
		roofed.click(0, 64, 0);
		assertEquals(planted(class_2246.field_10293), roofed.get(0, 65, 0));
		assertEquals(stone, roofed.get(0, 66, 0));
	}

	@Test
	void scatterplantWhileSneakingPicksAmongTheWholeInventory() {
		Farm farm = new Farm(new class_3218(), ModItems.IRON_TROWEL);
		farm.tool().method_7978(ModEnchantments.SCATTERPLANT, 1);
		farm.player.method_31548().method_5447(20, new class_1799(WHEAT_SEEDS, 64));
		farm.player.method_31548().method_5447(30, new class_1799(CARROT, 64));
		for (int x = 0; x < 20; x++) farm.set(x, 64, 0, FARMLAND);

		// The seeds sit only in slots 20 and 30, so a click without sneaking finds none and fails.
		assertEquals(class_1269.field_5811, farm.click(0, 64, 0));
		farm.player.sneaking = true;
		Set<class_2680> crops = new HashSet<>();
		for (int x = 0; x < 20; x++) {
			assertEquals(class_1269.field_21466, farm.click(x, 64, 0));
			crops.add(farm.get(x, 65, 0));
		}
		// Over twenty sneaking clicks both wheat and carrots must appear, which shows the pick is
		// not fixed to one slot.
		assertEquals(Set.of(planted(class_2246.field_10293), planted(class_2246.field_10609)), crops);
	}

	@Test
	void tooltipHasThreeLines() {
		assertEquals(List.of("Soft soil tool: convert soil + plant.", "Plants from offhand/selected/hotbar.", "Scatterplant: sneak to random-plant."),
				Farm.tooltip(new class_1799(ModItems.WOODEN_TROWEL)));
	}

	@Test
	void scatterplantAcceptsTrowelsOnly() {
		// The enchantment reports a method_8183 of 1, and 15 and 35 from method_8182 and
		// method_20742 at level 1.
		assertEquals(1, ModEnchantments.SCATTERPLANT.method_8183());
		assertEquals(15, ModEnchantments.SCATTERPLANT.method_8182(1));
		assertEquals(35, ModEnchantments.SCATTERPLANT.method_20742(1));
		assertTrue(ModEnchantments.SCATTERPLANT.method_8192(new class_1799(ModItems.NETHERITE_TROWEL)));
		assertFalse(ModEnchantments.SCATTERPLANT.method_8192(new class_1799(ModItems.IRON_SCYTHE)));
	}
}
