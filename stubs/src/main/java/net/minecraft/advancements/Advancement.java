// Stand-in for the game's Advancement, written from the mod's callers: its criteria, which groups of them must be done
// (one criterion of each group), and the display title when it has one.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.network.chat.Component;

public record Advancement(Set<String> criteria, List<List<String>> requirements, Optional<Component> title) {
	public static Advancement fromJson(JsonObject json) {
		Set<String> criteria = json.getAsJsonObject("criteria").keySet();
		List<List<String>> requirements = new ArrayList<>();
		if (json.has("requirements")) {
			for (JsonElement group : json.getAsJsonArray("requirements")) {
				List<String> names = new ArrayList<>();
				group.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
				requirements.add(names);
			}
		} else {
			criteria.forEach(name -> requirements.add(List.of(name)));
		}
		Optional<Component> title = Optional.empty();
		if (json.has("display")) {
			JsonElement text = json.getAsJsonObject("display").get("title");
			if (text != null && text.isJsonPrimitive())
				title = Optional.of(Component.literal(text.getAsString()));
			else if (text != null)
				title = Optional.of(text.getAsJsonObject().has("translate") ? Component.translatable(text.getAsJsonObject().get("translate").getAsString())
						: Component.literal(text.getAsJsonObject().get("text").getAsString()));
		}
		return new Advancement(new LinkedHashSet<>(criteria), List.copyOf(requirements), title);
	}
}
