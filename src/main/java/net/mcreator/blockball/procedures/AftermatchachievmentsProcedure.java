/*
 * Finds the team with more goals in the map variables and, for each player in the world who is on
 * that scoreboard team and has achievement_enable set, completes the advancement
 * blockball:wina_match by awarding its remaining criteria.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gives the win advancement to the members of the team with more goals who have achievements
 * enabled. A tie gives nothing.
 */
public class AftermatchachievmentsProcedure {
	public static void execute(LevelAccessor world) {
		String winner;
		// Goals 3 to 1 pick team1name and 1 to 3 pick team2_name; players are then matched by
		// scoreboard team name.
		if (BlockballModVariables.MapVariables.get(world).team1goals > BlockballModVariables.MapVariables.get(world).team2goals)
			winner = BlockballModVariables.MapVariables.get(world).team1name;
		else if (BlockballModVariables.MapVariables.get(world).team1goals < BlockballModVariables.MapVariables.get(world).team2goals)
			winner = BlockballModVariables.MapVariables.get(world).team2_name;
		else
			return;
		// Iterates a copy of the player list, so changes to it during awarding do not disturb the
		// loop.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (entityiterator.getTeam() != null && entityiterator.getTeam().getName().equals(winner)
					&& entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES).achievement_enable
					&& entityiterator instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("blockball:wina_match"));
				// If the advancement is not loaded, nobody is awarded.
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Players who already hold the advancement are skipped.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
