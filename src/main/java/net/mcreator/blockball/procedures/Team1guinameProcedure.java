/*
 * Builds team 1's display label by putting the stored colour code directly in front of team1name,
 * with no separator between them.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Team1guinameProcedure {
	public static String execute(LevelAccessor world) {
		return BlockballModVariables.MapVariables.get(world).Team1_colorcode + BlockballModVariables.MapVariables.get(world).team1name;
	}
}
