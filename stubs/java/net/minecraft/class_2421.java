// Stand-in for the game's NetherWartBlock: age 0-3; bone meal does not grow it.
package net.minecraft;

public class class_2421 extends class_2261 {
	public static final class_2758 field_11306 = class_2758.method_11867("age", 0, 3);

	public class_2421() {
		super(false, field_11306);
	}
}
