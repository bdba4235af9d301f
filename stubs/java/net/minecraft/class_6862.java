// Stand-in for the game's TagKey. Its entries come from data/NAMESPACE/tags/<registry>s/PATH.json on the
// classpath, as data packs give them to the game.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
	private final class_5321<? extends class_2378<T>> registry;
	private final class_2960 id;
	private Set<class_2960> entries;

	private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		this.registry = registry;
		this.id = id;
	}

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	synchronized boolean contains(class_2960 entry) {
		if (entries == null) {
			entries = new HashSet<>();
			String file = "data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "s/" + id.method_12832() + ".json";
			try (InputStream in = class_6862.class.getClassLoader().getResourceAsStream(file)) {
				if (in != null) {
					// Plain ids only: a #tag reference is not expanded, object entries fail, and
					// only one file is read, where the game merges all packs' files.
					for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
						entries.add(new class_2960(value.getAsString()));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return entries.contains(entry);
	}
}
