/*
 * Shows a score-and-clock line above each server player's hotbar on every player tick while a
 * match runs. It reads the shared map variables: the game state flags, both teams' colour codes
 * and goal counts, and the remaining minutes and seconds. It sends them as an action-bar message.
 * The player's own is_charging flag also suppresses it. The four branches differ only in the
 * overtime '+' prefix and in zero-padding the seconds.
 */
package net.mcreator.blockball.procedures;

import javax.annotation.Nullable;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class GUIclockProcedure {
	/**
	 * PlayerTickEvent.Post fires for client and server players alike; only the ServerPlayer checks
	 * further down let a message out, so client ticks produce nothing.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A message is sent only when a match is active, show_song is off and this player is not
		// charging; otherwise the method returns with no output.
		if (BlockballModVariables.MapVariables.get(world).isActive && !BlockballModVariables.MapVariables.get(world).show_song && !(entity.getData(BlockballModVariables.PLAYER_VARIABLES)).is_charging) {
			if (!BlockballModVariables.MapVariables.get(world).overtimeActive) {
				// Seconds above 9 are printed as they are, so GameMins 3 and GameSec 12 give
				// '3:12'. The true flag sends the text to the action bar instead of chat, and the
				// int casts drop any fraction.
				if (!(BlockballModVariables.MapVariables.get(world).GameSec <= 9)) {
					if (entity instanceof ServerPlayer _player)
						_player
								.sendSystemMessage(Component.literal(BlockballModVariables.MapVariables.get(world).Team1_colorcode + (int) BlockballModVariables.MapVariables.get(world).team1goals + " §f" + (int) BlockballModVariables.MapVariables.get(world).GameMins + ":" + (int) BlockballModVariables.MapVariables.get(world).GameSec
										+ " " + BlockballModVariables.MapVariables.get(world).Team2_colorcode + (int) BlockballModVariables.MapVariables.get(world).team2goals),
										true);
				} else {
					// Single-digit seconds get a literal ':0', so the clock keeps two digits: 3
					// and 7 become '3:07'.
					if (entity instanceof ServerPlayer _player)
						_player
								.sendSystemMessage(Component.literal(BlockballModVariables.MapVariables.get(world).Team1_colorcode + (int) BlockballModVariables.MapVariables.get(world).team1goals + " §f" + (int) BlockballModVariables.MapVariables.get(world).GameMins + ":0"
										+ (int) BlockballModVariables.MapVariables.get(world).GameSec + " " + BlockballModVariables.MapVariables.get(world).Team2_colorcode + (int) BlockballModVariables.MapVariables.get(world).team2goals), true);
				}
			} else {
				// In overtime the same layout gets a '+' right after the white code, giving
				// '+1:05' for 1 minute 5 seconds.
				if (!(BlockballModVariables.MapVariables.get(world).GameSec <= 9)) {
					if (entity instanceof ServerPlayer _player)
						_player
								.sendSystemMessage(Component.literal(BlockballModVariables.MapVariables.get(world).Team1_colorcode + (int) BlockballModVariables.MapVariables.get(world).team1goals + " §f+" + (int) BlockballModVariables.MapVariables.get(world).GameMins + ":"
										+ (int) BlockballModVariables.MapVariables.get(world).GameSec + " " + BlockballModVariables.MapVariables.get(world).Team2_colorcode + (int) BlockballModVariables.MapVariables.get(world).team2goals),
										true);
				} else {
					if (entity instanceof ServerPlayer _player)
						_player
								.sendSystemMessage(Component.literal(BlockballModVariables.MapVariables.get(world).Team1_colorcode + (int) BlockballModVariables.MapVariables.get(world).team1goals + " §f+" + (int) BlockballModVariables.MapVariables.get(world).GameMins + ":0"
										+ (int) BlockballModVariables.MapVariables.get(world).GameSec + " " + BlockballModVariables.MapVariables.get(world).Team2_colorcode + (int) BlockballModVariables.MapVariables.get(world).team2goals), true);
				}
			}
		}
	}
}
