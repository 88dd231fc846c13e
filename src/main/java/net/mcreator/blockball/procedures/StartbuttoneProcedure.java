/*
 * Starts the match only if a ball spawn block stands at the stored ball spawn coordinates. On
 * success it clears match_problem, sets auto_start and marks the map variables for syncing;
 * otherwise every player has their open container closed and server players are told to set a ball
 * spawn.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import net.mcreator.blockball.init.BlockballModBlocks;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class StartbuttoneProcedure {
	public static void execute(LevelAccessor world) {
		// BlockPos.containing floors each double coordinate, so 10.7 becomes block 10 and -0.5
		// becomes -1.
		if (world.getBlockState(BlockPos.containing(BlockballModVariables.MapVariables.get(world).ball_spawn_x, BlockballModVariables.MapVariables.get(world).ball_spawn_y, BlockballModVariables.MapVariables.get(world).ball_spawn_z)).getBlock() == BlockballModBlocks.BALL_SPAWN
				.get()) {
			BlockballModVariables.MapVariables.get(world).match_problem = false;
			BlockballModVariables.MapVariables.get(world).auto_start = true;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			// Iterating a copy of the player list keeps the loop independent of changes to the
			// live list.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entityiterator instanceof Player _player)
					_player.closeContainer();
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§cPlease set a Ball spwan"), false);
			}
		}
	}
}
