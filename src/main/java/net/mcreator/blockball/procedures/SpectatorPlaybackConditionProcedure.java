/*
 * Returns true only when the world's play_viewer_animation flag is on and the entity's
 * random_antimation_play countdown has reached zero or below; a missing value reads as 0.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpectatorPlaybackConditionProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (BlockballModVariables.MapVariables.get(world).play_viewer_animation && entity.getPersistentData().getDoubleOr("random_antimation_play", 0.0) <= 0) {
			return true;
		}
		return false;
	}
}
