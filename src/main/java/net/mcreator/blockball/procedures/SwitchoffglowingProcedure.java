/*
 * Removes the glowing tag from the online members of both scoreboard teams named by team1name and
 * team2_name, then clears the team_player_glowing map variable and marks it for sync. The two team
 * blocks are identical apart from the team name.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

public class SwitchoffglowingProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _teamGlowLevel) {
			Scoreboard _teamGlowSb = _teamGlowLevel.getScoreboard();
			// If no scoreboard team has that name, this team is skipped entirely.
			PlayerTeam _teamGlowTeam = _teamGlowSb.getPlayerTeam(BlockballModVariables.MapVariables.get(world).team1name);
			if (_teamGlowTeam != null) {
				boolean _shouldGlow = false;
				// Team members are stored as names; getPlayerByName returns null for players not
				// online, and those are skipped.
				for (String _pName : new ArrayList<>(_teamGlowTeam.getPlayers())) {
					ServerPlayer _p = _teamGlowLevel.getServer().getPlayerList().getPlayerByName(_pName);
					if (_p != null)
						_p.setGlowingTag(_shouldGlow);
				}
			}
		}
		if (world instanceof ServerLevel _teamGlowLevel) {
			Scoreboard _teamGlowSb = _teamGlowLevel.getScoreboard();
			PlayerTeam _teamGlowTeam = _teamGlowSb.getPlayerTeam(BlockballModVariables.MapVariables.get(world).team2_name);
			if (_teamGlowTeam != null) {
				boolean _shouldGlow = false;
				for (String _pName : new ArrayList<>(_teamGlowTeam.getPlayers())) {
					ServerPlayer _p = _teamGlowLevel.getServer().getPlayerList().getPlayerByName(_pName);
					if (_p != null)
						_p.setGlowingTag(_shouldGlow);
				}
			}
		}
		// The flag is cleared and marked dirty even when the world is not a ServerLevel and no
		// player was changed.
		BlockballModVariables.MapVariables.get(world).team_player_glowing = false;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
	}
}
