/*
 * Returns the stored display name of team 1's colour from the map variables, unchanged.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Team1colorProcedure {
	public static String execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).Team1_color_Display_name;
	}
}
