/*
 * Returns the negation of the world's auto_start map variable, which StartbuttoneProcedure sets
 * and StopGameProcedure clears.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowoffbuttonProcedure {
	public static boolean execute(LevelAccessor world) {
		return !BlockballModVariables.MapVariables.get(world).auto_start;
	}
}
