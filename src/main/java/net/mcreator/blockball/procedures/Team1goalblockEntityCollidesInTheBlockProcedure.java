/*
 * Handles a ball entering this goal block on the server. If the ball's able_to_score flag is set,
 * it clears the flag, pauses play and adds a goal to team 2's count in the shared map variables.
 * While a match is active, it loops over the online players: it credits the last kicker with a
 * stat, a per-match goal and advancements, shows title messages, and queues an 80-tick task for
 * each player that returns them to spawn or, in overtime, announces the result and ends the game.
 * After the loop it always schedules the ball's removal at 60 ticks and a restart or game over at
 * 80 ticks.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;
import java.util.UUID;
import java.util.function.Supplier;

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

import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableFunction;

public class Team1goalblockEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity is ignored, and only a ball entity on the server side can score, so
		// collisions by players or on the client do nothing.
		if (entity == null)
			return;
		if ((entity instanceof BallEntity) && !world.isClientSide()) {
			// able_to_score is cleared at once so the ball touching the block on later ticks
			// counts no second goal; until something sets it true again, further collisions by
			// this ball do nothing.
			if (entity.getPersistentData().getBooleanOr("able_to_score", false)) {
				entity.getPersistentData().putBoolean("able_to_score", false);
				BlockballModVariables.MapVariables.get(world).isPaused = true;
				BlockballModVariables.MapVariables.get(world).did_team2_score = true;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
				// did_team2_score stays true for 20 ticks until this queued task resets it, while
				// isPaused is never cleared in this method.
				BlockballMod.queueServerWork(20, () -> {
					BlockballModVariables.MapVariables.get(world).did_team2_score = false;
					BlockballModVariables.MapVariables.get(world).markSyncDirty();
				});
				// The goal is credited to team 2: for example team2goals 2 becomes 3, the value
				// the 80-tick task below compares against fisrt_to_goals.
				BlockballModVariables.MapVariables.get(world).team2goals = BlockballModVariables.MapVariables.get(world).team2goals + 1;
				BlockballModVariables.MapVariables.get(world).play_viewer_animation = true;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
				{
					// The player list is copied into a snapshot taken at collision time, and each
					// player in it gets their own titles and their own queued 80-tick task.
					var _entfound = new ArrayList<>(world.players());
					for (Entity entityiterator : _entfound) {
						// When no match is active, nothing in the loop runs, including the
						// per-player tasks, but the ball removal and restart tasks after the loop
						// are still queued.
						if (BlockballModVariables.MapVariables.get(world).isActive) {
							// tryRun only tests that last_kicker_uuid parses as a UUID, and a null
							// or malformed value skips all crediting and titles. Each later lookup
							// parses it again with tryOrDefault, whose fallback is not reached
							// because parsing has already succeeded here.
							if (tryRun(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString)) {
								// The kicker's team is read from the scoreboard by profile name
								// for a player or string UUID otherwise, giving an empty string
								// when the kicker has no team or is not loaded in this level; a
								// match with team2_name means the kicker's own side scored.
								if ((((world instanceof ServerLevel _level)
										? _level.getEntity(tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString, () -> new UUID(0, 0)))
										: null) instanceof LivingEntity _entGetTeam
										&& _entGetTeam.level().getScoreboard().getPlayersTeam(
												_entGetTeam instanceof Player _player ? _player.getGameProfile().name() : _entGetTeam.getStringUUID()) != null
														? _entGetTeam.level().getScoreboard()
																.getPlayersTeam(_entGetTeam instanceof Player _player ? _player.getGameProfile().name()
																		: _entGetTeam.getStringUUID())
																.getName()
														: "").equals(BlockballModVariables.MapVariables.get(world).team2_name)) {
									// The kicker is credited once, on his own turn of the player loop.
									if (entityiterator == ((world instanceof ServerLevel _level) ? _level.getEntity(tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString, () -> new UUID(0, 0))) : null)) {
									// Only a Player gets the GOALS_SCORED stat, while the
									// per-match goal count below is read from the entity's
									// attached player variables whatever its type.
									if (((world instanceof ServerLevel _level)
											? _level.getEntity(tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString,
													() -> new UUID(0, 0)))
											: null) instanceof Player _player)
										_player.awardStat(BlockballModStats.GOALS_SCORED.get());
									(((world instanceof ServerLevel _level) ? _level.getEntity(
											tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString, () -> new UUID(0, 0))) : null)
											.getData(BlockballModVariables.PLAYER_VARIABLES)).player_goals_in_match = (((world instanceof ServerLevel _level)
													? _level.getEntity(tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid,
															UUID::fromString, () -> new UUID(0, 0)))
													: null).getData(BlockballModVariables.PLAYER_VARIABLES)).player_goals_in_match
															+ 1;
									(((world instanceof ServerLevel _level) ? _level.getEntity(
											tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString, () -> new UUID(0, 0))) : null)
											.getData(BlockballModVariables.PLAYER_VARIABLES)).markSyncDirty();
									// Advancements are given only when the kicker has
									// achievement_enable set. Each one is granted by awarding
									// every remaining criterion, and one that is missing from the
									// server or already done is skipped.
									if ((((world instanceof ServerLevel _level) ? _level.getEntity(
											tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString, () -> new UUID(0, 0))) : null)
											.getData(BlockballModVariables.PLAYER_VARIABLES)).achievement_enable) {
										// The kicker must be a ServerPlayer whose level is a
										// ServerLevel, because advancement lookup and awarding go
										// through the server and the player's own advancement
										// tracker.
										if (((world instanceof ServerLevel _level)
												? _level.getEntity(tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString,
														() -> new UUID(0, 0)))
												: null) instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
											AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
													.get(Identifier.parse("blockball:scoreagoal"));
											if (_adv != null) {
												AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
												if (!_ap.isDone()) {
													for (String criteria : _ap.getRemainingCriteria())
														_player.getAdvancements().award(_adv, criteria);
												}
											}
										}
										// The hat-trick check tests equality with the count just
										// incremented, so it fires on the third goal of the match
										// and not on the fourth: for example player_goals_in_match
										// 2 becomes 3, which matches.
										if (((((world instanceof ServerLevel _level)
												? _level.getEntity(tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid,
														UUID::fromString, () -> new UUID(0, 0)))
												: null).getData(BlockballModVariables.PLAYER_VARIABLES)).player_goals_in_match) == 3) {
											if (((world instanceof ServerLevel _level)
													? _level.getEntity(tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString,
															() -> new UUID(0, 0)))
													: null) instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
												AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
														.get(Identifier.parse("blockball:scorea_hattrick"));
												if (_adv != null) {
													AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
													if (!_ap.isDone()) {
														for (String criteria : _ap.getRemainingCriteria())
															_player.getAdvancements().award(_adv, criteria);
													}
												}
											}
										}
									}
									}
									// This title runs for every player in the loop, so everyone
									// sees who scored. The command runs as that player with owner
									// permission so @s targets them, and its text is
									// Team2_colorcode followed by the translated message with
									// !last_kicker! replaced by the last_kicker name.
									if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null)
										entityiterator.level().getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
														entityiterator.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
														entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(),
														entityiterator),
												("/title @s title {\"text\":\""
														+ BlockballModVariables.MapVariables.get(world).Team2_colorcode
														+ Component.translatable("blockball.match.scored").getString().replace("!last_kicker!",
																BlockballModVariables.MapVariables.get(world).last_kicker)
														+ "\"}"));
									// PlaysongProcedure is called once for each player in the
									// loop, not once per goal.
									PlaysongProcedure.execute();
									// An assist subtitle appears only when assist_kicker_uuid
									// parses and both the assist kicker and the last kicker are
									// loaded entities allied to each other; !assist_kicker! in the
									// translated text is replaced by the stored assist_kicker
									// name.
									if (tryRun(BlockballModVariables.MapVariables.get(world).assist_kicker_uuid, UUID::fromString)) {
										if (((world instanceof ServerLevel _level) ? _level.getEntity(
												tryOrDefault(BlockballModVariables.MapVariables.get(world).assist_kicker_uuid, UUID::fromString, () -> new UUID(0, 0)))
												: null) instanceof Entity _entity4
												&& ((world instanceof ServerLevel _level) ? _level.getEntity(tryOrDefault(
														BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString, () -> new UUID(0, 0)))
														: null) instanceof Entity _entity5
												&& _entity4.isAlliedTo(_entity5)) {
											if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null)
												entityiterator.level().getServer().getCommands().performPrefixedCommand(
														new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
																entityiterator.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
																entityiterator.getName().getString(), entityiterator.getDisplayName(),
																entityiterator.level().getServer(), entityiterator),
														("/title @s subtitle {\"text\":\"" + Component.translatable("blockball.match.assist").getString().replace(
																"!assist_kicker!", BlockballModVariables.MapVariables.get(world).assist_kicker) + "\"}"));
										}
									}
								} else if ((((world instanceof ServerLevel _level)
										? _level.getEntity(tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString, () -> new UUID(0, 0)))
										: null) instanceof LivingEntity _entGetTeam
										&& _entGetTeam.level().getScoreboard().getPlayersTeam(
												_entGetTeam instanceof Player _player ? _player.getGameProfile().name() : _entGetTeam.getStringUUID()) != null
														? _entGetTeam.level().getScoreboard()
																.getPlayersTeam(_entGetTeam instanceof Player _player ? _player.getGameProfile().name()
																		: _entGetTeam.getStringUUID())
																.getName()
														: "").equals(BlockballModVariables.MapVariables.get(world).team1name)) {
									// When the last kicker is on team 1, every player instead sees
									// a grey own-goal title, and no stat, goal count or
									// advancement is given. A kicker on neither team gets no title
									// at all.
									if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null)
										entityiterator.level().getServer().getCommands()
												.performPrefixedCommand(
														new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
																entityiterator.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
																entityiterator.getName().getString(), entityiterator.getDisplayName(),
																entityiterator.level().getServer(), entityiterator),
														("/title @s title {\"text\":\"\u00A77"
																+ Component.translatable("blockball.match.owngoal").getString() + "\"}"));
								}
							}
							// The task is queued once per player and captures that player's entity
							// from the loop. overtimeActive is read when it runs, 80 ticks later,
							// not at collision time.
							BlockballMod.queueServerWork(80, () -> {
								if (!BlockballModVariables.MapVariables.get(world).overtimeActive) {
									// A player is returned to spawn only if their team name is
									// non-empty and equals team1name or team2name, so players
									// without a team stay where they are.
									if (!(entityiterator instanceof LivingEntity _entGetTeam && _entGetTeam.level().getScoreboard().getPlayersTeam(
											_entGetTeam instanceof Player _player ? _player.getGameProfile().name() : _entGetTeam.getStringUUID()) != null
													? _entGetTeam.level().getScoreboard()
															.getPlayersTeam(_entGetTeam instanceof Player _player ? _player.getGameProfile().name()
																	: _entGetTeam.getStringUUID())
															.getName()
													: "").equals("")
											&& ((entityiterator instanceof LivingEntity _entGetTeam && _entGetTeam.level().getScoreboard().getPlayersTeam(
													_entGetTeam instanceof Player _player ? _player.getGameProfile().name() : _entGetTeam.getStringUUID()) != null
															? _entGetTeam.level().getScoreboard()
																	.getPlayersTeam(_entGetTeam instanceof Player _player ? _player.getGameProfile().name()
																			: _entGetTeam.getStringUUID())
																	.getName()
															: "").equals(BlockballModVariables.MapVariables.get(world).team2_name)
													|| (entityiterator instanceof LivingEntity _entGetTeam && _entGetTeam.level().getScoreboard().getPlayersTeam(
															_entGetTeam instanceof Player _player ? _player.getGameProfile().name() : _entGetTeam.getStringUUID()) != null
																	? _entGetTeam.level().getScoreboard()
																			.getPlayersTeam(_entGetTeam instanceof Player _player ? _player.getGameProfile().name()
																					: _entGetTeam.getStringUUID())
																			.getName()
																	: "").equals(BlockballModVariables.MapVariables.get(world).team1name))) {
										// teleportTo moves the entity on the server, and for a
										// ServerPlayer the connection teleport also sends the
										// stored spawn coordinates to the client, keeping the
										// current yaw and pitch.
										entityiterator.teleportTo(((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).player_spwan_x),
												((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).player_spwan_y),
												((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).player_spwan_z));
										if (entityiterator instanceof ServerPlayer _player)
											_player.connection.teleport((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).player_spwan_x,
													(entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).player_spwan_y,
													(entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).player_spwan_z, entityiterator.getYRot(),
													entityiterator.getXRot());
									}
								} else {
									// In overtime the updated score decides the title. A tie shows
									// the tie title only while overtime is false, and otherwise
									// the team with more goals is announced in its colour code.
									if (BlockballModVariables.MapVariables.get(world).team1goals == BlockballModVariables.MapVariables.get(world).team2goals) {
										if (!BlockballModVariables.MapVariables.get(world).overtime)
											if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null)
												entityiterator.level().getServer().getCommands()
														.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entityiterator.position(),
																entityiterator.getRotationVector(),
																entityiterator.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
																entityiterator.getName().getString(), entityiterator.getDisplayName(),
																entityiterator.level().getServer(), entityiterator),
																("/title @s title {\"text\":\"\u00A77" + Component.translatable("blockball.match.tie").getString() + "\"}"));
									} else if (BlockballModVariables.MapVariables.get(world).team1goals > BlockballModVariables.MapVariables.get(world).team2goals) {
										if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null)
											entityiterator.level().getServer().getCommands()
													.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entityiterator.position(),
															entityiterator.getRotationVector(),
															entityiterator.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
															entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(),
															entityiterator),
															("/title @s title {\"text\":\"" + BlockballModVariables.MapVariables.get(world).Team1_colorcode
																	+ Component.translatable("blockball.match.wins").getString().replace("!TEAMNAME!",
																			BlockballModVariables.MapVariables.get(world).team1name)
																	+ "\"}"));
										// The win advancement goes only to players on team 1 who
										// have achievement_enable set and are ServerPlayers.
										if (entityiterator instanceof Entity _entity && _entity.getTeam() != null
												&& _entity.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team1name)
												&& entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)
														.achievement_enable) {
											if (entityiterator instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
												AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
														.get(Identifier.parse("blockball:wina_match"));
												if (_adv != null) {
													AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
													if (!_ap.isDone()) {
														for (String criteria : _ap.getRemainingCriteria())
															_player.getAdvancements().award(_adv, criteria);
													}
												}
											}
										}
									} else if (BlockballModVariables.MapVariables.get(world).team1goals < BlockballModVariables.MapVariables.get(world).team2goals) {
										if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null)
											entityiterator.level().getServer().getCommands()
													.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entityiterator.position(),
															entityiterator.getRotationVector(),
															entityiterator.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
															entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(),
															entityiterator),
															("/title @s title {\"text\":\"" + BlockballModVariables.MapVariables.get(world).Team2_colorcode
																	+ Component.translatable("blockball.match.wins").getString().replace("!TEAMNAME!",
																			BlockballModVariables.MapVariables.get(world).team2_name)
																	+ "\"}"));
										// The same rule applies when team 2 leads: only its
										// members with achievement_enable set can receive the win
										// advancement.
										if (entityiterator instanceof Entity _entity && _entity.getTeam() != null
												&& _entity.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name)
												&& entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)
														.achievement_enable) {
											if (entityiterator instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
												AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
														.get(Identifier.parse("blockball:wina_match"));
												if (_adv != null) {
													AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
													if (!_ap.isDone()) {
														for (String criteria : _ap.getRemainingCriteria())
															_player.getAdvancements().award(_adv, criteria);
													}
												}
											}
										}
									}
									// GameoverProcedure is called inside each player's overtime
									// task, whatever the score comparison found.
									GameoverProcedure.execute(world);
								}
							});
						}
					}
				}
				// The ball is discarded after 60 ticks, before the 80-tick restart, and only when
				// its level is not client side.
				BlockballMod.queueServerWork(60, () -> {
					if (!entity.level().isClientSide())
						entity.discard();
				});
				// Outside overtime, play restarts after 80 ticks. In first-to mode, it restarts
				// only if neither team's score equals the target goal count, else the match ends.
				BlockballMod.queueServerWork(80, () -> {
					if (!BlockballModVariables.MapVariables.get(world).overtimeActive) {
						if (BlockballModVariables.MapVariables.get(world).is_in_match_first_to_active) {
							// Example: with fisrt_to_goals 5 and a score of 3 to 4, play restarts;
							// once either team's count equals 5, GameoverProcedure is called
							// instead.
							if ((BlockballModVariables.MapVariables.get(world).fisrt_to_goals != BlockballModVariables.MapVariables.get(world).team1goals)
									&& (BlockballModVariables.MapVariables.get(world).fisrt_to_goals != BlockballModVariables.MapVariables.get(world).team2goals)) {
								GameStartProcedure.execute(world);
							} else {
								GameoverProcedure.execute(world);
							}
						} else {
							// Without first-to mode, play restarts after every goal outside
							// overtime. During overtime this task does nothing, and the per-player
							// tasks end the game.
							GameStartProcedure.execute(world);
						}
					}
				});
			}
		}
	}

	/**
	 * Returns true when the consumer accepts the argument without throwing and false on any
	 * Exception; with UUID::fromString it checks a string and discards the parsed value.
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
	 * Returns func applied to funcArg, or the fallback's value when func throws any Exception.
	 */
	private static <A, B> A tryOrDefault(B funcArg, FailableFunction<B, A, Exception> func, Supplier<A> fallback) {
		try {
			return func.apply(funcArg);
		} catch (Exception e) {
			return fallback.get();
		}
	}
}
