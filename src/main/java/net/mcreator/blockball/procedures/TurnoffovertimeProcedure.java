/*
 * Sets the map-wide overtime flag to false and marks the map variables for sync; the world is not
 * checked for null.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TurnoffovertimeProcedure {
	public static void execute(LevelAccessor world) {
		BlockballModVariables.MapVariables.get(world).overtime = false;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
	}
}
