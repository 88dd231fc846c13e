/*
 * Reacts on the server to a ball entity whose able_to_score flag is set. It pauses the match, adds
 * one to team1goals and briefly sets did_team1_score, all in the shared map variables. It then
 * reads the stored last and assist kicker UUIDs to credit the scorer and show titles to the
 * world's players. Follow-up work is queued by delay: the flag resets at 20, the ball is discarded
 * at 60, and at 80 players respawn or the winner is announced, followed by the next kickoff or the
 * game over.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;
import java.util.UUID;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.entity.BallEntity;
import net.mcreator.blockball.init.BlockballModStats;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handles the ball touching team 2's goal block, which counts as a goal for team 1: the mirror of
 * Team1goalblockEntityCollidesInTheBlockProcedure.
 */
public class Team2goalblockEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof BallEntity) && !world.isClientSide()) {
			// The flag is cleared at once, so later collisions of the same ball before it is
			// removed cannot score again.
			if (entity.getPersistentData().getBooleanOr("able_to_score", false)) {
				entity.getPersistentData().putBoolean("able_to_score", false);
				BlockballModVariables.MapVariables.get(world).isPaused = true;
				BlockballModVariables.MapVariables.get(world).did_team1_score = true;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
				// did_team1_score stays true only until this reset runs, and every change is
				// marked dirty so that clients receive it.
				BlockballMod.queueServerWork(20, () -> {
					BlockballModVariables.MapVariables.get(world).did_team1_score = false;
					BlockballModVariables.MapVariables.get(world).markSyncDirty();
				});
				// The score is raised before the player loop, so the winner checks queued below
				// already count this goal.
				BlockballModVariables.MapVariables.get(world).team1goals = BlockballModVariables.MapVariables.get(world).team1goals + 1;
				BlockballModVariables.MapVariables.get(world).play_viewer_animation = true;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
				// parseUuid turns an empty or malformed stored id into null, and a null id skips
				// all scorer titles and credit.
				UUID kickerId = parseUuid(BlockballModVariables.MapVariables.get(world).last_kicker_uuid);
				// kicker is null when the id did not parse, when the world is not a ServerLevel,
				// or when no loaded entity has that id; teamOf then returns an empty string.
				Entity kicker = kickerId != null && world instanceof ServerLevel _level ? _level.getEntity(kickerId) : null;
				// The loop walks a copy of the player list, so commands run inside it cannot
				// change what it iterates over; each player gets a separate task at delay 80.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					// This is checked per player. When the match is inactive, no titles or respawn
					// tasks are queued, but the ball removal and the restart task below are still
					// queued.
					if (BlockballModVariables.MapVariables.get(world).isActive) {
						if (kickerId != null) {
							// Kicker on team 1 means a normal goal, kicker on team 2 an own goal.
							if (teamOf(kicker).equals(BlockballModVariables.MapVariables.get(world).team1name)) {
								// The kicker is credited once, on his own turn of the player loop.
								if (entityiterator == kicker) {
									if (kicker instanceof Player _player)
										_player.awardStat(BlockballModStats.GOALS_SCORED.get());
									BlockballModVariables.PlayerVariables _vars = kicker.getData(BlockballModVariables.PLAYER_VARIABLES);
									_vars.player_goals_in_match = _vars.player_goals_in_match + 1;
									_vars.markSyncDirty();
									if (_vars.achievement_enable) {
										award(kicker, "blockball:scoreagoal");
										// The hat-trick is awarded only at exactly 3, so a fourth
										// goal does not try again.
										if (_vars.player_goals_in_match == 3)
											award(kicker, "blockball:scorea_hattrick");
									}
								}
								// The scored title swaps !last_kicker! for the stored kicker name
								// and is prefixed with team 1's colour code.
								runCommand(entityiterator, "/title @s title {\"text\":\"" + BlockballModVariables.MapVariables.get(world).Team1_colorcode
										+ Component.translatable("blockball.match.scored").getString().replace("!last_kicker!", BlockballModVariables.MapVariables.get(world).last_kicker) + "\"}");
								// This runs once for each player in the loop, not once per goal.
								PlaysongProcedure.execute();
								UUID assistId = parseUuid(BlockballModVariables.MapVariables.get(world).assist_kicker_uuid);
								// The assist subtitle appears only when the assist entity is
								// loaded and counts as allied to the kicker.
								if (assistId != null && (world instanceof ServerLevel _level ? _level.getEntity(assistId) : null) instanceof Entity _entity4 && kicker != null
										&& _entity4.isAlliedTo(kicker))
									runCommand(entityiterator, "/title @s subtitle {\"text\":\""
											+ Component.translatable("blockball.match.assist").getString().replace("!assist_kicker!", BlockballModVariables.MapVariables.get(world).assist_kicker) + "\"}");
							} else if (teamOf(kicker).equals(BlockballModVariables.MapVariables.get(world).team2_name)) {
								// An own goal gets a fixed title with a set formatting prefix and
								// no kicker name.
								runCommand(entityiterator, "/title @s title {\"text\":\"\u00A77" + Component.translatable("blockball.match.owngoal").getString() + "\"}");
							}
						}
						BlockballMod.queueServerWork(80, () -> {
							// Outside overtime, only players on one of the two stored teams are
							// sent back to their saved spawn point.
							if (!BlockballModVariables.MapVariables.get(world).overtimeActive) {
								String team = teamOf(entityiterator);
								if (!team.equals("") && (team.equals(BlockballModVariables.MapVariables.get(world).team2_name) || team.equals(BlockballModVariables.MapVariables.get(world).team1name))) {
									BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
									// teleportTo moves the entity on the server; the connection
									// teleport also sends the new position to that player's
									// client, keeping the current rotation.
									entityiterator.teleportTo(_vars.player_spwan_x, _vars.player_spwan_y, _vars.player_spwan_z);
									if (entityiterator instanceof ServerPlayer _player)
										_player.connection.teleport(_vars.player_spwan_x, _vars.player_spwan_y, _vars.player_spwan_z, entityiterator.getYRot(), entityiterator.getXRot());
								}
							} else {
								// In overtime, a level score shows the tie title only while
								// overtime is false; whatever the score, GameoverProcedure then
								// runs once per queued player task.
								if (BlockballModVariables.MapVariables.get(world).team1goals == BlockballModVariables.MapVariables.get(world).team2goals) {
									if (!BlockballModVariables.MapVariables.get(world).overtime)
										runCommand(entityiterator, "/title @s title {\"text\":\"\u00A77" + Component.translatable("blockball.match.tie").getString() + "\"}");
								} else if (BlockballModVariables.MapVariables.get(world).team1goals > BlockballModVariables.MapVariables.get(world).team2goals) {
									announceWinner(world, entityiterator, BlockballModVariables.MapVariables.get(world).Team1_colorcode, BlockballModVariables.MapVariables.get(world).team1name);
								} else {
									announceWinner(world, entityiterator, BlockballModVariables.MapVariables.get(world).Team2_colorcode, BlockballModVariables.MapVariables.get(world).team2_name);
								}
								GameoverProcedure.execute(world);
							}
						});
					}
				}
				// The ball is removed at delay 60, before the delay-80 tasks respawn players or
				// start the next kickoff.
				BlockballMod.queueServerWork(60, () -> {
					if (!entity.level().isClientSide())
						entity.discard();
				});
				BlockballMod.queueServerWork(80, () -> {
					// This task runs once per goal, unlike the per-player tasks, and does nothing
					// in overtime.
					if (!BlockballModVariables.MapVariables.get(world).overtimeActive) {
						if (BlockballModVariables.MapVariables.get(world).is_in_match_first_to_active) {
							// First-to mode ends only on an exact match. With fisrt_to_goals 3 and
							// team1goals going from 2 to 3, this test fails and GameoverProcedure
							// runs; at 1 against 2, the next kickoff starts.
							if ((BlockballModVariables.MapVariables.get(world).fisrt_to_goals != BlockballModVariables.MapVariables.get(world).team1goals)
									&& (BlockballModVariables.MapVariables.get(world).fisrt_to_goals != BlockballModVariables.MapVariables.get(world).team2goals)) {
								GameStartProcedure.execute(world);
							} else {
								GameoverProcedure.execute(world);
							}
						} else {
							GameStartProcedure.execute(world);
						}
					}
				});
			}
		}
	}

	/**
	 * The winner's title for this player, and the win advancement when the player is on that team
	 * and has achievements enabled.
	 */
	private static void announceWinner(LevelAccessor world, Entity entityiterator, String colorcode, String teamname) {
		runCommand(entityiterator, "/title @s title {\"text\":\"" + colorcode + Component.translatable("blockball.match.wins").getString().replace("!TEAMNAME!", teamname) + "\"}");
		// The advancement needs the player's scoreboard team name to equal the stored team name
		// exactly.
		if (entityiterator.getTeam() != null && entityiterator.getTeam().getName().equals(teamname)
				&& entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES).achievement_enable)
			award(entityiterator, "blockball:wina_match");
	}

	/**
	 * Team name by profile name for players and by UUID string for other living entities; "" when
	 * there is none.
	 */
	private static String teamOf(Entity entity) {
		if (entity instanceof LivingEntity _entGetTeam) {
			// Players are keyed by profile name and other living entities by UUID string. A
			// non-living entity or null gives an empty string.
			String key = _entGetTeam instanceof Player _player ? _player.getGameProfile().name() : _entGetTeam.getStringUUID();
			if (_entGetTeam.level().getScoreboard().getPlayersTeam(key) != null)
				return _entGetTeam.level().getScoreboard().getPlayersTeam(key).getName();
		}
		return "";
	}

	private static void award(Entity entity, String advancement) {
		if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
			// An advancement id the server does not know yields null, and nothing is awarded.
			AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse(advancement));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				// Awarding every remaining criterion completes the advancement, whatever its
				// requirements.
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
	}

	/**
	 * Runs the command as the entity with owner permission, so @s targets it.
	 */
	private static void runCommand(Entity entityiterator, String command) {
		// Nothing runs on the client or without a server. The source carries the entity's position
		// and rotation, so relative coordinates resolve from it, and OWNER permission lets /title
		// run.
		if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null)
			entityiterator.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
					entityiterator.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER, entityiterator.getName().getString(), entityiterator.getDisplayName(),
					entityiterator.level().getServer(), entityiterator), command);
	}

	private static UUID parseUuid(String text) {
		try {
			// Any exception, including one for null or malformed text, becomes null.
			return UUID.fromString(text);
		} catch (Exception e) {
			return null;
		}
	}
}
