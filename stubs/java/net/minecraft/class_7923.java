// Stand-in for the game's Registries.
package net.minecraft;

public final class class_7923 {
	/**
	 * Has no default: an unregistered block's id is null here, not air's.
	 */
	public static final class_7922<class_2248> field_41175 = new class_7922<>();
	public static final class_2378<class_1887> field_41176 = new class_2378<>();
	public static final class_7922<class_1792> field_41178 = new class_7922<>();

	private class_7923() {
	}
}
