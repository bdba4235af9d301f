/*
 * Runs a use-on-block action that, on the server only, reworks the clicked block's soil and then,
 * if that block now matches class_2246.field_10362, places a plant from the player's items on the
 * air block above it. method_7884 calls trySoilConvert and then tryAutoPlant, and charges
 * durability only when the soil changed. tryAutoPlant gets its stack from selectPlantCandidate,
 * which either checks slots in a fixed order or, when the player sneaks holding a trowel with
 * SCATTERPLANT, picks at random across the inventory. getPlantPlacement both filters candidates
 * and yields the state to place, so the search and the placement always agree on what is
 * plantable.
 */
package com.brarevio.farmtools.item.custom;

import com.brarevio.farmtools.enchant.ModEnchantments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public final class TrowelItem extends class_1792 {
    /**
     * Durability charged per soil conversion; planting alone costs none.
     */
    private static final int DURABILITY_SOIL_ACTION = 1;

    public TrowelItem(class_1792.class_1793 props) {
        super(props);
    }

    /**
     * Returns field_5811 without a player. The client answers method_29236(true) and leaves the
     * world alone. One click can do both steps: class_2246.field_10566 with a passing block above
     * becomes field_10362, the re-read state matches, and planting runs in the same call. Clicking
     * field_10253 only yields field_10566, which does not match, so planting takes a second click.
     */
    @Override
    public class_1269 method_7884(class_1838 ctx) {
        class_1937 level = ctx.method_8045();
        class_1657 player = ctx.method_8036();
        if (player == null) return class_1269.field_5811;

        if (level.field_9236) {
            return class_1269.method_29236(true);
        }

        class_3218 server = (class_3218) level;
        class_2338 clickedPos = ctx.method_8037();
        class_1799 trowelStack = ctx.method_8041();
        class_1268 hand = ctx.method_20287();

        class_2680 before = server.method_8320(clickedPos);

        boolean soilChanged = trySoilConvert(server, clickedPos, before);
        if (soilChanged) {
            damageItem(player, trowelStack, hand, DURABILITY_SOIL_ACTION);
        }

        // Re-read after a conversion, because `before` no longer describes the block.
        class_2680 now = soilChanged ? server.method_8320(clickedPos) : before;

        boolean planted = false;
        if (now.method_27852(class_2246.field_10362)) {
            planted = tryAutoPlant(server, clickedPos, player, trowelStack);
        }

        // field_21466 if either step changed the world, otherwise field_5811.
        return (soilChanged || planted) ? class_1269.field_21466 : class_1269.field_5811;
    }

    private boolean trySoilConvert(class_3218 level, class_2338 pos, class_2680 state) {
        // Coarse or rooted dirt is softened back to plain dirt first
        if (state.method_27852(class_2246.field_10253) || state.method_27852(class_2246.field_28685)) {
            level.method_8652(pos, class_2246.field_10566.method_9564(), 3);
            playSoftSoilFX(level, pos);
            return true;
        }

        // These turn into field_10362 only when the block above passes method_45474; otherwise
        // nothing is written and the caller charges no durability.
        if (state.method_27852(class_2246.field_10566) || state.method_27852(class_2246.field_10219)) {
            class_2680 aboveState = level.method_8320(pos.method_10084());

            if (!aboveState.method_45474()) return false;

            level.method_8652(pos, class_2246.field_10362.method_9564(), 3);
            playSoftSoilFX(level, pos);
            return true;
        }

        return false;
    }

    /**
     * Needs the block above the soil to pass method_26215. The chosen stack shrinks by one unless
     * player.method_31549().field_7477 is set. The sound and particles play only after a
     * successful placement.
     */
    private boolean tryAutoPlant(class_3218 level, class_2338 farmlandPos, class_1657 player, class_1799 trowelStack) {
        class_2338 plantPos = farmlandPos.method_10084();
        if (!level.method_8320(plantPos).method_26215()) return false;

        class_1799 candidate = selectPlantCandidate(player, level, plantPos, trowelStack);
        if (candidate.method_7960()) return false;

        // Recomputed here because the search returns only a stack, not the state it was checked
        // against.
        PlantPlacement placement = getPlantPlacement(candidate, level, plantPos);
        if (placement == null) return false;

        level.method_8652(plantPos, placement.state(), 3);
        // The placement hook sets what else the plant needs, such as a tall plant's upper half.
        placement.state().method_26204().method_9567(level, plantPos, placement.state(), player, candidate);

        if (!player.method_31549().field_7477) {
            candidate.method_7934(1);
        }

        level.method_8396(null, farmlandPos, class_3417.field_17611, class_3419.field_15245, 0.7f, 1.0f);
        level.method_14199(class_2398.field_11211,
                plantPos.method_10263() + 0.5, plantPos.method_10264() + 0.3, plantPos.method_10260() + 0.5,
                6, 0.2, 0.1, 0.2, 0.0);

        return true;
    }

    /**
     * A null SCATTERPLANT counts as no enchantment. Sneaking without the enchantment still uses
     * the fixed-order search.
     */
    private class_1799 selectPlantCandidate(class_1657 player, class_3218 level, class_2338 plantPos, class_1799 trowelStack) {
        boolean hasScatterplant = ModEnchantments.SCATTERPLANT != null
                && class_1890.method_8225(ModEnchantments.SCATTERPLANT, trowelStack) > 0;

        if (player.method_5715() && hasScatterplant) {
            return findRandomPlantableFromInventory(player, level, plantPos);
        }

        return findPlantableDeterministic(player, level, plantPos);
    }

    /**
     * The first match wins, checked in this order: offhand, selected stack, then slots 0 to 8.
     * Returns field_8037 when nothing fits.
     */
    private class_1799 findPlantableDeterministic(class_1657 player, class_3218 level, class_2338 plantPos) {
        class_1799 offhand = player.method_6079();
        if (isPlantableForPos(offhand, level, plantPos)) return offhand;

        class_1799 selected = player.method_6047();
        if (isPlantableForPos(selected, level, plantPos)) return selected;

        for (int i = 0; i < 9; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (isPlantableForPos(stack, level, plantPos)) return stack;
        }

        return class_1799.field_8037;
    }

    /**
     * Each matching slot is one entry, so a plant held in three slots is three times as likely as
     * one held in one slot, whatever the stack sizes. The pick is index
     * rng.method_43048(candidates.size()).
     */
    private class_1799 findRandomPlantableFromInventory(class_1657 player, class_3218 level, class_2338 plantPos) {
        List<class_1799> candidates = new ArrayList<>();
        int size = player.method_31548().method_5439();

        for (int i = 0; i < size; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (isPlantableForPos(stack, level, plantPos)) {
                candidates.add(stack);
            }
        }

        if (candidates.isEmpty()) return class_1799.field_8037;

        class_5819 rng = player.method_6051();
        return candidates.get(rng.method_43048(candidates.size()));
    }

    /**
     * Empty stacks are rejected before any placement test.
     */
    private boolean isPlantableForPos(class_1799 stack, class_3218 level, class_2338 plantPos) {
        if (stack.method_7960()) return false;
        return getPlantPlacement(stack, level, plantPos) != null;
    }

    /**
     * Wrapping the state lets null mean "cannot be placed here" in getPlantPlacement.
     */
    private record PlantPlacement(class_2680 state) {}

    @Nullable
    private PlantPlacement getPlantPlacement(class_1799 stack, class_3218 level, class_2338 plantPos) {
        // Only block items whose block is a class_2261 qualify. The block's default state must
        // pass method_26184 at the target spot, and a class_2320 needs air above it too.
        if (stack.method_7909() instanceof class_1747 blockItem) {
            class_2248 block = blockItem.method_7711();

            if (!(block instanceof class_2261)) return null;

            class_2680 plantState = block.method_9564();
            if (!plantState.method_26184(level, plantPos)) return null;
            // For a class_2320 this checks the block two above the soil, because plantPos is
            // already one above.
            if (block instanceof class_2320 && !level.method_8320(plantPos.method_10084()).method_26215()) return null;

            return new PlantPlacement(plantState);
        }

        return null;
    }

    /**
     * Sound at the soil block; particles start one block higher, on its top face.
     */
    private void playSoftSoilFX(class_3218 level, class_2338 pos) {
        level.method_8396(null, pos, class_3417.field_14846, class_3419.field_15245, 0.7f, 1.1f);
        level.method_14199(class_2398.field_11205,
                pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
                6, 0.25, 0.1, 0.25, 0.0);
    }

    /**
     * A non-positive amount does nothing. The lambda passes the used hand to method_20236 when
     * method_7956 runs it.
     */
    private void damageItem(class_1657 player, class_1799 stack, class_1268 hand, int amount) {
        if (amount <= 0) return;
        stack.method_7956(amount, player, p -> p.method_20236(hand));
    }

    /**
     * Adds three fixed hint lines before the parent's tooltip lines.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43470("Soft soil tool: convert soil + plant.").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Plants from offhand/selected/hotbar.").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("Scatterplant: sneak to random-plant.").method_27692(class_124.field_1063));
        super.method_7851(stack, level, tooltip, flag);
    }
}
