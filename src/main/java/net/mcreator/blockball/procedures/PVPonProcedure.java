/*
 * Returns the world's stored PvP match rule flag unchanged, true when that rule is on.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PVPonProcedure {
	public static boolean execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).pvp_match_rule;
	}
}
