// Stand-in for the game's PlayerEntity. Messages are recorded for a run to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public record Message(class_2561 text, boolean overlay) {
	}

	public final List<Message> messages = new ArrayList<>();
	private final class_1661 inventory = new class_1661();
	private final class_1656 abilities = new class_1656();
	private final class_1796 cooldowns;

	public class_1657(class_1937 world) {
		super(world);
		this.cooldowns = new class_1796(world);
		world.players.add(this);
	}

	@Override
	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(hand == class_1268.field_5808 ? inventory.field_7545 : class_1661.OFF_HAND_SLOT);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	/**
	 * Only records the message; the game shows it in chat, or above the hotbar when overlay is
	 * set.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(new Message(message, overlay));
	}
}
