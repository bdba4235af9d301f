// Stand-in for the game's World: blocks by position (air where nothing is set), time, rain, and its
// players, whose inventories tick with it. Sounds and game events are recorded for a run to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
	public record Sound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public record Event(class_5712 event, class_2338 pos) {
	}

	public final boolean field_9236;
	public final class_5819 field_9229 = class_5819.method_43047();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Event> events = new ArrayList<>();
	public boolean raining;
	final List<class_1657> players = new ArrayList<>();
	private final Map<Long, class_2680> blocks = new HashMap<>();
	private long time;

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos.method_10063(), class_2246.field_10124.method_9564());
	}

	@Override
	public class_3610 method_8316(class_2338 pos) {
		return method_8320(pos).method_26227();
	}

	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (state.method_26215()) blocks.remove(pos.method_10063());
		else blocks.put(pos.method_10063(), state);
		return true;
	}

	@Override
	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	@Override
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(class_2338.method_10092(pos.method_10063()), sound, category, volume, pitch));
	}

	@Override
	public class_5819 method_8409() {
		return field_9229;
	}

	@Override
	public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
		events.add(new Event(event, class_2338.method_10092(pos.method_10063())));
	}

	public long method_8510() {
		return time;
	}

	/** Rain reaches a position while it rains and no full block stands at or above it. */
	public boolean method_8520(class_2338 pos) {
		if (!raining) return false;
		for (Map.Entry<Long, class_2680> block : blocks.entrySet()) {
			class_2338 at = class_2338.method_10092(block.getKey());
			if (at.x == pos.x && at.z == pos.z && at.y >= pos.y && block.getValue().method_26204().solid) return false;
		}
		return true;
	}

	/** One game tick: time passes and every item in a player's main slots and offhand ticks. */
	public void tick() {
		time++;
		for (class_1657 player : players) {
			class_1661 inventory = player.method_31548();
			for (int slot = 0; slot < 36; slot++) {
				tickStack(inventory.method_5438(slot), player, slot, slot == inventory.field_7545);
			}
			tickStack(inventory.method_5438(class_1661.OFF_HAND_SLOT), player, 0, false);
		}
	}

	private void tickStack(class_1799 stack, class_1657 player, int slot, boolean selected) {
		if (!stack.method_7960()) stack.method_7909().method_7888(stack, this, player, slot, selected);
	}
}
