// Stand-in for the game's Scoreboard, written from the mod's callers: teams by name and each member's team.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard {
	private final Map<String, PlayerTeam> teamsByName = new LinkedHashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	@Nullable
	public PlayerTeam getPlayerTeam(String name) {
		return teamsByName.get(name);
	}

	public PlayerTeam addPlayerTeam(String name) {
		if (teamsByName.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(name);
		teamsByName.put(name, team);
		return team;
	}

	public void removePlayerTeam(PlayerTeam team) {
		teamsByName.remove(team.getName());
		for (String player : team.getPlayers())
			teamsByPlayer.remove(player);
		// Empties the team's member list, which the game leaves as it was, and raises no removal
		// hook.
		team.getPlayers().clear();
	}

	/** Moves the member to the team (out of any team it was in). */
	public boolean addPlayerToTeam(String player, PlayerTeam team) {
		if (getPlayersTeam(player) != null)
			removePlayerFromTeam(player);
		teamsByPlayer.put(player, team);
		return team.getPlayers().add(player);
	}

	public boolean removePlayerFromTeam(String player) {
		PlayerTeam team = getPlayersTeam(player);
		if (team == null)
			return false;
		removePlayerFromTeam(player, team);
		return true;
	}

	public void removePlayerFromTeam(String player, PlayerTeam team) {
		if (getPlayersTeam(player) != team)
			throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.getName() + "'.");
		teamsByPlayer.remove(player);
		team.getPlayers().remove(player);
	}

	@Nullable
	public PlayerTeam getPlayersTeam(String player) {
		return teamsByPlayer.get(player);
	}
}
