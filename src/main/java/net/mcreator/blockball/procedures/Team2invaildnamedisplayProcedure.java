package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Team2invaildnamedisplayProcedure {
	/**
	 * Reports whether the last team 2 name entry was rejected by the settings check.
	 */
	public static boolean execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).isteam2invalidname;
	}
}
