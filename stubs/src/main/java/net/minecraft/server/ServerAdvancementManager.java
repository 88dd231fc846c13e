// Stand-in for the game's ServerAdvancementManager, written from the mod's callers: the advancements in
// data/<namespace>/advancement/*.json on the classpath.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
	private final Map<Identifier, AdvancementHolder> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		// Read once from the classpath; the game reloads advancements from data packs on each
		// /reload.
		ResourceManager.listResources("data", "advancement", ".json")
				.forEach((id, text) -> advancements.put(id, new AdvancementHolder(id, Advancement.fromJson(JsonParser.parseString(text).getAsJsonObject()))));
	}

	@Nullable
	public AdvancementHolder get(Identifier id) {
		return advancements.get(id);
	}
}
