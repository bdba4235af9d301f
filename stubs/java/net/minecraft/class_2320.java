// Stand-in for the game's TallPlantBlock: the lower half is its default state, and placing it sets the upper half above.
package net.minecraft;

public class class_2320 extends class_2261 {
	public static final class_2754<class_2756> field_10929 = class_2754.method_11850("half", class_2756.class);

	public class_2320(boolean replaceable) {
		super(replaceable);
		method_9590(method_9564().method_11657(field_10929, class_2756.field_12617));
	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
		world.method_8652(pos.method_10084(), state.method_11657(field_10929, class_2756.field_12609), 3);
	}
}
