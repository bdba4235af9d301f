// Stand-in for the game's ItemGroups: the Tools tab.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<class_1761> field_41060 = class_5321.method_29179(class_5321.method_29180(new class_2960("item_group")), new class_2960("tools_and_utilities"));

	private class_7706() {
	}
}
