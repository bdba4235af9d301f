// Stand-in for the game's FluidBlock, as a water source.
package net.minecraft;

public class class_2404 extends class_2248 {
	public class_2404() {
		super(false, true);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		return new class_3610(class_3612.field_15910, true);
	}
}
