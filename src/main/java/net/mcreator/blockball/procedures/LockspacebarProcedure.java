/*
 * On each player tick, pushes down any player on one of the two named teams who is moving upward
 * while their lock_spacebar flag is set. Team membership comes from the scoreboard, looked up by
 * profile name for players and by UUID string for other entities. The handler loops over every
 * player in the level, so each tick of any player re-applies the check to all of them.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class LockspacebarProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Only the level is passed on, not the ticking player. With three players online, each
		// player is checked three times per tick.
		execute(event, event.getEntity().level());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// A player with no scoreboard team yields an empty name and is skipped before the
			// team-name comparison.
			if (((entityiterator instanceof LivingEntity
					? (entityiterator instanceof LivingEntity _livEnt ? _livEnt.level().getScoreboard().getPlayersTeam((_livEnt instanceof Player _plr ? _plr.getGameProfile().name() : _livEnt.getStringUUID())) : null)
					: null) != null ? (entityiterator instanceof LivingEntity _teamSrc ? _teamSrc.level().getScoreboard().getPlayersTeam(_teamSrc instanceof Player _plr ? _plr.getGameProfile().name() : _teamSrc.getStringUUID()) : null).getName() : "")
							.equals(""))
				continue;
			// Both the team match and the upward test are needed. The y velocity must be strictly
			// above zero, so a player standing still or falling is left alone.
			if ((((entityiterator instanceof LivingEntity
					? (entityiterator instanceof LivingEntity _livEnt ? _livEnt.level().getScoreboard().getPlayersTeam((_livEnt instanceof Player _plr ? _plr.getGameProfile().name() : _livEnt.getStringUUID())) : null)
					: null) != null ? (entityiterator instanceof LivingEntity _teamSrc ? _teamSrc.level().getScoreboard().getPlayersTeam(_teamSrc instanceof Player _plr ? _plr.getGameProfile().name() : _teamSrc.getStringUUID()) : null).getName() : "")
							.equals(BlockballModVariables.MapVariables.get(world).team1name)
							|| ((entityiterator instanceof LivingEntity ? (entityiterator instanceof LivingEntity _livEnt ? _livEnt.level().getScoreboard().getPlayersTeam((_livEnt instanceof Player _plr ? _plr.getGameProfile().name() : _livEnt.getStringUUID()))
									: null) : null) != null ? (entityiterator instanceof LivingEntity _teamSrc ? _teamSrc.level().getScoreboard().getPlayersTeam(_teamSrc instanceof Player _plr ? _plr.getGameProfile().name() : _teamSrc.getStringUUID()) : null).getName()
											: "").equals(BlockballModVariables.MapVariables.get(world).team2_name))
					&& ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).lock_spacebar && entityiterator.getDeltaMovement().y() > 0)) {
				// Only the vertical component changes: a y velocity of 0.42 becomes -0.1, while x
				// and z keep their current values.
				entityiterator
						.setDeltaMovement(new Vec3(entityiterator.getDeltaMovement().x(), -0.1, entityiterator.getDeltaMovement().z()));
			}
		}
	}
}
