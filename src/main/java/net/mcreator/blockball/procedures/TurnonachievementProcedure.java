/*
 * Sets achievement_enable in the entity's attached player variables and marks them for sync; a
 * null entity is ignored.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;

public class TurnonachievementProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getData(BlockballModVariables.PLAYER_VARIABLES)).achievement_enable = true;
		(entity.getData(BlockballModVariables.PLAYER_VARIABLES)).markSyncDirty();
	}
}
