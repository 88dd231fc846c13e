/*
 * Turns the world-wide PvP match rule off and marks the map variables so the change is synced.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SetpvptooffProcedure {
	public static void execute(LevelAccessor world) {
		BlockballModVariables.MapVariables.get(world).pvp_match_rule = false;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
	}
}
