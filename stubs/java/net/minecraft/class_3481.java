// Stand-in for the game's BlockTags: the two the mod reads.
package net.minecraft;

public final class class_3481 {
	public static final class_6862<class_2248> field_15480 = class_6862.method_40092(class_7924.field_41254, new class_2960("small_flowers"));
	public static final class_6862<class_2248> field_20338 = class_6862.method_40092(class_7924.field_41254, new class_2960("tall_flowers"));

	private class_3481() {
	}
}
