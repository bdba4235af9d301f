// Stand-in for Fabric Loader's start: reads each fabric.mod.json on the classpath, runs its main
// entrypoints, then its client ones. main() then prints the registries and the Tools tab.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Launcher {
	private static boolean booted;

	private Launcher() {
	}

	public static void main(String[] args) throws Exception {
		Path gameDir = Path.of(".");
		for (int i = 0; i + 1 < args.length; i++) {
			if (args[i].equals("--gameDir")) gameDir = Path.of(args[i + 1]);
		}
		boot(gameDir);

		System.out.println("Enchantments:");
		for (class_2960 id : class_7923.field_41176.method_10235()) System.out.println("  " + id + "  " + name("enchantment", id));
		System.out.println("Items:");
		for (class_2960 id : class_7923.field_41178.method_10235()) System.out.println("  " + id);
		System.out.println("Tools tab:");
		for (class_1799 stack : buildTab(class_7706.field_41060)) System.out.println("  " + name("item", class_7923.field_41178.method_10221(stack.method_7909())));
		System.out.println("Config directory: " + FabricLoader.getInstance().getConfigDir().toAbsolutePath().normalize());
	}

	/** Once per JVM: later calls return at once. */
	public static synchronized void boot(Path gameDir) throws Exception {
		if (booted) return;
		booted = true;
		FabricLoader.getInstance().setGameDir(gameDir);
		List<JsonObject> entrypoints = new ArrayList<>();
		for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				entrypoints.add(JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints"));
			}
		}
		for (JsonObject mod : entrypoints) {
			for (Object main : create(mod, "main")) ((ModInitializer) main).onInitialize();
		}
		for (JsonObject mod : entrypoints) {
			for (Object client : create(mod, "client")) ((ClientModInitializer) client).onInitializeClient();
		}
	}

	/** Builds a tab as the game does: its entries are what the tab's listeners add. */
	public static List<class_1799> buildTab(class_5321<class_1761> tab) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
		return entries.getDisplayStacks();
	}

	private static List<Object> create(JsonObject entrypoints, String kind) throws Exception {
		List<Object> created = new ArrayList<>();
		if (entrypoints == null || !entrypoints.has(kind)) return created;
		// Only plain class-name strings with a no-argument constructor are read here; Fabric
		// Loader also takes objects with an adapter and a value, and Class::member references.
		for (JsonElement className : entrypoints.getAsJsonArray(kind)) {
			created.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
		}
		return created;
	}

	private static String name(String kind, class_2960 id) {
		return class_2561.method_43471(kind + "." + id.method_12836() + "." + id.method_12832()).getString();
	}
}
