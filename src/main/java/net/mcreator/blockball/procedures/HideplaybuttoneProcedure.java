/*
 * Returns the stored autoplay_or_active flag, which the level-tick handler sets true only while no
 * match is active and auto start is off.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class HideplaybuttoneProcedure {
	public static boolean execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).autoplay_or_active;
	}
}
