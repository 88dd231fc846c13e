// Stand-in for the game's GameRules, written from the mod's callers: a value per rule, the rule's default until set.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final GameRule<Boolean> PVP = new GameRule<>("pvp", true);
	private final Map<GameRule<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(GameRule<T> rule) {
		return (T) values.getOrDefault(rule, rule.defaultValue());
	}

	public <T> void set(GameRule<T> rule, T value, @Nullable MinecraftServer server) {
		values.put(rule, value);
	}
}
