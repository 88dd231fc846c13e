/*
 * Resets the match state when a level unloads, or when execute is called directly with a world.
 * Running, overtime, redstone, countdown, auto-start and scoring flags are cleared, the game is
 * left paused with goals shown, and the clock is reset to its configured length. Each player in
 * that world has their per-match goal count set to zero. Players on either stored team also have
 * their effects cleared and their game mode restored from a saved letter. Both entry points go
 * through the private execute, which never reads the event.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber
public class UnloadProcedure {
	@SubscribeEvent
	public static void onWorldUnload(LevelEvent.Unload event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		BlockballModVariables.MapVariables.get(world).isActive = false;
		BlockballModVariables.MapVariables.get(world).overtimeActive = false;
		BlockballModVariables.MapVariables.get(world).active_redstone = false;
		BlockballModVariables.MapVariables.get(world).is_countdown_flash = false;
		BlockballModVariables.MapVariables.get(world).auto_start = false;
		BlockballModVariables.MapVariables.get(world).isPaused = true;
		BlockballModVariables.MapVariables.get(world).show_goals = true;
		BlockballModVariables.MapVariables.get(world).did_team1_score = false;
		BlockballModVariables.MapVariables.get(world).did_team2_score = false;
		// The clock goes back to the configured match length; for example, set_minutegame 5 and
		// set_secondsgame 0 give 5:00.
		BlockballModVariables.MapVariables.get(world).GameMins = BlockballModVariables.MapVariables.get(world).set_minutegame;
		BlockballModVariables.MapVariables.get(world).GameSec = BlockballModVariables.MapVariables.get(world).set_secondsgame;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
		// The loop walks a copy of the player list, so changes made by the commands or mode
		// switches below do not alter the list being iterated.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			(entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).player_goals_in_match = 0;
			(entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).markSyncDirty();
			if (entityiterator instanceof Entity) {
				// Team membership is matched by name against team1name or team2_name. Players with
				// no team or another team only get their goal count reset.
				if (entityiterator.getTeam() != null && entityiterator.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team1name)
						|| entityiterator.getTeam() != null && entityiterator.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name)) {
					{
						Entity _ent = entityiterator;
						// The command runs only on the server side, as the player, so @s clears
						// that player's own effects with owner permission.
						if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
							_ent.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
									_ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null,
									LevelBasedPermissionSet.OWNER, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
									"/effect clear @s");
						}
					}
					// Only the letters "S", "C" and "A" switch modes. Any other stored value
					// leaves the current game mode as it is, and non-ServerPlayer entities are
					// skipped.
					if ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode.equals("S")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.setGameMode(GameType.SURVIVAL);
					} else if ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode.equals("C")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.setGameMode(GameType.CREATIVE);
					} else if ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode.equals("A")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.setGameMode(GameType.ADVENTURE);
					}
				}
			}
		}
	}
}
