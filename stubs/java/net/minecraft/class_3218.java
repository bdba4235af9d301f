// Stand-in for the game's ServerWorld. Drops and particles are recorded for a run to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public record Drop(class_2680 state, class_2338 pos) {
	}

	public record Particles(class_2394 type, double x, double y, double z, int count) {
	}

	public final List<Drop> drops = new ArrayList<>();
	public final List<Particles> particles = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public <T extends class_2394> int method_14199(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particles(type, x, y, z, count));
		return players.size();
	}
}
