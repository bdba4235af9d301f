// Stand-in for the game's GameEvent: the two block events the mod emits.
package net.minecraft;

public class class_5712 {
	public static final class_5712 field_28165 = new class_5712();
	public static final class_5712 field_28733 = new class_5712();
}
