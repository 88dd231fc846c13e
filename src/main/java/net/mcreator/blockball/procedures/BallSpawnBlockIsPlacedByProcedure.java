/*
 * Records the position where the ball spawn block was placed as the ball spawn coordinates in the
 * map variables and confirms this to the placing player. Placements by non-player entities change
 * nothing.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BallSpawnBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// The raw block coordinates are stored. BallOnInitialEntitySpawnProcedure reads them
			// back to find the ball spawn block.
			BlockballModVariables.MapVariables.get(world).ball_spawn_x = x;
			BlockballModVariables.MapVariables.get(world).ball_spawn_y = y;
			BlockballModVariables.MapVariables.get(world).ball_spawn_z = z;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("Ball Spawn set"), false);
		}
	}
}
