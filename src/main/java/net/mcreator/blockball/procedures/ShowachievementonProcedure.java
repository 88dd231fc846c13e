/*
 * Returns the entity's achievement_enable player variable unchanged, or false for a null entity,
 * so with no entity this and its negated counterpart both report false.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;

public class ShowachievementonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(BlockballModVariables.PLAYER_VARIABLES).achievement_enable;
	}
}
