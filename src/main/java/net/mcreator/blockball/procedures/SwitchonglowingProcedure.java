/*
 * Turns on the glowing tag for every online member of the two teams named in the map variables,
 * then records that state in team_player_glowing and marks the variables for syncing to clients.
 * Team lookups run only on a server level, and a team name with no matching scoreboard team is
 * skipped.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class SwitchonglowingProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel serverLevel) {
			var scoreboard = serverLevel.getScoreboard();
			var team = scoreboard.getPlayerTeam(BlockballModVariables.MapVariables.get(world).team1name);
			if (team != null) {
				var shouldGlow = true;
				// Teams store member names, not entities, so each name is looked up among online
				// players; offline names give null and are skipped, and the list is copied before
				// the loop.
				for (String targetName : new ArrayList<>(team.getPlayers())) {
					var target = serverLevel.getServer().getPlayerList().getPlayerByName(targetName);
					if (target != null) {
						target.setGlowingTag(shouldGlow);
					}
				}
			}
		}
		if (world instanceof ServerLevel serverLevel) {
			var scoreboard = serverLevel.getScoreboard();
			var team = scoreboard.getPlayerTeam(BlockballModVariables.MapVariables.get(world).team2_name);
			if (team != null) {
				var shouldGlow = true;
				for (String targetName : new ArrayList<>(team.getPlayers())) {
					var target = serverLevel.getServer().getPlayerList().getPlayerByName(targetName);
					if (target != null) {
						target.setGlowingTag(shouldGlow);
					}
				}
			}
		}
		// The flag is set even on a client level or when neither team exists, so it can say
		// glowing is on while no player was changed.
		BlockballModVariables.MapVariables.get(world).team_player_glowing = true;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
	}
}
