// Stand-in for the game's StemBlock: age 0-7, planted on farmland; grows one stage a call.
package net.minecraft;

public class class_2513 extends class_2261 implements class_2256 {
	public static final class_2758 field_11584 = class_2758.method_11867("age", 0, 7);

	public class_2513() {
		super(false, field_11584);
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return floor.method_27852(class_2246.field_10362);
	}

	@Override
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
		return state.method_11654(field_11584) < 7;
	}

	@Override
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	@Override
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		// One stage only; the game's stem adds 2 to 5, capped at 7.
		world.method_8652(pos, state.method_11657(field_11584, state.method_11654(field_11584) + 1), 2);
	}
}
