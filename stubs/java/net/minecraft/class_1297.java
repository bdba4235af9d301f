// Stand-in for the game's Entity. A run sets pos (the feet), look and sneaking directly.
package net.minecraft;

public abstract class class_1297 implements class_5568 {
	private final class_1937 world;
	protected final class_5819 random = class_5819.method_43047();
	public class_243 pos = new class_243(0.5, 0.0, 0.5);
	public class_243 look = new class_243(0.0, 0.0, 1.0);
	public boolean sneaking;

	protected class_1297(class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public class_243 method_5720() {
		return look.method_1029();
	}

	/**
	 * The eye height is fixed at 1.62; the game's depends on entity type and pose.
	 */
	public class_243 method_33571() {
		return pos.method_1019(new class_243(0.0, 1.62, 0.0));
	}

	@Override
	public class_2338 method_24515() {
		return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
	}
}
