// Stand-in for the game's PlayerTeam, written from the mod's callers.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam {
	private final String name;
	private final Set<String> players = new LinkedHashSet<>();

	public PlayerTeam(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The scoreboard names of the members (player names, or UUIDs of other entities). */
	public Collection<String> getPlayers() {
		return players;
	}

	@Override
	public String toString() {
		return "PlayerTeam[" + name + "]";
	}
}
