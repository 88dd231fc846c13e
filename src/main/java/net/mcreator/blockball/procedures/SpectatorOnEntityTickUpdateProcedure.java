/*
 * Drives a spectator entity's animation countdown and turns it to face the match ball. The
 * countdown lives in the entity's persistent data under "random_antimation_play", which the
 * playback condition procedures read.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpectatorOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// While viewer animation is off the countdown is re-rolled on every call to a random whole
		// number from 0 to 30 inclusive.
		if (!BlockballModVariables.MapVariables.get(world).play_viewer_animation) {
			entity.getPersistentData().putDouble("random_antimation_play", Mth.nextInt(RandomSource.create(), 0, 30));
		} else {
			// While it is on, each call subtracts one, so a roll of 12 reaches 0 after 12 calls;
			// it keeps falling below zero afterwards.
			entity.getPersistentData().putDouble("random_antimation_play", (entity.getPersistentData().getDoubleOr("random_antimation_play", 0.0) - 1));
		}
		// All three ball coordinates being 0 means no ball position, so the entity only turns when
		// at least one is non-zero.
		if (BlockballModVariables.MapVariables.get(world).match_ball_X != 0 || (BlockballModVariables.MapVariables.get(world).match_ball_Y != 0 || BlockballModVariables.MapVariables.get(world).match_ball_Z != 0)) {
			entity.lookAt(EntityAnchorArgument.Anchor.EYES,
					new Vec3(BlockballModVariables.MapVariables.get(world).match_ball_X, BlockballModVariables.MapVariables.get(world).match_ball_Y, BlockballModVariables.MapVariables.get(world).match_ball_Z));
		}
	}
}
