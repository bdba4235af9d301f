/*
 * Builds and registers the mod's tool items as static constants. Each field passes an id and a new
 * ScytheItem, TrowelItem or WateringCanItem to register, which files it in class_7923.field_41178
 * under FarmToolsMod.MOD_ID and hands the same object back. The helper methods build shared
 * property objects that pass a stack limit of 1 and a per-material durability. Registration runs
 * once, in field declaration order, when the class is first initialized, and calling the empty
 * init() triggers that.
 */
package com.brarevio.farmtools.item;

import com.brarevio.farmtools.FarmToolsMod;
import com.brarevio.farmtools.item.custom.ScytheItem;
import com.brarevio.farmtools.item.custom.ScytheTier;
import com.brarevio.farmtools.item.custom.TrowelItem;
import com.brarevio.farmtools.item.custom.WateringCanItem;
import com.brarevio.farmtools.item.custom.WateringCanTier;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {
	/**
	 * These durability values are shared across the tool families, so changing one constant
	 * changes every item of that material that passes it to toolProps or toolPropsFireResistant.
	 */
	private static final int DURABILITY_WOOD = 59;
	private static final int DURABILITY_STONE = 131;
	private static final int DURABILITY_IRON = 250;
	private static final int DURABILITY_GOLD = 64;
	private static final int DURABILITY_DIAMOND = 1561;
	private static final int DURABILITY_NETHERITE = 2031;

	private ModItems() {
	}

	/**
	 * Every tool's properties pass 1 to method_7889 and the material durability to method_7895.
	 * The fire-resistant variant below builds on this same chain.
	 */
	private static class_1792.class_1793 toolProps(int durability) {
		return new class_1792.class_1793()
				.method_7889(1)
				.method_7895(durability);
	}

	/**
	 * Same chain as toolProps plus method_24359. It is used only by the netherite scythe and the
	 * netherite trowel.
	 */
	private static class_1792.class_1793 toolPropsFireResistant(int durability) {
		return toolProps(durability).method_24359();
	}

	/**
	 * Skips method_7895 entirely, so unlike toolProps it sets no durability value. It is used only
	 * by the netherite watering can.
	 */
	private static class_1792.class_1793 toolPropsUnbreakableFireResistant() {
		return new class_1792.class_1793()
				.method_7889(1)
				.method_24359();
	}

	/**
	 * Has no body, but calling any static method forces class initialization. That runs every
	 * register call in the field initializers below before this method returns.
	 */
	public static void init() {
	}

	/* Scythes */
	public static final class_1792 STONE_SCYTHE = register(
			"stone_scythe",
			new ScytheItem(toolProps(DURABILITY_STONE), ScytheTier.STONE)
	);

	public static final class_1792 IRON_SCYTHE = register(
			"iron_scythe",
			new ScytheItem(toolProps(DURABILITY_IRON), ScytheTier.IRON)
	);

	public static final class_1792 GOLDEN_SCYTHE = register(
			"golden_scythe",
			new ScytheItem(toolProps(DURABILITY_GOLD), ScytheTier.GOLD)
	);

	public static final class_1792 DIAMOND_SCYTHE = register(
			"diamond_scythe",
			new ScytheItem(toolProps(DURABILITY_DIAMOND), ScytheTier.DIAMOND)
	);

	public static final class_1792 NETHERITE_SCYTHE = register(
			"netherite_scythe",
			new ScytheItem(toolPropsFireResistant(DURABILITY_NETHERITE), ScytheTier.NETHERITE)
	);

	/* Trowels */
	public static final class_1792 WOODEN_TROWEL = register("wooden_trowel", new TrowelItem(toolProps(DURABILITY_WOOD)));
	public static final class_1792 STONE_TROWEL = register("stone_trowel", new TrowelItem(toolProps(DURABILITY_STONE)));
	public static final class_1792 IRON_TROWEL = register("iron_trowel", new TrowelItem(toolProps(DURABILITY_IRON)));
	public static final class_1792 GOLDEN_TROWEL = register("golden_trowel", new TrowelItem(toolProps(DURABILITY_GOLD)));
	public static final class_1792 DIAMOND_TROWEL = register("diamond_trowel", new TrowelItem(toolProps(DURABILITY_DIAMOND)));
	public static final class_1792 NETHERITE_TROWEL = register("netherite_trowel", new TrowelItem(toolPropsFireResistant(DURABILITY_NETHERITE)));

	/* Watering Cans */
	public static final class_1792 WOODEN_WATERING_CAN = register("wooden_watering_can", new WateringCanItem(toolProps(DURABILITY_WOOD), WateringCanTier.WOOD));
	public static final class_1792 STONE_WATERING_CAN = register("stone_watering_can", new WateringCanItem(toolProps(DURABILITY_STONE), WateringCanTier.STONE));
	public static final class_1792 IRON_WATERING_CAN = register("iron_watering_can", new WateringCanItem(toolProps(DURABILITY_IRON), WateringCanTier.IRON));
	public static final class_1792 GOLDEN_WATERING_CAN = register("golden_watering_can", new WateringCanItem(toolProps(DURABILITY_GOLD), WateringCanTier.GOLD));
	public static final class_1792 DIAMOND_WATERING_CAN = register("diamond_watering_can", new WateringCanItem(toolProps(DURABILITY_DIAMOND), WateringCanTier.DIAMOND));
	/**
	 * The netherite can takes toolPropsUnbreakableFireResistant instead of a durability constant,
	 * unlike the netherite scythe and trowel.
	 */
	public static final class_1792 NETHERITE_WATERING_CAN = register("netherite_watering_can", new WateringCanItem(toolPropsUnbreakableFireResistant(), WateringCanTier.NETHERITE));

	/**
	 * Builds the identifier from FarmToolsMod.MOD_ID and a path such as "iron_scythe". It returns
	 * what class_2378.method_10230 returns, so each static field can be assigned in a single
	 * expression during class initialization.
	 */
	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(FarmToolsMod.MOD_ID, id), item);
	}
}
