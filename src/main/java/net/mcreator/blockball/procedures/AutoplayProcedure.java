/*
 * After each level tick on the server, while no match is active and auto start is on, recounts the
 * players on the two named teams and how many of them stand on their team's spawn block. The
 * counters and the all-ready flag live in the shared map variables. They are reset at the start of
 * every pass and then built up over two loops, one per team. Each ready player's spawn point is
 * saved in their player variables. When every team member is ready and at least one player is on a
 * team, both goal counts are zeroed and GameStartProcedure.execute is called.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.blockball.init.BlockballModBlocks;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/*
  Called every tick while the world is loaded.
  Automatically starts the match when auto_start is true and all players are ready.
*/
@EventBusSubscriber
public class AutoplayProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		// Passes the ticking level. The public overload without an event lets other code run the
		// same check.
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		boolean all_ready = false;
		double players_in_match = 0;
		double player_ready = 0;
		// Client levels are skipped, so the counting and the shared state changes happen only on
		// the server.
		if (!world.isClientSide()) {
			if (!BlockballModVariables.MapVariables.get(world).isActive) {
				if (BlockballModVariables.MapVariables.get(world).auto_start) {
					// The flag starts true and is cleared by any team member who is not on their
					// spawn block. With no team members it stays true, which is why the start
					// condition also requires players_in_match above zero.
					BlockballModVariables.MapVariables.get(world).all_players_ready = true;
					BlockballModVariables.MapVariables.get(world).players_in_match = 0;
					BlockballModVariables.MapVariables.get(world).player_ready = 0;
					BlockballModVariables.MapVariables.get(world).markSyncDirty();
					for (Entity entityiterator : new ArrayList<>(world.players())) {
						// Players without a team yield an empty team name, so they are neither
						// counted nor checked.
						if (!((entityiterator instanceof LivingEntity _entGetTeam ? (_entGetTeam.level().getScoreboard().getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()) != null ? _entGetTeam.level().getScoreboard()
								.getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()).getName() : "") : "")).equals("")) {
							if (((entityiterator instanceof LivingEntity _entGetTeam ? (_entGetTeam.level().getScoreboard().getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()) != null ? _entGetTeam.level().getScoreboard()
									.getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()).getName() : "") : "")).equals(BlockballModVariables.MapVariables.get(world).team1name)) {
								BlockballModVariables.MapVariables.get(world).players_in_match = BlockballModVariables.MapVariables.get(world).players_in_match + 1;
								BlockballModVariables.MapVariables.get(world).markSyncDirty();
								// Checks the block one below the player's position, which is the
								// block they stand on. For example, a player at y 65.0 is checked
								// at y 64.
								if ((world.getBlockState(BlockPos.containing(entityiterator.getX(), (entityiterator.getY() - 1), entityiterator.getZ()))).getBlock() != BlockballModBlocks.TEAM_1SPWAMBLOCK.get()) {
									BlockballModVariables.MapVariables.get(world).all_players_ready = false;
									BlockballModVariables.MapVariables.get(world).markSyncDirty();
								} else {
									{
										BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
										// Saves the block-centred position. Because floor rounds
										// down, x 10.7 becomes 10.5 and x -3.2 becomes -3.5. The y
										// value is kept as it is.
										_vars.player_spwan_x = Math.floor(entityiterator.getX()) + 0.5;
										_vars.player_spwan_y = entityiterator.getY();
										_vars.player_spwan_z = Math.floor(entityiterator.getZ()) + 0.5;
										_vars.markSyncDirty();
									}
									BlockballModVariables.MapVariables.get(world).player_ready = BlockballModVariables.MapVariables.get(world).player_ready + 1;
									BlockballModVariables.MapVariables.get(world).markSyncDirty();
								}
							}
						}
					}
					// The same pass for team 2 adds to the same counters, so the totals cover both
					// teams.
					for (Entity entityiterator : new ArrayList<>(world.players())) {
						if (!((entityiterator instanceof LivingEntity _entGetTeam ? (_entGetTeam.level().getScoreboard().getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()) != null ? _entGetTeam.level().getScoreboard()
								.getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()).getName() : "") : "")).equals("")) {
							if (((entityiterator instanceof LivingEntity _entGetTeam ? (_entGetTeam.level().getScoreboard().getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()) != null ? _entGetTeam.level().getScoreboard()
									.getPlayersTeam(_entGetTeam instanceof Player _pTeamGetName ? _pTeamGetName.getGameProfile().name() : _entGetTeam.getStringUUID()).getName() : "") : "")).equals(BlockballModVariables.MapVariables.get(world).team2_name)) {
								BlockballModVariables.MapVariables.get(world).players_in_match = BlockballModVariables.MapVariables.get(world).players_in_match + 1;
								BlockballModVariables.MapVariables.get(world).markSyncDirty();
								if ((world.getBlockState(BlockPos.containing(entityiterator.getX(), (entityiterator.getY() - 1), entityiterator.getZ()))).getBlock() != BlockballModBlocks.TEAM_2SPAWNBLOCK.get()) {
									BlockballModVariables.MapVariables.get(world).all_players_ready = false;
									BlockballModVariables.MapVariables.get(world).markSyncDirty();
								} else {
									{
										BlockballModVariables.PlayerVariables _vars = entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES);
										_vars.player_spwan_x = Math.floor(entityiterator.getX()) + 0.5;
										_vars.player_spwan_y = entityiterator.getY();
										_vars.player_spwan_z = Math.floor(entityiterator.getZ()) + 0.5;
										_vars.markSyncDirty();
									}
									BlockballModVariables.MapVariables.get(world).player_ready = BlockballModVariables.MapVariables.get(world).player_ready + 1;
									BlockballModVariables.MapVariables.get(world).markSyncDirty();
								}
							}
						}
					}
					for (Entity entityiterator : new ArrayList<>(world.players())) {
						// The true flag shows the text in the action bar. For example, with 3 of 4
						// team members on spawn blocks every player sees Ready 3/4.
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("Ready " + (int) BlockballModVariables.MapVariables.get(world).player_ready + "/"
									+ (int) BlockballModVariables.MapVariables.get(world).players_in_match),
									true);
					}
					// Goal counts are reset before the start call, so each auto-started match
					// begins at 0 to 0 whatever the previous score was.
					if (BlockballModVariables.MapVariables.get(world).all_players_ready && BlockballModVariables.MapVariables.get(world).players_in_match > 0) {
						BlockballModVariables.MapVariables.get(world).team1goals = 0;
						BlockballModVariables.MapVariables.get(world).team2goals = 0;
						BlockballModVariables.MapVariables.get(world).markSyncDirty();
						GameStartProcedure.execute(world);
					}
				}
			}
		}
	}
}
