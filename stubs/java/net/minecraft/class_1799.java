// Stand-in for the game's ItemStack: count, damage, NBT and enchantments.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	private final class_1792 item;
	private int count;
	private int damage;
	private class_2487 nbt;
	final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public int method_7947() {
		return count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public boolean method_7963() {
		return !method_7960() && item.method_7841() > 0;
	}

	public int method_7919() {
		return damage;
	}

	public void method_7974(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int method_7936() {
		return item.method_7841();
	}

	/** Creative players take no damage; at max damage the stack breaks: callback, one used, damage reset. */
	public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
		if (entity instanceof class_1657 player && player.method_31549().field_7477 || !method_7963()) return;
		// Unbreaking is not applied here, unlike the game, which may cancel each point of damage
		// by its level.
		damage += amount;
		if (damage >= method_7936()) {
			breakCallback.accept(entity);
			method_7934(1);
			damage = 0;
		}
	}

	public class_2487 method_7969() {
		return nbt;
	}

	public class_2487 method_7948() {
		if (nbt == null) nbt = new class_2487();
		return nbt;
	}

	/**
	 * Kept apart from the NBT here, and a repeat replaces the level; the game appends to an
	 * Enchantments list in the NBT.
	 */
	public void method_7978(class_1887 enchantment, int level) {
		enchantments.put(enchantment, level);
	}
}
