// Stand-in for the game's Language, written from the mod's callers: every assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	private Language() {
		for (Map.Entry<Identifier, String> file : ResourceManager.listResources("assets", "lang", ".json").entrySet()) {
			if (!file.getKey().getPath().equals("en_us"))
				continue;
			JsonObject json = JsonParser.parseString(file.getValue()).getAsJsonObject();
			// Values are kept verbatim; the game's loader rewrites %d and %f specifiers to %s.
			for (Map.Entry<String, JsonElement> e : json.entrySet())
				entries.put(e.getKey(), e.getValue().getAsString());
		}
	}

	public static synchronized Language getInstance() {
		if (instance == null)
			instance = new Language();
		return instance;
	}

	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}

	public boolean has(String key) {
		return entries.containsKey(key);
	}
}
