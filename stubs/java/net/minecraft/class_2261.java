// Stand-in for the game's PlantBlock: placed on dirt, grass or farmland.
package net.minecraft;

public class class_2261 extends class_2248 {
	public class_2261(boolean replaceable, class_2758... properties) {
		super(false, replaceable, properties);
	}

	/**
	 * The game uses the dirt tag, which also holds podzol and moss.
	 */
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return floor.method_27852(class_2246.field_10566) || floor.method_27852(class_2246.field_10219) || floor.method_27852(class_2246.field_10253)
				|| floor.method_27852(class_2246.field_28685) || floor.method_27852(class_2246.field_10362);
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		class_2338 below = pos.method_10074();
		return method_9695(world.method_8320(below), world, below);
	}
}
