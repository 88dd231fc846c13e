/*
 * Ends a match one server tick after being called, with separate paths for a regular finish and an
 * overtime finish. Both paths clear the running flags, pause the game, show goals, run the
 * after-match achievement procedure and reset the clock to the configured length. They also
 * restore PVP if it had been on. Every player on either named team then returns to normal play:
 * spacebar unlocked, effects cleared and game mode restored from the letter saved in their player
 * variables. The overtime path also clears overtimeActive and runs achievements before changing
 * any flags.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class GameoverProcedure {
	public static void execute(LevelAccessor world) {
		// The overtime flag picks the branch. The branches differ only in when achievements run
		// and in the overtimeActive reset in the else path.
		if (!BlockballModVariables.MapVariables.get(world).overtime) {
			// The one-tick delay moves all changes out of the current call, so code running later
			// in the same tick still sees the match as active.
			BlockballMod.queueServerWork(1, () -> {
				BlockballModVariables.MapVariables.get(world).isActive = false;
				BlockballModVariables.MapVariables.get(world).auto_start = false;
				BlockballModVariables.MapVariables.get(world).isPaused = true;
				BlockballModVariables.MapVariables.get(world).show_goals = true;
				BlockballModVariables.MapVariables.get(world).active_redstone = false;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
				// Achievements run after isActive is already false and synced, but before the
				// clock reset, so GameMins and GameSec still hold their end-of-match values here.
				AftermatchachievmentsProcedure.execute(world);
				// Copying set_minutegame and set_secondsgame back makes the next match start from
				// the configured length, e.g. 5 and 0 shown by the clock as '5:00'.
				BlockballModVariables.MapVariables.get(world).GameMins = BlockballModVariables.MapVariables.get(world).set_minutegame;
				BlockballModVariables.MapVariables.get(world).GameSec = BlockballModVariables.MapVariables.get(world).set_secondsgame;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
				// PVP is only turned back on, never off; when wasPVPactiv is false the game rule
				// is left as it is.
				if (BlockballModVariables.MapVariables.get(world).wasPVPactiv) {
					if (world instanceof ServerLevel _level)
						_level.getGameRules().set(GameRules.PVP, true, world.getServer());
				}
				// The loop walks a snapshot of the players present when it starts, so changes made
				// to them inside the loop do not alter what is iterated.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					// A player qualifies when their team's name equals team1name or team2_name.
					// Players with no team fail both null checks and are left untouched.
					if (entityiterator instanceof Entity _entGetTeam
							&& (_entGetTeam.getTeam() != null && _entGetTeam.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team1name)) || entityiterator instanceof Entity _entGetTeam2
									&& (_entGetTeam2.getTeam() != null && _entGetTeam2.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name))) {
						{
							BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
							_vars.lock_spacebar = false;
							_vars.markSyncDirty();
						}
						{
							Entity _ent = entityiterator;
							// The effect-clear command runs as the player with owner-level
							// permission, so @s targets that player. It is skipped on the client
							// or when no server is available.
							if (!_ent.level().isClientSide() && _ent.level().getServer() != null)
								_ent.level().getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, LevelBasedPermissionSet.OWNER, _ent.getName().getString(), _ent.getDisplayName(),
												_ent.level().getServer(), _ent),
										("/effect clear @s"));
						}
						// The stored game_mode letter S, C or A selects survival, creative or
						// adventure; any other value leaves the player's current game mode
						// unchanged.
						if ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode.equals("S")) {
							{
								Entity _ent = entityiterator;
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.setGameMode(GameType.SURVIVAL);
							}
						} else if ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode.equals("C")) {
							{
								Entity _ent = entityiterator;
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.setGameMode(GameType.CREATIVE);
							}
						} else if ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode.equals("A")) {
							{
								Entity _ent = entityiterator;
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.setGameMode(GameType.ADVENTURE);
							}
						}
					}
				}
			});
		} else {
			BlockballMod.queueServerWork(1, () -> {
				// In overtime, achievements are evaluated before isActive and overtimeActive are
				// cleared, unlike the regular path.
				AftermatchachievmentsProcedure.execute(world);
				BlockballModVariables.MapVariables.get(world).isActive = false;
				BlockballModVariables.MapVariables.get(world).auto_start = false;
				// overtimeActive is cleared only on this path; while it stays set, the clock
				// display keeps its '+' prefix.
				BlockballModVariables.MapVariables.get(world).overtimeActive = false;
				BlockballModVariables.MapVariables.get(world).active_redstone = false;
				BlockballModVariables.MapVariables.get(world).isPaused = true;
				BlockballModVariables.MapVariables.get(world).show_goals = true;
				BlockballModVariables.MapVariables.get(world).GameMins = BlockballModVariables.MapVariables.get(world).set_minutegame;
				BlockballModVariables.MapVariables.get(world).GameSec = BlockballModVariables.MapVariables.get(world).set_secondsgame;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
				if (BlockballModVariables.MapVariables.get(world).wasPVPactiv) {
					if (world instanceof ServerLevel _level)
						_level.getGameRules().set(GameRules.PVP, true, world.getServer());
				}
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					if (entityiterator instanceof Entity _entGetTeam
							&& (_entGetTeam.getTeam() != null && _entGetTeam.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team1name)) || entityiterator instanceof Entity _entGetTeam2
									&& (_entGetTeam2.getTeam() != null && _entGetTeam2.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name))) {
						{
							BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
							_vars.lock_spacebar = false;
							_vars.markSyncDirty();
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.level().isClientSide() && _ent.level().getServer() != null)
								_ent.level().getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, LevelBasedPermissionSet.OWNER, _ent.getName().getString(), _ent.getDisplayName(),
												_ent.level().getServer(), _ent),
										("/effect clear @s"));
						}
						if ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode.equals("S")) {
							{
								Entity _ent = entityiterator;
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.setGameMode(GameType.SURVIVAL);
							}
						} else if ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode.equals("C")) {
							{
								Entity _ent = entityiterator;
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.setGameMode(GameType.CREATIVE);
							}
						} else if ((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode.equals("A")) {
							{
								Entity _ent = entityiterator;
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.setGameMode(GameType.ADVENTURE);
							}
						}
					}
				}
			});
		}
	}
}
