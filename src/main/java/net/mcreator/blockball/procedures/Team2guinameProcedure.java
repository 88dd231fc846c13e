package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Team2guinameProcedure {
	public static String execute(LevelAccessor world) {
		// Team 2's colour code goes before its name, as for team 1.
		return BlockballModVariables.MapVariables.get(world).Team2_colorcode + BlockballModVariables.MapVariables.get(world).team2_name;
	}
}
