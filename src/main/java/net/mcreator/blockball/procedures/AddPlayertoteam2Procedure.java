/*
 * Moves the player whose display name matches the name held in the acting player's open menu onto
 * the team named team2_name in the world's map variables. A target with no team is added directly.
 * A target already on some team is moved only if they belong to the team named team1name. Team
 * names are read from the map variables at each use, so changing them there changes which
 * scoreboard teams are touched.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

public class AddPlayertoteam2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// The target name comes from menu state slot 0 under the key Player_name. If the
			// acting entity is not a player with such a menu, an empty string is compared instead.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof BlockballModMenus.MenuAccessor _menu ? (String) _menu.getMenuState(0, "Player_name", "") : "").equals(entityiterator.getDisplayName().getString())) {
				// Team lookup uses the profile name for players and the UUID string for other
				// entities. An empty result means the target belongs to no team.
				if (((entityiterator instanceof LivingEntity _entGetTeam ? (_entGetTeam.level().getScoreboard().getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()) != null ? _entGetTeam.level().getScoreboard()
						.getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()).getName() : "") : "")).equals("")) {
					if (entityiterator instanceof Entity && !(entityiterator.getTeam() != null && entityiterator.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name))) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You are now in " + BlockballModVariables.MapVariables.get(world).team2_name), false);
						Entity _ent = entityiterator;
						// The message above is sent before this lookup, so it goes out even when
						// no scoreboard team has the team2_name.
						PlayerTeam _sctTeam = _ent.level().getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).team2_name);
						if (_sctTeam != null) {
							if (_ent instanceof Player _entity)
								_ent.level().getScoreboard().addPlayerToTeam(_entity.getGameProfile().name(), _sctTeam);
							else
								_ent.level().getScoreboard().addPlayerToTeam(_ent.getStringUUID(), _sctTeam);
						}
					}
				} else {
					// This message is sent for any target already on a team, including ones the
					// checks below leave where they are.
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You are now in " + BlockballModVariables.MapVariables.get(world).team2_name), false);
					if (world instanceof ServerLevel _level && entityiterator != null) {
						Scoreboard scoreboard = _level.getScoreboard();
						PlayerTeam fromTeam = scoreboard.getPlayerTeam(BlockballModVariables.MapVariables.get(world).team1name);
						PlayerTeam toTeam = scoreboard.getPlayerTeam(BlockballModVariables.MapVariables.get(world).team2_name);
						if (fromTeam != null && toTeam != null) {
							String entityName = entityiterator.getScoreboardName();
							// Only members of the team1name team are moved. A target on a third
							// team, or already on team 2, keeps their team.
							if (fromTeam.getPlayers().contains(entityName)) {
								scoreboard.addPlayerToTeam(entityName, toTeam);
							}
						}
					}
				}
			}
		}
	}
}
