// Stand-in for the game's CropBlock: age 0-7, mature at 7, planted on farmland; grows one stage a call.
package net.minecraft;

public class class_2302 extends class_2261 implements class_2256 {
	public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

	public class_2302() {
		super(false, field_10835);
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return floor.method_27852(class_2246.field_10362);
	}

	public boolean method_9825(class_2680 state) {
		return state.method_11654(field_10835) >= 7;
	}

	public class_2680 method_9828(int age) {
		return method_9564().method_11657(field_10835, age);
	}

	@Override
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
		return !method_9825(state);
	}

	@Override
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	@Override
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		// Adds one stage; the game's bone meal adds 2 to 5, capped at age 7.
		world.method_8652(pos, method_9828(state.method_11654(field_10835) + 1), 2);
	}
}
