/*
 * Looks up the scoreboard team named by team2_name in the map variables and removes each member
 * from it; on a non-server level or with no such team it does nothing.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class Removeallteam2Procedure {
	/**
	 * Takes every member out of team 2; the team itself stays.
	 */
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			PlayerTeam _team = _level.getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).team2_name);
			if (_team != null) {
				// Loops over a copy because each removal changes the team's member set.
				for (String _pName : new ArrayList<>(_team.getPlayers()))
					_level.getScoreboard().removePlayerFromTeam(_pName, _team);
			}
		}
	}
}
