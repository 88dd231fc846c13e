// Stand-in for the game's ServerStatsCounter, written from the mod's callers: a player's stat counts.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class ServerStatsCounter {
	private final Map<Stat<?>, Integer> values = new HashMap<>();

	public void increment(Stat<?> stat, int amount) {
		values.merge(stat, amount, Integer::sum);
	}

	public int getValue(Stat<?> stat) {
		return values.getOrDefault(stat, 0);
	}
}
