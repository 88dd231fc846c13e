/*
 * Returns the match_problem_text string stored in the world's map variables, unchanged.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ErrormessagenameProcedure {
	public static String execute(LevelAccessor world) {
		return (BlockballModVariables.MapVariables.get(world).match_problem_text);
	}
}
