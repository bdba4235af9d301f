// Stand-in for the game's Block. Its default state holds each property at its lowest value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
	private class_2680 defaultState;

	public class_2248(boolean solid, boolean replaceable, class_2758... properties) {
		super(solid, replaceable);
		Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
		for (class_2758 property : properties) values.put(property, property.min);
		this.defaultState = new class_2680(this, values);
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
	}

	/** What the block's loot would drop, recorded by a server world. */
	public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
		if (world instanceof class_3218 server) server.drops.add(new class_3218.Drop(state, class_2338.method_10092(pos.method_10063())));
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41175.method_10221(this));
	}
}
