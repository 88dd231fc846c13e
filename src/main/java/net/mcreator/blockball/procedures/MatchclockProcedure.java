package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The match clock: once a second while a match runs unpaused it counts GameMins:GameSec down to
 * 0:00, or up in overtime. A match length of 0:00 has no time limit.
 */
@EventBusSubscriber
public class MatchclockProcedure {
	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		if (event.getServer().getTickCount() % 20 == 0)
			execute(event.getServer().overworld());
	}

	public static void execute(LevelAccessor world) {
		BlockballModVariables.MapVariables vars = BlockballModVariables.MapVariables.get(world);
		if (!vars.isActive || vars.isPaused)
			return;
		if (vars.overtimeActive) {
			vars.GameSec = vars.GameSec + 1;
			if (vars.GameSec >= 60) {
				vars.GameSec = 0;
				vars.GameMins = vars.GameMins + 1;
			}
			vars.markSyncDirty();
			return;
		}
		if (vars.set_minutegame == 0 && vars.set_secondsgame == 0)
			return;
		if (vars.GameSec > 0) {
			vars.GameSec = vars.GameSec - 1;
		} else if (vars.GameMins > 0) {
			vars.GameMins = vars.GameMins - 1;
			vars.GameSec = 59;
		} else {
			return;
		}
		vars.markSyncDirty();
		if (vars.GameMins == 1 && vars.GameSec == 0) {
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entityiterator instanceof ServerPlayer _player && (entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).show1minnotics)
					_player.sendSystemMessage(Component.translatable("blockball.match.one_minute_left"), false);
			}
		}
		if (vars.GameMins == 0 && vars.GameSec == 0) {
			// A tie goes into overtime when it is switched on; the next goal then ends the match.
			if (vars.overtime && vars.team1goals == vars.team2goals) {
				vars.overtimeActive = true;
				vars.markSyncDirty();
			} else {
				GameoverProcedure.execute(world);
			}
		}
	}
}
