/*
 * Starts a ball match, or refuses to start one when the stored ball-spawn coordinates do not hold
 * a ball-spawn block. On start it clears kick tracking. If no match was active yet, it also sets
 * the PvP rule, records each team player's game mode, switches them to adventure, gives effects,
 * kills existing balls and marks the match active. Team players are then frozen while queued tasks
 * count 3, 2, 1, GO with titles, harp notes and the shared is_countdown_flash flag, then unfreeze
 * them and turn active_redstone back on. A separate queued task spawns the new ball, and every
 * change to BlockballModVariables map or player state is followed by markSyncDirty.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.init.BlockballModBlocks;
import net.mcreator.blockball.init.BlockballModEntities;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.phys.Vec3;

public class GameStartProcedure {
	/**
	 * Takes only the level because every step loops over world.players(); map state is read
	 * through MapVariables.get(world) at each use, and each write is followed by markSyncDirty so
	 * the change is synced.
	 */
	public static void execute(LevelAccessor world) {

		// show_song is cleared before the spawn check, so it is switched off even when the start
		// is refused.
		BlockballModVariables.MapVariables.get(world).show_song = false;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();

		// The stored ball_spawn_x/y/z must point at a BALL_SPAWN block; BlockPos.containing floors
		// each coordinate, so 10.7, 64.0, -3.2 checks the block at 10, 64, -4. Any other block,
		// air included, takes the else branch and only warns players.
		if ((world.getBlockState(BlockPos.containing(BlockballModVariables.MapVariables.get(world).ball_spawn_x, BlockballModVariables.MapVariables.get(world).ball_spawn_y, BlockballModVariables.MapVariables.get(world).ball_spawn_z))).getBlock() == BlockballModBlocks.BALL_SPAWN
				.get()) {

			// Clearing the last kicker and assister names and UUIDs starts the new match with no
			// recorded kick.
			BlockballModVariables.MapVariables.get(world).assist_kicker_uuid = "";
			BlockballModVariables.MapVariables.get(world).assist_kicker = "";
			BlockballModVariables.MapVariables.get(world).last_kicker = "";
			BlockballModVariables.MapVariables.get(world).last_kicker_uuid = "";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();

			// Read once, so the setup below reaches every player, not only the first one.
			boolean was_active = BlockballModVariables.MapVariables.get(world).isActive;
			// Le enviamos a todos el reset.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// Each command runs through a CommandSourceStack built on the current player:
				// their position, rotation, level and name, OWNER permission and the player as
				// executor, so @s resolves to that player and ~ ~ ~ to their position.
				// performPrefixedCommand accepts the text with or without a leading slash, and the
				// same pattern repeats for every command below.
				if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
					entityiterator.level().getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
									entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
									entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
							"/title @s reset");
				}

				{
					// Si es un partido sin haber iniciado les ponemos el PvP.
					if (!was_active) {
						// With pvp_match_rule set, PvP is turned on for the match; otherwise its
						// current value is saved to wasPVPactiv and PvP is turned off.
						if (BlockballModVariables.MapVariables.get(world).pvp_match_rule) {
							if (world instanceof ServerLevel _level) {
								// Game rules change only on a ServerLevel; on any other level PvP
								// is left alone, and the saved wasPVPactiv falls back to false.
								_level.getGameRules().set(GameRules.PVP, true, world.getServer());
							}
						} else {
							// Guarda el estado del PvP...
							// Only on the first player's turn, while the rule is not yet switched off.
							if (!BlockballModVariables.MapVariables.get(world).isActive)
								BlockballModVariables.MapVariables.get(world).wasPVPactiv = world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.PVP) : false;
							BlockballModVariables.MapVariables.get(world).markSyncDirty();

							if (world instanceof ServerLevel _level) {
								_level.getGameRules().set(GameRules.PVP, false, world.getServer());
							}

							// Membership here is by getTeam() name compared with team1name and
							// team2_name. The regeneration effect is infinite, amplifier 250, with
							// hidden particles, and is given only in the branch where PvP is off.
							if (((entityiterator instanceof Entity _ent) && (_ent.getTeam() != null && _ent.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team1name)))
									|| ((entityiterator instanceof Entity _ent2) && (_ent2.getTeam() != null && _ent2.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name)))) {
								if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
									entityiterator.level().getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
													entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
													entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
											"effect give @s minecraft:regeneration infinite 250 true");
								}
							}
						}
						// Only players on team1name or team2_name have their game mode recorded
						// and forced; everyone else keeps their current mode.
						if (((entityiterator instanceof Entity _ent) && (_ent.getTeam() != null && _ent.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team1name)))
								|| ((entityiterator instanceof Entity _ent2) && (_ent2.getTeam() != null && _ent2.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name)))) {
							// The mode is stored as a one-letter code, S, C or A, in the player's
							// synced variables; a spectator matches none of the three branches, so
							// any earlier game_mode value stays.
							if ((entityiterator instanceof Player _plrCldCheck4 && _plrCldCheck4.gameMode() == GameType.SURVIVAL)) {
								{
									BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
									_vars.game_mode = "S";
									_vars.markSyncDirty();
								}
							} else if ((entityiterator instanceof Player _plrCldCheck5 && _plrCldCheck5.gameMode() == GameType.CREATIVE)) {
								{
									BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
									_vars.game_mode = "C";
									_vars.markSyncDirty();
								}
							} else if ((entityiterator instanceof Player _plrCldCheck6 && _plrCldCheck6.gameMode() == GameType.ADVENTURE)) {
								{
									BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
									_vars.game_mode = "A";
									_vars.markSyncDirty();
								}
							}
							// Adventure is set after the letter is stored, so the recorded letter
							// is the mode the player had before the match; swapping these steps
							// would always record A.
							if (entityiterator instanceof ServerPlayer _player)
								_player.setGameMode(GameType.ADVENTURE);
							if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
								entityiterator.level().getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
												entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
												entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
										"effect give @s minecraft:saturation infinite 255 true");
							}
						}
						// If the player is on an interface, we close it.
						if (entityiterator instanceof Player _player)
							_player.closeContainer();
						// Kill the ball if it's alive.
						if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
							// This kill targets every blockball:ball entity in the level, not only
							// those near the player, and runs once per player while no match was
							// active. Clearing balls here, before the spawn task queued after the
							// loop, keeps the new ball from joining an old one.
							entityiterator.level().getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
											entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
											entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
									"/kill @e[type=blockball:ball]");
						}

						// The guard above reads the value from before the loop, so the PvP,
						// game-mode and effect setup runs for every player while no match was active.
						BlockballModVariables.MapVariables.get(world).isActive = true;
						// Setting isActive here makes the inner isActive check fail from the
						// second player on, which limits the wasPVPactiv save to one player;
						// show_goals is switched off for the new match.
						BlockballModVariables.MapVariables.get(world).show_goals = false;
						BlockballModVariables.MapVariables.get(world).markSyncDirty();
						{
							BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
							// Every player, team member or not, has the per-match goal count reset
							// to 0, but only when no match was already active.
							_vars.player_goals_in_match = 0;
							_vars.markSyncDirty();
						}
					}
					// The team is looked up on the scoreboard by the player's profile name (the
					// string UUID for other entities); an empty string stands for no team, and
					// non-living entities also get an empty string.
					String teamName = (entityiterator instanceof LivingEntity _livEnt && _livEnt.level().getScoreboard()
							.getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID()) != null
							? _livEnt.level().getScoreboard().getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID())
									.getName()
							: "");
					// Players on one of the match teams are frozen until the countdown ends.
					if (!(teamName.equals("")) && ((entityiterator instanceof LivingEntity _livEnt && _livEnt.level().getScoreboard()
							.getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID()) != null
									? _livEnt.level().getScoreboard().getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID())
											.getName()
									: "")
							.equals(BlockballModVariables.MapVariables.get(world).team1name)
							|| (entityiterator instanceof LivingEntity _livEnt && _livEnt.level().getScoreboard()
									.getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID()) != null
											? _livEnt.level().getScoreboard()
													.getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID()).getName()
											: "")
									.equals(BlockballModVariables.MapVariables.get(world).team2_name))) {
						// We stop the motion so players dont slide.
						entityiterator.setDeltaMovement(new Vec3(0, 0, 0));

						// We remove the movement attribute so player dont move.
						if (entityiterator instanceof LivingEntity _livingEntity) {
							// MOVEMENT_SPEED can be absent, so the null check skips the freeze
							// rather than failing.
							AttributeInstance instance = _livingEntity.getAttribute(Attributes.MOVEMENT_SPEED);
							if (instance != null) {
								// The fixed id blockball:freeze_movement ties this modifier to the
								// one removed at GO; removing it first keeps a repeated start from
								// clashing with an existing modifier of the same id.
								Identifier modifierId = Identifier.fromNamespaceAndPath("blockball", "freeze_movement");
								instance.removeModifier(modifierId);
								// ADD_MULTIPLIED_TOTAL multiplies the final speed by 1 plus the
								// amount, so -1.0 gives a factor of 0: a speed of 0.1 becomes 0.1
								// × (1 − 1) = 0. As a transient modifier it is not written with
								// the entity's saved data.
								instance.addTransientModifier(new AttributeModifier(modifierId, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
							}
						}
						{
							BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
							// lock_spacebar is a synced player flag set together with the freeze
							// and cleared only in the GO task.
							_vars.lock_spacebar = true;
							_vars.markSyncDirty();
						}
					}

					// active_redstone stays false through the countdown and is set true by the
					// last queued task, ten units after GO.
					BlockballModVariables.MapVariables.get(world).active_redstone = false;
					BlockballModVariables.MapVariables.get(world).markSyncDirty();

					// Each player gets their own countdown chain, queued during the loop. Nested
					// calls are queued only when the enclosing task runs, so if each delay counts
					// from its call, the steps fall at 20 (3), 40 (2), 60 (1), 80 (GO) and 90
					// (redstone on), with a flash-off 5 after each number. The lambdas capture
					// entityiterator, so each chain acts on and runs commands as its own player.
					BlockballMod.queueServerWork(20, () -> {
						BlockballModVariables.MapVariables.get(world).is_countdown_flash = true;
						BlockballModVariables.MapVariables.get(world).play_viewer_animation = false;
						BlockballModVariables.MapVariables.get(world).markSyncDirty();
						// title times takes fade-in, stay and fade-out in ticks, 20 each for the
						// numbers; the GO step widens the stay to 100.
						if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
							entityiterator.level().getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
											entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
											entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
									"/title @s times 20 20 20");
						}
						if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
							entityiterator.level().getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
											entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
											entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
									"/title @s title {\"text\":\"3\"}");
						}
						if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
							entityiterator.level().getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
											entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
											entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
									"playsound minecraft:block.note_block.harp master @s ~ ~ ~ 1 1");
						}
						// is_countdown_flash is one shared map flag, so every player's chain
						// toggles the same value; chains queued in the same loop set it the same
						// way at the same step.
						BlockballMod.queueServerWork(5, () -> {
							BlockballModVariables.MapVariables.get(world).is_countdown_flash = false;
							BlockballModVariables.MapVariables.get(world).markSyncDirty();
						});
						// The 2 and 1 titles target @a while 3 targets @s, so with N players each
						// one receives the 2 and 1 titles N times, once from every chain.
						BlockballMod.queueServerWork(20, () -> {
							BlockballModVariables.MapVariables.get(world).is_countdown_flash = true;
							BlockballModVariables.MapVariables.get(world).markSyncDirty();
							if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
								entityiterator.level().getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
												entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
												entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
										"/title @a title {\"text\":\"2\"}");
							}
							// Each step plays the harp note at a higher pitch, 1 for 3, then 1.2,
							// 1.4 and 1.6 at GO, at volume 1 from the player's own position.
							if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
								entityiterator.level().getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
												entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
												entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(), entityiterator),
										"playsound minecraft:block.note_block.harp master @s ~ ~ ~ 1 1.2");
							}
							BlockballMod.queueServerWork(5, () -> {
								BlockballModVariables.MapVariables.get(world).is_countdown_flash = false;
								BlockballModVariables.MapVariables.get(world).markSyncDirty();
							});
							BlockballMod.queueServerWork(20, () -> {
								BlockballModVariables.MapVariables.get(world).is_countdown_flash = true;
								BlockballModVariables.MapVariables.get(world).markSyncDirty();
								if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
									entityiterator.level().getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
													entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
													entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(),
													entityiterator),
											"/title @a title {\"text\":\"1\"}");
								}
								if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
									entityiterator.level().getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
													entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
													entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(),
													entityiterator),
											"playsound minecraft:block.note_block.harp master @s ~ ~ ~ 1 1.4");
								}
								BlockballMod.queueServerWork(5, () -> {
									BlockballModVariables.MapVariables.get(world).is_countdown_flash = false;
									BlockballModVariables.MapVariables.get(world).markSyncDirty();
								});
								BlockballMod.queueServerWork(20, () -> {
									BlockballModVariables.MapVariables.get(world).is_countdown_flash = true;
									BlockballModVariables.MapVariables.get(world).markSyncDirty();
									if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
										entityiterator.level().getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
														entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
														entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(),
														entityiterator),
												"playsound minecraft:block.note_block.harp master @s ~ ~ ~ 1 1.6");
									}
									if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
										entityiterator.level().getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
														entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
														entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(),
														entityiterator),
												"/title @a title {\"text\":\"GO\"}");
									}
									if (!entityiterator.level().isClientSide() && entityiterator.level().getServer() != null) {
										entityiterator.level().getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, entityiterator.position(), entityiterator.getRotationVector(),
														entityiterator.level() instanceof ServerLevel _ent ? _ent : null, LevelBasedPermissionSet.OWNER,
														entityiterator.getName().getString(), entityiterator.getDisplayName(), entityiterator.level().getServer(),
														entityiterator),
												"/title @s times 20 100 20");
									}
									// isPaused is cleared only if the match is still marked active
									// at GO; if isActive was turned off during the countdown, the
									// pause flag is left as it is.
									if (BlockballModVariables.MapVariables.get(world).isActive) {
										BlockballModVariables.MapVariables.get(world).isPaused = false;
										BlockballModVariables.MapVariables.get(world).markSyncDirty();
									}
									// The team is read again at GO rather than reusing teamName,
									// so a player who left both match teams during the countdown
									// keeps the freeze modifier and the spacebar lock.
									String teamNameAtGo = (entityiterator instanceof LivingEntity _livEnt && _livEnt.level().getScoreboard()
											.getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID()) != null
													? _livEnt.level().getScoreboard()
															.getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID())
															.getName()
													: "");
									// Players on one of the match teams can move again.
									if (!(teamNameAtGo.equals("")) && ((entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.level().getScoreboard()
													.getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID()) != null
															? _livEnt.level().getScoreboard()
																	.getPlayersTeam(
																			entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID())
																	.getName()
															: "")
											.equals(BlockballModVariables.MapVariables.get(world).team1name)
											|| (entityiterator instanceof LivingEntity _livEnt && _livEnt.level().getScoreboard()
													.getPlayersTeam(entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID())
															!= null
																	? _livEnt.level().getScoreboard().getPlayersTeam(
																			entityiterator instanceof Player _plr ? _plr.getGameProfile().name() : entityiterator.getStringUUID())
																			.getName()
																	: "")
													.equals(BlockballModVariables.MapVariables.get(world).team2_name))) {
										{
											BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
											_vars.lock_spacebar = false;
											_vars.markSyncDirty();
										}
										// The movement modifier is removed so players can
										// walk again.
										if (entityiterator instanceof LivingEntity _livingEntity) {
											AttributeInstance instance1 = _livingEntity.getAttribute(Attributes.MOVEMENT_SPEED);
											if (instance1 != null) {
												Identifier modifierId1 = Identifier.fromNamespaceAndPath("blockball", "freeze_movement");
												// Removing by the same id undoes the freeze; if no
												// modifier with that id is present, nothing changes.
												instance1.removeModifier(modifierId1);
											}
										}
									}
									// Ten after GO the flash ends and active_redstone is restored,
									// the last change the countdown makes to map state.
									BlockballMod.queueServerWork(10, () -> {
										BlockballModVariables.MapVariables.get(world).is_countdown_flash = false;
										BlockballModVariables.MapVariables.get(world).active_redstone = true;
										BlockballModVariables.MapVariables.get(world).markSyncDirty();
									});
								});
							});
						});
					});

				}
			}
			// The ball spawn is queued once, outside the player loop, 20 after start while team
			// players are still frozen, and is skipped entirely during overtime.
			BlockballMod.queueServerWork(20, () -> {
				if (!BlockballModVariables.MapVariables.get(world).overtimeActive) {
					{
						// In first-to mode the check is equality with fisrt_to_goals: with a limit
						// of 5, scores of 5–3 spawn no ball while 4–3 spawn one.
						if (BlockballModVariables.MapVariables.get(world).is_in_match_first_to_active) {
							// First-to mode: only spawn a ball while no team has reached the goal limit.
							if (!(BlockballModVariables.MapVariables.get(world).fisrt_to_goals == BlockballModVariables.MapVariables.get(world).team1goals
									|| BlockballModVariables.MapVariables.get(world).fisrt_to_goals == BlockballModVariables.MapVariables.get(world).team2goals)
									&& world instanceof ServerLevel _level) {
								// The ball is placed one block above the spawn block, at
								// ball_spawn_y + 1, rather than inside it, with MOB_SUMMONED as
								// the spawn reason.
								Entity _ent = BlockballModEntities.BALL.get().spawn(_level,
										BlockPos.containing(BlockballModVariables.MapVariables.get(world).ball_spawn_x, BlockballModVariables.MapVariables.get(world).ball_spawn_y + 1,
												BlockballModVariables.MapVariables.get(world).ball_spawn_z),
										EntitySpawnReason.MOB_SUMMONED);
								if (_ent != null) {
									// spawn can return null, in which case no yaw is set;
									// otherwise the ball faces a random yaw from 0 up to 360
									// degrees, so nextFloat 0.25 gives 90.
									_ent.setYRot(world.getRandom().nextFloat() * 360F);
								}
							}
						} else if (world instanceof ServerLevel _level) {
							// Without first-to mode a new ball is always spawned.
							Entity _ent = BlockballModEntities.BALL.get().spawn(_level,
									BlockPos.containing(BlockballModVariables.MapVariables.get(world).ball_spawn_x, BlockballModVariables.MapVariables.get(world).ball_spawn_y + 1,
											BlockballModVariables.MapVariables.get(world).ball_spawn_z),
									EntitySpawnReason.MOB_SUMMONED);
							if (_ent != null) {
								_ent.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
					}
				}

			});
		} else {
			// With no ball-spawn block the match state is untouched apart from show_song; every
			// player's screen is closed and server players get the warning.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				{
					// Close the interface of all players.
					if (entityiterator instanceof Player _player)
						_player.closeContainer();
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(("\u00A7cPlease set a Ball spwan")), false);
				}
			}
		}
	}

}
