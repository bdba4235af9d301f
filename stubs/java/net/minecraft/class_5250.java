// Stand-in for the game's MutableText. Translation keys (kind.namespace.path) resolve through
// assets/NAMESPACE/lang/en_us.json on the classpath; a key with no entry shows as itself.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class class_5250 implements class_2561 {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

	private final String literal;
	private final String key;
	private final Object[] args;
	public class_124 formatting;

	class_5250(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public class_5250 method_27692(class_124 formatting) {
		this.formatting = formatting;
		return this;
	}

	@Override
	public String getString() {
		if (key == null) return literal;
		// Only the en_us file of the key's second segment is searched, so a key listed under
		// another namespace shows as itself; the game merges all loaded language files.
		String[] parts = key.split("\\.");
		String pattern = parts.length < 2 ? key : language(parts[1]).getOrDefault(key, key);
		if (args.length == 0) return pattern;
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			shown[i] = args[i] instanceof class_2561 text ? text.getString() : args[i];
		}
		return String.format(pattern, shown);
	}

	private static synchronized Map<String, String> language(String namespace) {
		return LANGUAGES.computeIfAbsent(namespace, ns -> {
			try (InputStream in = class_5250.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json")) {
				if (in == null) return Map.of();
				return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
