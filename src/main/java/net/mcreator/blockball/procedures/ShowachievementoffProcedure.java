/*
 * Returns the negation of the entity's achievement_enable player variable, or false when no entity
 * is given.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;

public class ShowachievementoffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.getData(BlockballModVariables.PLAYER_VARIABLES).achievement_enable;
	}
}
