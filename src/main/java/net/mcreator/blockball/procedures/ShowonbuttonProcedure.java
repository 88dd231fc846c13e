/*
 * Returns the world's auto_start map variable, true after a successful start and false after a
 * stop.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowonbuttonProcedure {
	public static boolean execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).auto_start;
	}
}
