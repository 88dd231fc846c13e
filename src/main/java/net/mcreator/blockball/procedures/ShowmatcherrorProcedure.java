/*
 * Returns the world's match_problem map variable as is; StartbuttoneProcedure clears it once a
 * ball spawn block is found.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowmatcherrorProcedure {
	public static boolean execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).match_problem;
	}
}
