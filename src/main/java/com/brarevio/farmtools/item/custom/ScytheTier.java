/*
 * Default per-material values for scythes: a display name, a sweep radius, a durability cost per
 * harvest and a cooldown in ticks. ScytheItem looks up its values through ModConfig using the tier
 * as the key.
 */
package com.brarevio.farmtools.item.custom;

public enum ScytheTier {
	/**
	 * Gold pays double durability per harvest for a shorter cooldown. Diamond and netherite reach
	 * a radius of 2, which is a 5×5 square.
	 */
	STONE("Stone", 1, 1, 8),
	IRON("Iron", 1, 1, 8),
	GOLD("Gold", 1, 2, 6),
	DIAMOND("Diamond", 2, 1, 8),
	NETHERITE("Netherite", 2, 1, 6);

	private final String displayName;
	private final int radius;
	private final int durabilityCostPerHarvest;
	private final int cooldownTicks;

	ScytheTier(String displayName, int radius, int durabilityCostPerHarvest, int cooldownTicks) {
		this.displayName = displayName;
		this.radius = radius;
		this.durabilityCostPerHarvest = durabilityCostPerHarvest;
		this.cooldownTicks = cooldownTicks;
	}

	public String displayName() {
		return displayName;
	}

	public int radius() {
		return radius;
	}

	public int durabilityCostPerHarvest() {
		return durabilityCostPerHarvest;
	}

	public int cooldownTicks() {
		return cooldownTicks;
	}
}
