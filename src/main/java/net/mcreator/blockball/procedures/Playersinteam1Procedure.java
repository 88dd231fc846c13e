package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class Playersinteam1Procedure {
	/**
	 * The names of team 1's members, comma separated; empty while the team is missing.
	 */
	public static String execute(LevelAccessor world) {
		PlayerTeam _team = world instanceof Level _lvl ? _lvl.getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).team1name) : null;
		return _team != null ? String.join(", ", _team.getPlayers()) : "";
	}
}
