/*
 * Returns the world's auto_start flag, the same value ShowonbuttonProcedure returns.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class StopbuttonshowProcedure {
	public static boolean execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).auto_start;
	}
}
