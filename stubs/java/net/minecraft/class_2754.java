// Stand-in for the game's EnumProperty.
package net.minecraft;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
	private class_2754(String name) {
		super(name);
	}

	/**
	 * The type is ignored here.
	 */
	public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) {
		return new class_2754<>(name);
	}
}
