/*
 * Shared harness for the mod's tests. The static initializer deletes the game directory under
 * target and then boots the launcher there, once per JVM, so every test class starts from a booted
 * game with no config left from an earlier run. Each instance pairs a given world with a new
 * player whose inventory slot 0 holds one stack of the given tool. The instance methods set and
 * read blocks by coordinates, use that tool on a block, tick the world and collect tooltip text.
 */
package com.brarevio.farmtools;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

/** Boots the mod once through the launcher, then lays out a world with a player holding a tool. */
public final class Farm {
	public static final Path GAME_DIR = Path.of("target", "test-game");

	static {
		try {
			if (Files.exists(GAME_DIR)) {
				try (Stream<Path> files = Files.walk(GAME_DIR)) {
					// Reverse sorted order puts every child path before its parent directory,
					// which Files.delete needs because it fails on a non-empty directory.
					for (Path file : files.sorted(Comparator.reverseOrder()).toList()) Files.delete(file);
				}
			}
			Launcher.boot(GAME_DIR);
		} catch (Exception e) {
			// A failed wipe or boot aborts class initialization, so the first test fails here and
			// later uses of Farm fail with NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}

	public final class_1937 world;
	public final class_1657 player;

	public Farm(class_1937 world, class_1792 tool) {
		this.world = world;
		this.player = new class_1657(world);
		player.method_31548().method_5447(0, new class_1799(tool));
	}

	/**
	 * The body is empty: calling it only forces the static initializer above to run, and the JVM
	 * runs that initializer at most once.
	 */
	public static void boot() {
	}

	public class_1799 tool() {
		return player.method_6047();
	}

	public void set(int x, int y, int z, class_2680 state) {
		world.method_8652(new class_2338(x, y, z), state, 3);
	}

	public class_2680 get(int x, int y, int z) {
		return world.method_8320(new class_2338(x, y, z));
	}

	public class_1269 click(int x, int y, int z) {
		// The use context for hand field_5808 goes straight to the held item's method_7884, and
		// that item's result is returned unchanged.
		return tool().method_7909().method_7884(new class_1838(player, class_1268.field_5808, new class_2338(x, y, z)));
	}

	public void tick(int ticks) {
		// Zero or a negative count ticks nothing.
		for (int i = 0; i < ticks; i++) world.tick();
	}

	public static List<String> tooltip(class_1799 stack) {
		List<class_2561> lines = new ArrayList<>();
		// The tooltip is built with a null second argument and an empty class_1836, and each
		// resulting line is flattened with getString.
		stack.method_7909().method_7851(stack, null, lines, new class_1836() {});
		return lines.stream().map(class_2561::getString).toList();
	}
}
