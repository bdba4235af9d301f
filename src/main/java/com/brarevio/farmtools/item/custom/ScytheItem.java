/*
 * Implements the scythe. Using it on a block sweeps a square of positions at the clicked block's
 * height: it harvests and resets ready crops, nether wart, sweet berries and cocoa, breaks blocks
 * in the scythe_harvestables tag, and clears a fixed set of plants. Radius, durability cost and
 * cooldown come from ModConfig.scytheTuning() for the item's ScytheTier. The SWEEP enchantment
 * adds radius, and REAPING lowers the per-block cost in damageTool. Each harvest helper returns 1
 * and damages the stack, so the count of affected blocks drives the sound, particles and extra
 * cooldown after the sweep, and the tooltip repeats the same radius and cooldown math.
 */
package com.brarevio.farmtools.item.custom;

import com.brarevio.farmtools.FarmToolsMod;
import com.brarevio.farmtools.config.ModConfig;
import com.brarevio.farmtools.enchant.ModEnchantments;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2421;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3830;
import net.minecraft.class_5712;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public final class ScytheItem extends class_1792 {
	/**
	 * Selects which tuning values baseRadius, durabilityCostPerHarvest and cooldownTicks read from
	 * the config.
	 */
	private final ScytheTier tier;

	/**
	 * Block tag MOD_ID:scythe_harvestables. Tagged blocks that match none of the four crop types
	 * are broken outright, with no replanting.
	 */
	private static final class_6862<class_2248> SCYTHE_HARVESTABLES =
			class_6862.method_40092(class_7924.field_41254, new class_2960(FarmToolsMod.MOD_ID, "scythe_harvestables"));

	public ScytheItem(class_1792.class_1793 properties, ScytheTier tier) {
		super(properties);
		this.tier = tier;
	}

	/**
	 * Config values are clamped. A negative radius becomes 0, so only the clicked position is
	 * visited; a negative cooldown also becomes 0, so no cooldown is applied.
	 */
	private int baseRadius() {
		return Math.max(0, ModConfig.scytheTuning().radius(tier));
	}

	/**
	 * Clamped to at least 1, so every affected block costs durability even if the config gives 0
	 * or less.
	 */
	private int durabilityCostPerHarvest() {
		return Math.max(1, ModConfig.scytheTuning().durabilityCostPerHarvest(tier));
	}

	private int cooldownTicks() {
		return Math.max(0, ModConfig.scytheTuning().cooldownTicks(tier));
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 level = context.method_8045();
		class_2338 origin = context.method_8037();

		// With field_9236 set, this only predicts the result from the clicked block and changes
		// nothing. The sweep itself happens only on the class_3218 path below.
		if (level.field_9236) {
			class_2680 state = level.method_8320(origin);
			return (isClearablePlant(state) || isHarvestTarget(state)) ? class_1269.field_5812 : class_1269.field_5811;
		}

		if (!(level instanceof class_3218 serverLevel)) return class_1269.field_5811;

		class_1657 player = context.method_8036();
		if (player == null) return class_1269.field_5811;
		// Returns early while the cooldown set at the end of an earlier successful sweep is still
		// running.
		if (player.method_7357().method_7904(this)) return class_1269.field_5811;

		class_1799 stack = context.method_8041();
		class_1268 hand = context.method_20287();

		// The Sweep level adds directly to the radius. For example, base 1 with level 2 gives
		// radius 3, a 7×7 area of 49 positions.
		int sweepLevel = class_1890.method_8225(ModEnchantments.SWEEP, stack);
		int radius = baseRadius() + Math.max(0, sweepLevel);

		int affected = 0;
		// Set only when the clicked position itself holds one of the four crop types that is not
		// yet ready. It decides whether the message below is sent.
		boolean targetedHarvestableButNotReady = false;

		class_2338.class_2339 pos = new class_2338.class_2339();
		// Visits (2r+1)² positions on origin's y only, so plants one block higher or lower than
		// the clicked block are never touched.
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				// Stops the sweep as soon as stack.method_7960() is true. The check runs before
				// every position and again after each dx row, so both loops end.
				if (stack.method_7960()) break;

				pos.method_10103(origin.method_10263() + dx, origin.method_10264(), origin.method_10260() + dz);

				class_2680 state = serverLevel.method_8320(pos);
				class_2248 block = state.method_26204();

				// Each type branch ends in continue, so a block is handled by at most one branch.
				// The type checks run before the tag check, so a crop that is also tagged gets
				// replanted rather than broken.
				if (block instanceof class_2302 crop) {
					if (crop.method_9825(state)) {
						affected += harvestAndReplantCrop(serverLevel, player, stack, hand, pos, state, crop);
					} else if (isOrigin(pos, origin)) {
						targetedHarvestableButNotReady = true;
					}
					continue;
				}

				if (block instanceof class_2421) {
					// Nether wart counts as ready at age 3 and is set back to 0. Sweet berries and
					// cocoa count as ready at age 2; berries reset to 1 and cocoa to 0.
					int age = state.method_11654(class_2421.field_11306);
					if (age >= 3) {
						affected += harvestAndReplantNetherWart(serverLevel, player, stack, hand, pos, state);
					} else if (isOrigin(pos, origin)) {
						targetedHarvestableButNotReady = true;
					}
					continue;
				}

				if (block instanceof class_3830) {
					int age = state.method_11654(class_3830.field_17000);
					if (age >= 2) {
						affected += harvestAndResetSweetBerries(serverLevel, player, stack, hand, pos, state);
					} else if (isOrigin(pos, origin)) {
						targetedHarvestableButNotReady = true;
					}
					continue;
				}

				if (block instanceof class_2282) {
					int age = state.method_11654(class_2282.field_10779);
					if (age >= 2) {
						affected += harvestAndResetCocoa(serverLevel, player, stack, hand, pos, state);
					} else if (isOrigin(pos, origin)) {
						targetedHarvestableButNotReady = true;
					}
					continue;
				}

				// Tagged blocks have no readiness check, so they never set
				// targetedHarvestableButNotReady.
				if (state.method_26164(SCYTHE_HARVESTABLES)) {
					affected += harvestTaggedBlock(serverLevel, player, stack, hand, pos, state);
					continue;
				}

				if (isClearablePlant(state)) {
					affected += clearPlant(serverLevel, player, stack, hand, pos, state);
				}
			}
			if (stack.method_7960()) break;
		}

		// A not-ready clicked block produces the message only when nothing at all was affected.
		// Harvesting any neighbour suppresses it.
		if (affected == 0) {
			if (targetedHarvestableButNotReady) {
				player.method_7353(class_2561.method_43470("Not ready to harvest yet.").method_27692(class_124.field_1080), true);
			}
			return class_1269.field_5811;
		}

		player.method_23667(hand, true);

		// Volume grows by 0.03 per block from 0.55. For example, 5 blocks give 0.70, and from 14
		// blocks (0.97) it is clamped to 0.95.
		float volume = class_3532.method_15363(0.55f + affected * 0.03f, 0.55f, 0.95f);
		float pitch = 0.95f + (serverLevel.field_9229.method_43057() * 0.15f);

		serverLevel.method_8396(
				null,
				origin,
				class_3417.field_14846,
				class_3419.field_15248,
				volume,
				pitch
		);

		// The particle count is 6 plus 2 per block, clamped to 8–28: 1 block gives 8, 5 blocks
		// give 16, and 11 or more give 28. Spread grows by 0.02 per block from 0.25 and caps at
		// 0.65 from 20 blocks.
		int particleCount = class_3532.method_15340(6 + affected * 2, 8, 28);
		double spread = class_3532.method_15350(0.25 + affected * 0.02, 0.25, 0.65);

		serverLevel.method_14199(
				class_2398.field_17741,
				origin.method_10263() + 0.5,
				origin.method_10264() + 1.0,
				origin.method_10260() + 0.5,
				particleCount,
				spread,
				0.35,
				spread,
				0.0
		);

		// Large sweeps get extra cooldown. With a base of 10 ticks, 8–15 blocks give 12 and 16 or
		// more give 14. No cooldown is set when the total stays 0.
		int cd = cooldownTicks();
		if (affected >= 8) cd += 2;
		if (affected >= 16) cd += 2;
		if (cd > 0) player.method_7357().method_7906(this, cd);

		return class_1269.field_21466;
	}

	/**
	 * Compares coordinates one by one because pos is the reused mutable cursor, a different object
	 * from origin.
	 */
	private boolean isOrigin(class_2338 pos, class_2338 other) {
		return pos.method_10263() == other.method_10263() && pos.method_10264() == other.method_10264() && pos.method_10260() == other.method_10260();
	}

	/**
	 * Matches four specific blocks plus two block tags. These plants are removed rather than
	 * reset, and on the client path they also make the use count as handled.
	 */
	private boolean isClearablePlant(class_2680 state) {
		class_2248 block = state.method_26204();
		if (block == class_2246.field_10479 || block == class_2246.field_10112) return true;
		if (block == class_2246.field_10214 || block == class_2246.field_10313) return true;
		return state.method_26164(class_3481.field_15480) || state.method_26164(class_3481.field_20338);
	}

	/**
	 * Used only by the client-side prediction. It mirrors the block types and tag checked in the
	 * server sweep but skips the readiness checks, so a crop that is not yet ready still reports
	 * field_5812 there.
	 */
	private boolean isHarvestTarget(class_2680 state) {
		class_2248 block = state.method_26204();
		return block instanceof class_2302
				|| block instanceof class_2421
				|| block instanceof class_3830
				|| block instanceof class_2282
				|| state.method_26164(SCYTHE_HARVESTABLES);
	}

	/**
	 * clearPlant and harvestTaggedBlock run identical steps: method_9511 with the player and
	 * stack, then method_8650 removes the block, an event is emitted, and one durability charge is
	 * taken.
	 */
	private int clearPlant(class_3218 level, class_1657 player, class_1799 stack, class_1268 hand, class_2338 pos, class_2680 state) {
		class_2248.method_9511(state, level, pos, null, player, stack);
		level.method_8650(pos, false);
		level.method_33596(player, class_5712.field_28165, pos);
		damageTool(stack, player, hand);
		return 1;
	}

	private int harvestTaggedBlock(class_3218 level, class_1657 player, class_1799 stack, class_1268 hand, class_2338 pos, class_2680 state) {
		class_2248.method_9511(state, level, pos, null, player, stack);
		level.method_8650(pos, false);
		level.method_33596(player, class_5712.field_28165, pos);
		damageTool(stack, player, hand);
		return 1;
	}

	/**
	 * Runs method_9511 on the ready state, then writes crop.method_9828(0) in place with flag 2
	 * instead of removing the block. The crop therefore restarts at the same position.
	 */
	private int harvestAndReplantCrop(class_3218 level, class_1657 player, class_1799 stack, class_1268 hand, class_2338 pos, class_2680 state, class_2302 crop) {
		class_2248.method_9511(state, level, pos, null, player, stack);
		class_2680 replanted = crop.method_9828(0);
		level.method_8652(pos, replanted, 2);
		level.method_33596(player, class_5712.field_28733, pos);
		damageTool(stack, player, hand);
		return 1;
	}

	private int harvestAndReplantNetherWart(class_3218 level, class_1657 player, class_1799 stack, class_1268 hand, class_2338 pos, class_2680 state) {
		class_2248.method_9511(state, level, pos, null, player, stack);
		class_2680 replanted = state.method_11657(class_2421.field_11306, 0);
		level.method_8652(pos, replanted, 2);
		level.method_33596(player, class_5712.field_28733, pos);
		damageTool(stack, player, hand);
		return 1;
	}

	private int harvestAndResetSweetBerries(class_3218 level, class_1657 player, class_1799 stack, class_1268 hand, class_2338 pos, class_2680 state) {
		class_2248.method_9511(state, level, pos, null, player, stack);
		class_2680 reset = state.method_11657(class_3830.field_17000, 1);
		level.method_8652(pos, reset, 2);
		level.method_33596(player, class_5712.field_28733, pos);
		damageTool(stack, player, hand);
		return 1;
	}

	private int harvestAndResetCocoa(class_3218 level, class_1657 player, class_1799 stack, class_1268 hand, class_2338 pos, class_2680 state) {
		class_2248.method_9511(state, level, pos, null, player, stack);
		class_2680 reset = state.method_11657(class_2282.field_10779, 0);
		level.method_8652(pos, reset, 2);
		level.method_33596(player, class_5712.field_28733, pos);
		damageTool(stack, player, hand);
		return 1;
	}

	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
		int sweepLevel = class_1890.method_8225(ModEnchantments.SWEEP, stack);
		int effectiveRadius = baseRadius() + Math.max(0, sweepLevel);
		int size = effectiveRadius * 2 + 1;
		double cooldownSeconds = cooldownTicks() / 20.0;

		tooltip.add(class_2561.method_43470("Harvest Area: " + size + "\u00d7" + size).method_27692(class_124.field_1080));

		if (sweepLevel > 0) {
			tooltip.add(class_2561.method_43470("Sweep: +" + sweepLevel + " radius").method_27692(class_124.field_1062));
		}

		tooltip.add(class_2561.method_43470(String.format("Cooldown: %.1fs", cooldownSeconds)).method_27692(class_124.field_1080));
		tooltip.add(class_2561.method_43470("Replants crops automatically").method_27692(class_124.field_1077));

		super.method_7851(stack, level, tooltip, flag);
	}

	@Override
	public boolean method_7870(class_1799 stack) {
		return true;
	}

	@Override
	public int method_7837() {
		return 12;
	}

	private void damageTool(class_1799 stack, class_1657 player, class_1268 hand) {
		// Each Reaping level removes a quarter of the base cost, using integer division, and the
		// result never drops below 1. Base 4 costs 3 at level 1 and 1 at level 4; base 3 still
		// costs 3 at level 1 because 3*1/4 is 0.
		int reapingLevel = class_1890.method_8225(ModEnchantments.REAPING, stack);
		int baseCost = durabilityCostPerHarvest();
		int cost = baseCost;

		if (reapingLevel > 0) {
			cost = Math.max(1, baseCost - (baseCost * reapingLevel / 4));
		}

		// The cost is charged once per affected block, so a 9-block sweep at cost 2 passes 18 in
		// total through method_7956.
		stack.method_7956(cost, player, p -> p.method_20236(hand));
	}
}
