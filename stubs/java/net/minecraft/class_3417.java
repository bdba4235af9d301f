// Stand-in for the game's SoundEvents: those the mod plays.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14846 = new class_3414();
	public static final class_3414 field_17611 = new class_3414();
	public static final class_3414 field_14737 = new class_3414();
	public static final class_3414 field_15126 = new class_3414();
	public static final class_3414 field_15015 = new class_3414();

	private class_3417() {
	}
}
