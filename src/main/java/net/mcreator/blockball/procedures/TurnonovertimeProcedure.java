/*
 * Sets the map-wide overtime flag to true and marks the map variables for sync; the world is not
 * checked for null.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TurnonovertimeProcedure {
	public static void execute(LevelAccessor world) {
		BlockballModVariables.MapVariables.get(world).overtime = true;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
	}
}
