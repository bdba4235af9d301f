/*
 * Adds every scythe, trowel and watering can to one existing creative tab by registering a
 * listener on Fabric's entry-modify event for that tab. Call init once during startup, because
 * each call registers another listener and would add the items again. The items are appended in
 * the order the helpers run (scythes, then trowels, then watering cans), each group going from
 * weakest to strongest material.
 */
package com.brarevio.farmtools.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public final class ModCreativeTabs {
	private ModCreativeTabs() {
	}

	public static void init() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			addScythes(entries);
			addTrowels(entries);
			addWateringCans(entries);
		});
	}

	/**
	 * Scythes start at stone because ModItems registers no wooden scythe.
	 */
	private static void addScythes(FabricItemGroupEntries entries) {
		entries.method_45421(ModItems.STONE_SCYTHE);
		entries.method_45421(ModItems.IRON_SCYTHE);
		entries.method_45421(ModItems.GOLDEN_SCYTHE);
		entries.method_45421(ModItems.DIAMOND_SCYTHE);
		entries.method_45421(ModItems.NETHERITE_SCYTHE);
	}

	private static void addTrowels(FabricItemGroupEntries entries) {
		entries.method_45421(ModItems.WOODEN_TROWEL);
		entries.method_45421(ModItems.STONE_TROWEL);
		entries.method_45421(ModItems.IRON_TROWEL);
		entries.method_45421(ModItems.GOLDEN_TROWEL);
		entries.method_45421(ModItems.DIAMOND_TROWEL);
		entries.method_45421(ModItems.NETHERITE_TROWEL);
	}

	private static void addWateringCans(FabricItemGroupEntries entries) {
		entries.method_45421(ModItems.WOODEN_WATERING_CAN);
		entries.method_45421(ModItems.STONE_WATERING_CAN);
		entries.method_45421(ModItems.IRON_WATERING_CAN);
		entries.method_45421(ModItems.GOLDEN_WATERING_CAN);
		entries.method_45421(ModItems.DIAMOND_WATERING_CAN);
		entries.method_45421(ModItems.NETHERITE_WATERING_CAN);
	}
}
