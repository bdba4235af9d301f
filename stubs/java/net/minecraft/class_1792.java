// Stand-in for the game's Item and Item.Settings: the members the mod calls or overrides.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
	private final int maxCount;
	private final int maxDamage;

	public class_1792(class_1793 settings) {
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public int method_7841() {
		return maxDamage;
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22430(user.method_5998(hand));
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
	}

	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
	}

	public boolean method_7870(class_1799 stack) {
		return maxCount == 1 && maxDamage > 0;
	}

	public int method_7837() {
		return 0;
	}

	public boolean method_31567(class_1799 stack) {
		return stack.method_7919() > 0;
	}

	public int method_31569(class_1799 stack) {
		return Math.round(13.0f - stack.method_7919() * 13.0f / maxDamage);
	}

	public int method_31571(class_1799 stack) {
		float f = Math.max(0.0f, (maxDamage - (float) stack.method_7919()) / maxDamage);
		return java.awt.Color.HSBtoRGB(f / 3.0f, 1.0f, 1.0f) & 0xFFFFFF;
	}

	/**
	 * From the eye along the look vector, reach 5: the point where the ray first enters a full block
	 * or, for SOURCE_ONLY, a still water source (its surface 8/9 of a block above its bottom).
	 */
	protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
		class_243 start = player.method_33571();
		class_243 ray = player.method_5720().method_1021(5.0);
		class_243 end = start.method_1019(ray);
		double best = 1.0;
		boolean hit = false;
		for (int x = (int) Math.floor(Math.min(start.field_1352, end.field_1352)); x <= Math.floor(Math.max(start.field_1352, end.field_1352)); x++) {
			for (int y = (int) Math.floor(Math.min(start.field_1351, end.field_1351)); y <= Math.floor(Math.max(start.field_1351, end.field_1351)); y++) {
				for (int z = (int) Math.floor(Math.min(start.field_1350, end.field_1350)); z <= Math.floor(Math.max(start.field_1350, end.field_1350)); z++) {
					class_2680 state = world.method_8320(new class_2338(x, y, z));
					class_3610 fluid = state.method_26227();
					// Blocks that are not solid, plants and crops among them, are passed through
					// here, while the game's ray stops at each block's outline shape.
					double top = state.method_26204().solid ? 1.0
							: fluidHandling == class_3959.class_242.field_1345 && fluid.method_39360(class_3612.field_15910) && fluid.method_15771() ? 8.0 / 9.0 : 0.0;
					if (top == 0.0) continue;
					double t = entry(start, ray, new double[] { x, y, z }, new double[] { x + 1, y + top, z + 1 });
					if (t >= 0.0 && t <= best) {
						best = t;
						hit = true;
					}
				}
			}
		}
		return new class_3965(start.method_1019(ray.method_1021(best)), !hit);
	}

	/** The fraction of the ray at which it enters the box, or -1 when it misses it. */
	private static double entry(class_243 start, class_243 ray, double[] low, double[] high) {
		double[] from = { start.field_1352, start.field_1351, start.field_1350 };
		double[] dir = { ray.field_1352, ray.field_1351, ray.field_1350 };
		double near = 0.0;
		double far = 1.0;
		for (int i = 0; i < 3; i++) {
			if (dir[i] == 0.0) {
				if (from[i] < low[i] || from[i] > high[i]) return -1.0;
				continue;
			}
			double a = (low[i] - from[i]) / dir[i];
			double b = (high[i] - from[i]) / dir[i];
			near = Math.max(near, Math.min(a, b));
			far = Math.min(far, Math.max(a, b));
		}
		return near <= far ? near : -1.0;
	}

	public static class class_1793 {
		int maxCount = 64;
		int maxDamage;

		/**
		 * No check is made here; the game's settings throw when a max damage is already set.
		 */
		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}

		/** Fire resistance: nothing in the stand-in burns. */
		public class_1793 method_24359() {
			return this;
		}
	}
}
