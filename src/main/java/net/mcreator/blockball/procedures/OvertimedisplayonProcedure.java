/*
 * Reports the world's shared overtime flag unchanged, so it is true exactly when overtime is set.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class OvertimedisplayonProcedure {
	public static boolean execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).overtime;
	}
}
