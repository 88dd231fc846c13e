/*
 * Ends a match on the server side. It resets the game flags and restores the clock to the
 * configured length, re-enables PVP if it was on before, discards the match ball entity and
 * replaces its stored id. Each player then gets a "Game stopped" message and a zeroed match goal
 * count, and members of either team have their effects cleared and their saved game mode restored.
 * tryRun and tryOrDefault wrap UUID parsing so a failure turns into a boolean or a fallback value
 * instead of an exception.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;
import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableFunction;

public class StopGameProcedure {
	public static void execute(LevelAccessor world) {
		// Only the server resets state; on a client the call does nothing.
		if (!world.isClientSide()) {
			BlockballModVariables.MapVariables.get(world).isActive = false;
			BlockballModVariables.MapVariables.get(world).overtimeActive = false;
			BlockballModVariables.MapVariables.get(world).auto_start = false;
			BlockballModVariables.MapVariables.get(world).isPaused = true;
			BlockballModVariables.MapVariables.get(world).active_redstone = false;
			BlockballModVariables.MapVariables.get(world).is_countdown_flash = false;
			BlockballModVariables.MapVariables.get(world).show_goals = true;
			// The countdown returns to the configured match length, e.g. set_minutegame 5 and
			// set_secondsgame 0 give 5:00 again.
			BlockballModVariables.MapVariables.get(world).GameMins = BlockballModVariables.MapVariables.get(world).set_minutegame;
			BlockballModVariables.MapVariables.get(world).GameSec = BlockballModVariables.MapVariables.get(world).set_secondsgame;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
			// PVP is switched back on only when wasPVPactiv is set; otherwise the gamerule is left
			// as it is.
			if (BlockballModVariables.MapVariables.get(world).wasPVPactiv && world instanceof ServerLevel _serverLevel)
				_serverLevel.getGameRules().set(GameRules.PVP, true, world.getServer());
			// The stored UUID is turned to text and parsed back; a null UUID prints as "null",
			// fails to parse and skips the ball lookup.
			if (tryRun(BlockballModVariables.MapVariables.get(world).Match_ball_UUID + "", UUID::fromString)) {
				// The lookup only works in a ServerLevel; in any other world _matchBall stays
				// null.
				Entity _matchBall = world instanceof ServerLevel _serverGetEntityUUID ? _serverGetEntityUUID.getEntity(BlockballModVariables.MapVariables.get(world).Match_ball_UUID) : null;
				// the ball may already be gone, e.g. when the game is stopped twice
				if (_matchBall != null && !_matchBall.level().isClientSide())
					_matchBall.discard();
			}
			// Replacing the stored ball id after the discard means a later stop looks up the new
			// id rather than the old ball.
			BlockballModVariables.MapVariables.get(world).Match_ball_UUID = tryOrDefault("", UUID::fromString, () -> new UUID(0L, 0L));
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
			// Every player is messaged and has player_goals_in_match reset to 0, whatever their
			// team.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("Game stopped"), false);
				{
					BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
					_vars.player_goals_in_match = 0;
					_vars.markSyncDirty();
				}
				// Team membership is matched by name against team1name and team2_name; players in
				// no team or another team keep their effects and game mode.
				if ((entityiterator instanceof Entity _chkEnt && entityiterator.getTeam() != null && entityiterator.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team1name))
						|| (entityiterator instanceof Entity _chkEnt2 && entityiterator.getTeam() != null && entityiterator.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name))) {
					{
						Entity _ent = entityiterator;
						// The effect clear runs as a command with the player as source at owner
						// permission, so @s resolves to that player.
						if (!_ent.level().isClientSide() && _ent.level().getServer() != null)
							_ent.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
									_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, LevelBasedPermissionSet.OWNER, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
									"/effect clear @s");
					}
					// game_mode holds a one-letter code: "S" restores survival, "C" creative, "A"
					// adventure; any other value leaves the current mode unchanged.
					if (entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES).game_mode.equals("S")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.setGameMode(GameType.SURVIVAL);
					} else if (entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES).game_mode.equals("C")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.setGameMode(GameType.CREATIVE);
					} else if (entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES).game_mode.equals("A")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.setGameMode(GameType.ADVENTURE);
					}
				}
			}
		}
	}

	/**
	 * Runs the consumer on the argument and reports whether it finished without throwing; the
	 * exception itself is dropped.
	 */
	private static <T> boolean tryRun(T consArg, FailableConsumer<T, Exception> consumer) {
		try {
			consumer.accept(consArg);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns the function's result, or the supplier's value if any exception is thrown; the
	 * supplier is only called on failure.
	 */
	private static <A, B> A tryOrDefault(B funcArg, FailableFunction<B, A, Exception> func, Supplier<A> fallback) {
		try {
			return func.apply(funcArg);
		} catch (Exception e) {
			return fallback.get();
		}
	}
}
