package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Team2colorProcedure {
	/**
	 * Returns the stored display name of team 2's colour unchanged, with no formatting applied.
	 */
	public static String execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).Team2_color_Display_name;
	}
}
