// Stand-in for the game's Enchantments: Fortune, the one the mod names.
package net.minecraft;

public final class class_1893 {
	public static final class_1887 field_9130 = new class_1887(class_1887.class_1888.field_9088, class_1886.field_9082, new class_1304[] { class_1304.field_6173 }) {
	};

	private class_1893() {
	}
}
