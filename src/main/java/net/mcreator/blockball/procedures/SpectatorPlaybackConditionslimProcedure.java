/*
 * Applies the same test as SpectatorPlaybackConditionProcedure: viewer animation on and the
 * entity's random_antimation_play countdown at or below zero, with a missing value read as 0.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpectatorPlaybackConditionslimProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (BlockballModVariables.MapVariables.get(world).play_viewer_animation && entity.getPersistentData().getDoubleOr("random_antimation_play", 0.0) <= 0) {
			return true;
		}
		return false;
	}
}
