/*
 * Implements a tiered watering can whose water level is kept in the stack's tag under "Water" and
 * held between 0 and the tier's waterCapacity by setWater. Using it in the air refills it to full,
 * but only when a scan along the look ray meets a water source. Using it on a block spends
 * waterCostPerPulse and runs the class_2256 growth hooks on crops in a square around the clicked
 * block, then sets a cooldown and costs durability. method_7888 adds one unit at intervals while
 * rain falls above the holder. The bar and tooltip methods read the same level through getWater.
 */
package com.brarevio.farmtools.item.custom;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2421;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2513;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3830;
import net.minecraft.class_3959;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public final class WateringCanItem extends class_1792 {

    /**
     * Supplies capacity, cost per pulse, radius, cooldown, durability cost and the rain interval.
     */
    private final WateringCanTier tier;

    private static final String NBT_WATER = "Water";

    /**
     * Only the first 64 crops found get particles; crops beyond that still grow and still count as
     * touched.
     */
    private static final int MAX_PARTICLE_POSITIONS = 64;
    private static final int PARTICLES_PER_POSITION = 3;

    private static final double MAX_RAY_DISTANCE = 5.0;
    /**
     * With the 5.0 cap the scan takes at most 21 samples (0, 0.25, …, 5.0).
     */
    private static final double RAY_SCAN_STEP = 0.25; // blocks

    public WateringCanItem(class_1792.class_1793 properties, WateringCanTier tier) {
        super(properties);
        this.tier = tier;
    }

    /**
     * A full can returns method_22430 before any raycast. Every failed refill also returns
     * method_22430, and only a refill returns method_22427. The end point is computed on both
     * sides, but only the server scans.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // If full, do nothing
        if (getWater(stack) >= tier.waterCapacity()) {
            return class_1271.method_22430(stack);
        }

        // --- Raycast (source-only) to bound the water search ---
        class_239 hit = method_7872(level, player, class_3959.class_242.field_1345);

        // The scan is aimed at the ray hit if there is one, otherwise MAX_RAY_DISTANCE along the look
        // direction.
        class_243 eye = player.method_33571();
        class_243 look = player.method_5720();
        class_243 end = (hit.method_17783() == class_239.class_240.field_1332)
                ? hit.method_17784()
                : eye.method_1019(look.method_1021(MAX_RAY_DISTANCE));

        if (level.field_9236) {
            return class_1271.method_22430(stack);
        }

        class_3218 server = (class_3218) level;

        // --- Only fill when pointing at a water source ---
        class_2338 waterPos = findFirstWaterSourceAlongRay(server, eye, end);
        if (waterPos == null) {
            return class_1271.method_22430(stack);
        }

        // Full-tank refill only
        setWater(stack, tier.waterCapacity());

        // The sound plays at the water block found, not at the player.
        server.method_8396(
                null,
                waterPos,
                resolveSound(class_3417.field_15126),
                class_3419.field_15248,
                0.9f,
                1.0f
        );

        server.method_14199(
                class_2398.field_11202,
                waterPos.method_10263() + 0.5,
                waterPos.method_10264() + 0.9,
                waterPos.method_10260() + 0.5,
                10,
                0.35,
                0.2,
                0.35,
                0.02
        );

        return class_1271.method_22427(stack);
    }

    /**
     * Walks from start toward end in 0.25 steps. For example, a hit 2.1 blocks away gives max
     * 2.35, so samples run 0 to 2.25 (10 points). A ray of near-zero length has no direction to
     * step along, so it returns null.
     */
    @Nullable
    private class_2338 findFirstWaterSourceAlongRay(class_3218 level, class_243 start, class_243 end) {
        class_243 delta = end.method_1020(start);
        double dist = delta.method_1033();
        if (dist <= 1e-6) {
            return null;
        }

        // One step past the hit reaches into the water below its surface; never past 5 blocks.
        double max = Math.min(dist + RAY_SCAN_STEP, MAX_RAY_DISTANCE);
        class_243 dir = delta.method_1029();

        // Long.MIN_VALUE marks "no previous block". Only back-to-back samples inside the same
        // block are skipped.
        long lastPosLong = Long.MIN_VALUE; // avoid duplicate block checks in a row
        for (double d = 0.0; d <= max; d += RAY_SCAN_STEP) {
            class_243 p = start.method_1019(dir.method_1021(d));
            class_2338 bp = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            long current = bp.method_10063();
            if (current == lastPosLong) {
                continue;
            }
            lastPosLong = current;

            class_3610 fs = level.method_8316(bp);
            // Only field_15910 fluid that also passes method_15771 counts; other water along the
            // ray is passed over.
            if (fs.method_39360(class_3612.field_15910) && fs.method_15771()) {
                return bp;
            }
        }
        return null;
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {
        class_1937 level = ctx.method_8045();
        class_1657 player = ctx.method_8036();
        if (player == null) return class_1269.field_5811;

        class_1799 stack = ctx.method_8041();
        class_2338 origin = ctx.method_8037();

        if (level.field_9236) {
            // Without water for a pulse the click is passed on, so the item use can refill the can.
            return getWater(stack) < tier.waterCostPerPulse() ? class_1269.field_5811 : class_1269.method_29236(true);
        }

        // From here on the server works on its own. A short can makes a failure sound and
        // particles and returns field_5812 without spending water.
        class_3218 server = (class_3218) level;

        // --- Not enough water => pulse failed, no durability cost ---
        if (getWater(stack) < tier.waterCostPerPulse()) {
            server.method_8396(
                    null,
                    origin,
                    resolveSound(class_3417.field_15015),
                    class_3419.field_15248,
                    0.6f,
                    0.7f
            );

            server.method_14199(
                    class_2398.field_22247,
                    origin.method_10263() + 0.5,
                    origin.method_10264() + 1.0,
                    origin.method_10260() + 0.5,
                    6,
                    0.25,
                    0.15,
                    0.25,
                    0.01
            );

            return class_1269.field_5812;
        }

        class_5819 rng = server.method_8409();

        // Scans a (2r+1)×(2r+1) square on the clicked layer and the layer above. For r = 1 that is
        // 3×3×2 = 18 positions, which reaches a crop standing on clicked soil as well as the
        // clicked crop's own layer.
        int r = tier.radius();
        int yMin = origin.method_10264();
        int yMax = origin.method_10264() + 1;

        boolean touchedAnyCrop = false;
        int successfulGrowths = 0;

        LongArrayList particlePositions = new LongArrayList(Math.min(MAX_PARTICLE_POSITIONS, 32));

        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int y = yMin; y <= yMax; ++y) {
            for (int dx = -r; dx <= r; ++dx) {
                for (int dz = -r; dz <= r; ++dz) {
                    pos.method_10103(origin.method_10263() + dx, y, origin.method_10260() + dz);

                    class_2680 state = server.method_8320(pos);

                    if (!isWaterableCrop(state)) continue;

                    // Set for any waterable crop even when it is not class_2256 or fails the
                    // growth checks, so water is spent whenever a crop is in range.
                    touchedAnyCrop = true;

                    if (particlePositions.size() < MAX_PARTICLE_POSITIONS) {
                        particlePositions.add(pos.method_10063());
                    }

                    if (!(state.method_26204() instanceof class_2256 bonemealable)) continue;

                    // Growth runs only when both checks pass. Each qualifying crop gets at most
                    // one method_9652 call per pulse.
                    if (bonemealable.method_9651(server, pos, state, false)
                            && bonemealable.method_9650(server, rng, pos, state)) {
                        bonemealable.method_9652(server, rng, pos, state);
                        successfulGrowths++;
                    }
                }
            }
        }

        // No crop in range returns field_5812 with no water, cooldown or durability spent.
        if (!touchedAnyCrop) {
            return class_1269.field_5812;
        }

        // Spend water on actual applied crop contact
        addWater(stack, -tier.waterCostPerPulse());

        server.method_8396(
                null,
                origin,
                resolveSound(class_3417.field_14737),
                class_3419.field_15248,
                0.8f,
                1.05f
        );

        // Positions were stored as packed longs because `pos` is a single mutable object reused
        // across the whole scan.
        for (int i = 0; i < particlePositions.size(); ++i) {
            class_2338 p = class_2338.method_10092(particlePositions.getLong(i));
            server.method_14199(
                    class_2398.field_11202,
                    p.method_10263() + 0.5,
                    p.method_10264() + 0.85,
                    p.method_10260() + 0.5,
                    PARTICLES_PER_POSITION,
                    0.25,
                    0.1,
                    0.25,
                    0.02
            );
        }

        // --- Cooldown + durability are tied to actual crop treatment, not just firing ---
        player.method_7357().method_7906(this, tier.cooldownTicks());

        // Only damageable stacks with a positive tier cost lose durability; the break callback
        // gets the hand from the use context.
        if (tier.durabilityCostPerUse() > 0 && stack.method_7963()) {
            stack.method_7956(tier.durabilityCostPerUse(), player, living ->
                    living.method_20236(ctx.method_20287())
            );
        }

        return class_1269.field_5812;
    }

    /**
     * Only the server changes the level, only player holders count, and a full can is skipped.
     * Adding slotId staggers the slots: with an interval of 40, slot 0 fills at tick 120 and slot
     * 3 at tick 117.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean isSelected) {
        if (level.field_9236) return;
        if (!(entity instanceof class_1657 player)) return;

        if (getWater(stack) >= tier.waterCapacity()) return;

        // Slowly refill while it rains on the player
        class_2338 aboveHead = player.method_24515().method_10084();
        // Rain is tested at the block above the player's position.
        if (!level.method_8520(aboveHead)) return;

        long t = level.method_8510() + slotId;
        if (t % tier.rainFillIntervalTicks() != 0L) return;

        addWater(stack, 1);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43471("tooltip.brarevio-farming-tools.watering_can.growth")
                .method_27692(class_124.field_1080));

        // For example, radius 2 gives diameter 5, shown as 5 by 5.
        int diameter = tier.radius() * 2 + 1;
        tooltip.add(class_2561.method_43469(
                        "tooltip.brarevio-farming-tools.watering_can.area",
                        diameter,
                        diameter
                )
                .method_27692(class_124.field_1063));

        // Three states: ≤ 0 is empty, ≥ capacity is full, anything else is partial.
        int water = getWater(stack);
        int cap = tier.waterCapacity();
        if (water <= 0) {
            tooltip.add(class_2561.method_43471("tooltip.brarevio-farming-tools.watering_can.water.empty")
                    .method_27692(class_124.field_1061));
        } else if (water >= cap) {
            tooltip.add(class_2561.method_43471("tooltip.brarevio-farming-tools.watering_can.water.full")
                    .method_27692(class_124.field_1075));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.brarevio-farming-tools.watering_can.water.partial")
                    .method_27692(class_124.field_1078));
        }

        // The condition line comes from remaining durability: max 100 with 70 damage leaves 30
        // remaining, pct 0.30, which is at most 0.33, so "fragile". Up to 0.66 shows "worn",
        // anything above shows "sturdy".
        if (stack.method_7963() && stack.method_7936() > 0) {
            int max = stack.method_7936();
            int remaining = max - stack.method_7919();
            float pct = (float) remaining / max;

            if (pct <= 0.33f) {
                tooltip.add(class_2561.method_43471("tooltip.brarevio-farming-tools.watering_can.condition.fragile")
                        .method_27692(class_124.field_1061));
            } else if (pct <= 0.66f) {
                tooltip.add(class_2561.method_43471("tooltip.brarevio-farming-tools.watering_can.condition.worn")
                        .method_27692(class_124.field_1054));
            } else {
                tooltip.add(class_2561.method_43471("tooltip.brarevio-farming-tools.watering_can.condition.sturdy")
                        .method_27692(class_124.field_1060));
            }
        }
    }

    /**
     * The bar shows whenever the can is not full.
     */
    @Override
    public boolean method_31567(class_1799 stack) {
        return getWater(stack) < tier.waterCapacity();
    }

    /**
     * Bar width is 0 to 13 in proportion to water: capacity 20 with 7 water gives 13 × 0.35 =
     * 4.55, which rounds to 5. A capacity of zero or less returns 0 before the division.
     */
    @Override
    public int method_31569(class_1799 stack) {
        int water = getWater(stack);
        int cap = tier.waterCapacity();
        if (cap <= 0) return 0;

        float pct = (float) water / cap;
        return class_3532.method_15340(Math.round(13.0f * pct), 0, 13);
    }

    @Override
    public int method_31571(class_1799 stack) {
        return 0x3F76E4; // water blue
    }

    /**
     * A missing tag reads as 0, and negative stored values are raised to 0.
     */
    private int getWater(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        if (tag == null) return 0;
        return Math.max(0, tag.method_10550(NBT_WATER));
    }

    private void setWater(class_1799 stack, int value) {
        int clamped = class_3532.method_15340(value, 0, tier.waterCapacity());
        stack.method_7948().method_10569(NBT_WATER, clamped);
    }

    /**
     * Goes through setWater, so spending more than is left stops at 0 and overfilling stops at
     * capacity.
     */
    private void addWater(class_1799 stack, int delta) {
        setWater(stack, getWater(stack) + delta);
    }

    /**
     * The instanceof tests let subclasses of these five block types count as crops too.
     */
    private boolean isWaterableCrop(class_2680 state) {
        return state.method_26204() instanceof class_2302
                || state.method_26204() instanceof class_2421
                || state.method_26204() instanceof class_2282
                || state.method_26204() instanceof class_2513
                || state.method_26204() instanceof class_3830;
    }

    /**
     * Accepts either a sound event or a registry holder wrapping one.
     */
    private static class_3414 resolveSound(Object soundLike) {
        if (soundLike instanceof class_3414 se) {
            return se;
        }
        if (soundLike instanceof class_6880<?> holder) {
            Object v = holder.comp_349(); // value()
            if (v instanceof class_3414 se2) {
                return se2;
            }
        }
        // Any other input, null included, fails here rather than playing no sound.
        throw new IllegalStateException(
                "[brarevio] Unsupported sound type: " + (soundLike == null ? "null" : soundLike.getClass().getName())
        );
    }
}
