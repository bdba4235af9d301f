// Stand-in for the game's IntProperty.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
	final int min;

	private class_2758(String name, int min) {
		super(name);
		this.min = min;
	}

	/**
	 * Max is ignored and unchecked here.
	 */
	public static class_2758 method_11867(String name, int min, int max) {
		return new class_2758(name, min);
	}
}
