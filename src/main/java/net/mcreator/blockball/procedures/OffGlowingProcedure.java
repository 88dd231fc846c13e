/*
 * Returns the negation of team_player_glowing: true when team glowing is off, false when it is on.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class OffGlowingProcedure {
	public static boolean execute(LevelAccessor world) {
		if (!BlockballModVariables.MapVariables.get(world).team_player_glowing) {
			return true;
		}
		return false;
	}
}
