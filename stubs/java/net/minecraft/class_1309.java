// Stand-in for the game's LivingEntity. Swings and tool breaks are recorded for a run to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1309 extends class_1297 {
	public final List<class_1268> swings = new ArrayList<>();
	public final List<class_1268> brokenTools = new ArrayList<>();

	protected class_1309(class_1937 world) {
		super(world);
	}

	public abstract class_1799 method_5998(class_1268 hand);

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	public class_1799 method_6079() {
		return method_5998(class_1268.field_5810);
	}

	public class_5819 method_6051() {
		return random;
	}

	public void method_20236(class_1268 hand) {
		brokenTools.add(hand);
	}

	public void method_23667(class_1268 hand, boolean fromServerPlayer) {
		swings.add(hand);
	}
}
