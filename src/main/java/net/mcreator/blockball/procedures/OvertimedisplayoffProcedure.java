/*
 * Reports true while the world's shared overtime flag is off, by negating the stored boolean.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class OvertimedisplayoffProcedure {
	public static boolean execute(LevelAccessor world) {
		return !(BlockballModVariables.MapVariables.get(world).overtime);
	}
}
