/*
 * Returns true when the world's PvP match rule flag is off, by negating the stored boolean.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PVPoffProcedure {
	public static boolean execute(LevelAccessor world) {
		return !(BlockballModVariables.MapVariables.get(world).pvp_match_rule);
	}
}
