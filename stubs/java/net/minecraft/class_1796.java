// Stand-in for the game's ItemCooldownManager: cooldowns run out as the world's ticks pass.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final class_1937 world;
	private final Map<class_1792, Long> ends = new HashMap<>();

	public class_1796(class_1937 world) {
		this.world = world;
	}

	public boolean method_7904(class_1792 item) {
		return world.method_8510() < ends.getOrDefault(item, Long.MIN_VALUE);
	}

	public void method_7906(class_1792 item, int duration) {
		ends.put(item, world.method_8510() + duration);
	}
}
