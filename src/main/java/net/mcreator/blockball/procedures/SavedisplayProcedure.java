/*
 * Returns true while automatic start is off, by negating the world's stored auto_start flag.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SavedisplayProcedure {
	public static boolean execute(LevelAccessor world) {
		return !(BlockballModVariables.MapVariables.get(world).auto_start);
	}
}
