/*
 * Returns team_player_glowing as it is: true when team glowing is on, false otherwise.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class OnglowingProcedure {
	public static boolean execute(LevelAccessor world) {
		if (BlockballModVariables.MapVariables.get(world).team_player_glowing) {
			return true;
		}
		return false;
	}
}
