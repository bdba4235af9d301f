/*
 * Tests the watering cans, which keep their water as an int NBT entry named Water. Using a can
 * while looking at a water source fills it. Using it on a block grows crops in a square on two
 * layers, spending water, tier-dependent durability and a cooldown. Rain slowly refills cans whose
 * sky is open. The tooltip lines and the item bar follow the water level and the damage.
 */
package com.brarevio.farmtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarevio.farmtools.item.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2421;
import net.minecraft.class_2513;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3830;

import org.junit.jupiter.api.Test;

class WateringCanTest {
	static {
		// Booting comes first so the items and blocks used below exist.
		Farm.boot();
	}

	private static Farm farm(class_1792 can, int water) {
		Farm farm = new Farm(new class_3218(), can);
		// When the amount is 0 or less, no tag is created at all.
		if (water > 0) farm.tool().method_7948().method_10569("Water", water);
		return farm;
	}

	/** A player standing at (0, 63, 0) and looking along the given vector. */
	private static Farm aimed(class_1792 can, int water, class_243 look) {
		Farm farm = farm(can, water);
		// The player stands at (0.5, 63.0, 0.5), and the look vector gives the ray's direction.
		farm.player.pos = new class_243(0.5, 63.0, 0.5);
		farm.player.look = look;
		return farm;
	}

	private static int water(class_1799 stack) {
		// A stack with no tag reads as 0, so a new can and a drained one look the same here.
		return stack.method_7969() == null ? 0 : stack.method_7969().method_10550("Water");
	}

	private static class_1269 use(Farm farm) {
		// method_7836 is called directly on the item, and method_5467 takes the result out of what
		// it returns.
		return farm.tool().method_7909().method_7836(farm.world, farm.player, class_1268.field_5808).method_5467();
	}

	private static class_2680 wheat(int age) {
		return ((class_2302) class_2246.field_10293).method_9828(age);
	}

	@Test
	void aWaterSourceInSightFillsTheCan() {
		// Straight down from above: the surface is 1.73 blocks below the eye.
		Farm down = aimed(ModItems.WOODEN_WATERING_CAN, 0, new class_243(0.0, -1.0, 0.0));
		down.set(0, 62, 0, class_2246.field_10382.method_9564());
		// A wooden can fills to 40 and plays field_15126 with one particle. A second use with the
		// can full returns field_5811 and adds no sound.
		assertEquals(class_1269.field_5812, use(down));
		assertEquals(40, water(down.tool()));
		assertEquals(class_3417.field_15126, down.world.sounds.get(0).sound());
		assertEquals(1, ((class_3218) down.world).particles.size());

		assertEquals(class_1269.field_5811, use(down));
		assertEquals(1, down.world.sounds.size());

		Farm slant = aimed(ModItems.DIAMOND_WATERING_CAN, 7, new class_243(3.0, -1.75, 0.0));
		slant.set(3, 62, 0, class_2246.field_10382.method_9564());
		assertEquals(class_1269.field_5812, use(slant));
		// The slanted ray ends at (3,62,0), and a diamond can holding 7 is topped up to 120.
		assertEquals(120, water(slant.tool()));

		Farm dry = aimed(ModItems.WOODEN_WATERING_CAN, 0, new class_243(0.0, -1.0, 0.0));
		dry.set(0, 62, 0, class_2246.field_10340.method_9564());
		assertEquals(class_1269.field_5811, use(dry));
		assertEquals(0, water(dry.tool()));

		// In shallow water the crosshair finds the floor: an empty can passes that click on to the item use.
		Farm shallow = new Farm(new class_1937(true), ModItems.WOODEN_WATERING_CAN);
		assertEquals(class_1269.field_5811, shallow.click(0, 61, 0));
	}

	@Test
	void aPulseGrowsWhatCanGrowOnTwoLayersAndSpendsOnce() {
		// Farmland at y=63 is clicked. Crops on y=63 and y=64 within the 3×3 square can grow. The
		// wheat at y=65 is one layer too high, and the wheat at x=2 is outside the square.
		Farm farm = farm(ModItems.WOODEN_WATERING_CAN, 40);
		farm.set(0, 63, 0, class_2246.field_10362.method_9564());
		farm.set(0, 64, 0, wheat(0));
		farm.set(1, 64, 0, class_2246.field_9974.method_9564());
		farm.set(-1, 64, 0, class_2246.field_16999.method_9564());
		farm.set(0, 64, 1, class_2246.field_9984.method_9564());
		farm.set(0, 63, -1, class_2246.field_10302.method_9564());
		farm.set(1, 65, 1, wheat(0));
		farm.set(2, 64, 0, wheat(0));

		assertEquals(class_1269.field_5812, farm.click(0, 63, 0));

		// Wheat, berries, the field_9984 block and the cocoa each gain one age, and the wart stays
		// at 0.
		assertEquals(wheat(1), farm.get(0, 64, 0));
		assertEquals(0, farm.get(1, 64, 0).method_11654(class_2421.field_11306));
		assertEquals(1, farm.get(-1, 64, 0).method_11654(class_3830.field_17000));
		assertEquals(1, farm.get(0, 64, 1).method_11654(class_2513.field_11584));
		assertEquals(1, farm.get(0, 63, -1).method_11654(class_2282.field_10779));
		assertEquals(wheat(0), farm.get(1, 65, 1));
		assertEquals(wheat(0), farm.get(2, 64, 0));
		// The pulse costs 4 water and 1 damage, and the wooden cooldown lasts 12 ticks.
		assertEquals(36, water(farm.tool()));
		assertEquals(1, farm.tool().method_7919());
		assertEquals(class_3417.field_14737, farm.world.sounds.get(0).sound());
		assertEquals(5, ((class_3218) farm.world).particles.size());
		farm.tick(11);
		assertTrue(farm.player.method_7357().method_7904(ModItems.WOODEN_WATERING_CAN));
		farm.tick(1);
		assertFalse(farm.player.method_7357().method_7904(ModItems.WOODEN_WATERING_CAN));

		Farm netherite = farm(ModItems.NETHERITE_WATERING_CAN, 140);
		netherite.set(0, 64, 0, wheat(0));
		netherite.click(0, 63, 0);
		assertEquals(wheat(1), netherite.get(0, 64, 0));
		// The netherite can also spends 4 water but takes no damage.
		assertEquals(136, water(netherite.tool()));
		assertEquals(0, netherite.tool().method_7919());
	}

	@Test
	void noCropsOrTooLittleWaterSpendNothing() {
		Farm bare = farm(ModItems.WOODEN_WATERING_CAN, 40);
		bare.set(0, 63, 0, class_2246.field_10362.method_9564());
		// With no crop in range the click still succeeds but spends nothing, starts no cooldown
		// and plays no sound.
		assertEquals(class_1269.field_5812, bare.click(0, 63, 0));
		assertEquals(40, water(bare.tool()));
		assertFalse(bare.player.method_7357().method_7904(ModItems.WOODEN_WATERING_CAN));
		assertTrue(bare.world.sounds.isEmpty());

		Farm low = farm(ModItems.WOODEN_WATERING_CAN, 3);
		low.set(0, 64, 0, wheat(0));
		// Three water is below the cost of 4, so nothing grows or is spent. A different sound,
		// field_15015, and particle, field_22247, are produced instead.
		assertEquals(class_1269.field_5812, low.click(0, 63, 0));
		assertEquals(wheat(0), low.get(0, 64, 0));
		assertEquals(3, water(low.tool()));
		assertEquals(0, low.tool().method_7919());
		assertFalse(low.player.method_7357().method_7904(ModItems.WOODEN_WATERING_CAN));
		assertEquals(class_3417.field_15015, low.world.sounds.get(0).sound());
		assertEquals(class_2398.field_22247, ((class_3218) low.world).particles.get(0).type());
	}

	@Test
	void rainFillsOneWaterPerIntervalOffsetBySlot() {
		Farm rain = farm(ModItems.WOODEN_WATERING_CAN, 0);
		class_1799 third = new class_1799(ModItems.WOODEN_WATERING_CAN);
		rain.player.method_31548().method_5447(3, third);
		rain.world.raining = true;
		// The can in slot 3 has gained one water by tick 57, and the one in slot 0 only by tick
		// 60, so each can's refill tick depends on its slot.
		rain.tick(57);
		assertEquals(0, water(rain.tool()));
		assertEquals(1, water(third));
		rain.tick(3);
		assertEquals(1, water(rain.tool()));

		Farm full = farm(ModItems.WOODEN_WATERING_CAN, 40);
		full.world.raining = true;
		full.tick(60);
		// A can already at 40 stays at 40.
		assertEquals(40, water(full.tool()));

		Farm roofed = farm(ModItems.WOODEN_WATERING_CAN, 0);
		roofed.world.raining = true;
		// A single stone block at (0,5,0) stops any refill over 120 ticks.
		roofed.set(0, 5, 0, class_2246.field_10340.method_9564());
		roofed.tick(120);
		assertEquals(0, water(roofed.tool()));

		Farm dry = farm(ModItems.WOODEN_WATERING_CAN, 0);
		dry.tick(120);
		assertEquals(0, water(dry.tool()));
	}

	@Test
	void tooltipAndWaterBar() {
		class_1799 can = new class_1799(ModItems.WOODEN_WATERING_CAN);
		class_1792 item = can.method_7909();
		// An empty can shows its bar with method_31569 at 0.
		assertEquals(List.of("Helps nearby crops grow", "Area: 3 \u00d7 3", "Water: empty", "Condition: sturdy"), Farm.tooltip(can));
		assertTrue(item.method_31567(can));
		assertEquals(0, item.method_31569(can));

		can.method_7948().method_10569("Water", 20);
		can.method_7974(30);
		// 20 of 40 water reads partly full, and 30 damage reads worn. The bar gives 7 in colour
		// 0x3F76E4.
		assertEquals(List.of("Helps nearby crops grow", "Area: 3 \u00d7 3", "Water: partly full", "Condition: worn"), Farm.tooltip(can));
		assertEquals(7, item.method_31569(can));
		assertEquals(0x3F76E4, item.method_31571(can));

		can.method_7948().method_10569("Water", 40);
		can.method_7974(45);
		// 40 water reads full and hides the bar, and 75 damage in all reads fragile.
		assertEquals(List.of("Helps nearby crops grow", "Area: 3 \u00d7 3", "Water: full", "Condition: fragile"), Farm.tooltip(can));
		assertFalse(item.method_31567(can));

		// The netherite can covers 9 × 9 and its tooltip has no condition line.
		assertEquals(List.of("Helps nearby crops grow", "Area: 9 \u00d7 9", "Water: empty"), Farm.tooltip(new class_1799(ModItems.NETHERITE_WATERING_CAN)));
	}
}
