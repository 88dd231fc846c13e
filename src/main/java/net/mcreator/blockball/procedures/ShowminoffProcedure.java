/*
 * Returns the negation of the entity's show1minnotics player variable, or false when the entity is
 * null.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;

public class ShowminoffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.getData(BlockballModVariables.PLAYER_VARIABLES).show1minnotics;
	}
}
