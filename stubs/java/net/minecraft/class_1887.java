// Stand-in for the game's Enchantment, with its default rules.
package net.minecraft;

public abstract class class_1887 {
	private final class_1886 target;

	/**
	 * Rarity and slot types are dropped here; the game keeps them.
	 */
	protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
		this.target = target;
	}

	public int method_8183() {
		return 1;
	}

	public int method_8182(int level) {
		return 1 + level * 10;
	}

	public int method_20742(int level) {
		return method_8182(level) + 5;
	}

	public boolean method_8192(class_1799 stack) {
		return target.method_8177(stack.method_7909());
	}

	public boolean method_8193() {
		return false;
	}

	public boolean method_25949() {
		return true;
	}

	public boolean method_25950() {
		return true;
	}

	protected boolean method_8180(class_1887 other) {
		return this != other;
	}

	public final boolean method_8188(class_1887 other) {
		return method_8180(other) && other.method_8180(this);
	}

	public enum class_1888 {
		field_9090,
		field_9088
	}
}
