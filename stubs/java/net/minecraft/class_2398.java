// Stand-in for the game's ParticleTypes: those the mod spawns.
package net.minecraft;

public final class class_2398 {
	public static final class_2400 field_17741 = new class_2400();
	public static final class_2400 field_11211 = new class_2400();
	public static final class_2400 field_22247 = new class_2400();
	public static final class_2400 field_11202 = new class_2400();
	public static final class_2400 field_11205 = new class_2400();

	private class_2398() {
	}
}
