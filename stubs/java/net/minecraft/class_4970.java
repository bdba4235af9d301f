// Stand-in for the game's AbstractBlock and AbstractBlockState. A block is solid (a full cube) or not,
// and replaceable or not.
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
	final boolean solid;
	final boolean replaceable;

	protected class_4970(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return true;
	}

	public class_3610 method_9545(class_2680 state) {
		return new class_3610(class_3612.field_15906, false);
	}

	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
			super(block, values);
		}

		public class_2248 method_26204() {
			return owner;
		}

		public boolean method_27852(class_2248 block) {
			return owner == block;
		}

		/**
		 * Only this one block counts as air here; the game also counts cave and void air.
		 */
		public boolean method_26215() {
			return owner == class_2246.field_10124;
		}

		public boolean method_45474() {
			return owner.replaceable;
		}

		public boolean method_26164(class_6862<class_2248> tag) {
			return tag.contains(class_7923.field_41175.method_10221(owner));
		}

		public boolean method_26184(class_4538 world, class_2338 pos) {
			return owner.method_9558((class_2680) this, world, pos);
		}

		public class_3610 method_26227() {
			return owner.method_9545((class_2680) this);
		}
	}
}
