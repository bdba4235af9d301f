// Stand-in for the game's FluidState.
package net.minecraft;

public class class_3610 {
	private final class_3611 fluid;
	private final boolean still;

	public class_3610(class_3611 fluid, boolean still) {
		this.fluid = fluid;
		this.still = still;
	}

	public boolean method_39360(class_3611 fluid) {
		return this.fluid == fluid;
	}

	public boolean method_15771() {
		return still;
	}
}
