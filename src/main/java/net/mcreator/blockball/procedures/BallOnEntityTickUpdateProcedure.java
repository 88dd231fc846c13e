/*
 * Copies the given x, y, z into the map variables' match-ball coordinates when the entity's UUID
 * equals the stored match-ball UUID, then marks the variables for sync; other entities and a null
 * entity change nothing.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BallOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the match ball reports its position; the spectators turn towards it.
		if (entity.getUUID().equals(BlockballModVariables.MapVariables.get(world).Match_ball_UUID)) {
			BlockballModVariables.MapVariables.get(world).match_ball_X = x;
			BlockballModVariables.MapVariables.get(world).match_ball_Y = y;
			BlockballModVariables.MapVariables.get(world).match_ball_Z = z;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
