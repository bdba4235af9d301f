// Stand-in for the game's CocoaBlock: age 0-2; grows one stage a call.
package net.minecraft;

public class class_2282 extends class_2248 implements class_2256 {
	public static final class_2758 field_10779 = class_2758.method_11867("age", 0, 2);

	public class_2282() {
		// No facing property here, unlike the game's cocoa, which faces its jungle log.
		super(false, false, field_10779);
	}

	@Override
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
		return state.method_11654(field_10779) < 2;
	}

	@Override
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	@Override
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		world.method_8652(pos, state.method_11657(field_10779, state.method_11654(field_10779) + 1), 2);
	}
}
