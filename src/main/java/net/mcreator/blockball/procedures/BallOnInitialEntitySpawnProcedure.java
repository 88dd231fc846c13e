/*
 * On spawn, marks an entity as able to score. While a match is both active and paused, it also
 * records the entity as the match ball if the block under it is the same block type as the block
 * at the stored ball spawn coordinates.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BallOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("able_to_score", (true));
		if (BlockballModVariables.MapVariables.get(world).isActive && BlockballModVariables.MapVariables.get(world).isPaused) {
			// This compares block types, not positions, so an entity spawning above any block of
			// the same kind as the ball spawn block qualifies.
			if ((world.getBlockState(BlockPos.containing(BlockballModVariables.MapVariables.get(world).ball_spawn_x, BlockballModVariables.MapVariables.get(world).ball_spawn_y, BlockballModVariables.MapVariables.get(world).ball_spawn_z))).getBlock() == (world
					.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() - 1), entity.getZ()))).getBlock()) {
				BlockballModVariables.MapVariables.get(world).Match_ball_UUID = entity.getUUID();
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}
