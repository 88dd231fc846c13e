/*
 * Steps a player's showcase song index back by one, wrapping from 1 to 2, so with indices 1 and 2
 * the back arrow alternates between them. Each change is marked for syncing.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;

public class BackarrowProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(BlockballModVariables.PLAYER_VARIABLES).showcase_songs_id != 1) {
			{
				entity.getData(BlockballModVariables.PLAYER_VARIABLES).showcase_songs_id = entity.getData(BlockballModVariables.PLAYER_VARIABLES).showcase_songs_id - 1;
				entity.getData(BlockballModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		} else {
			{
				// The wrap target 2 is the highest index this arrow returns to.
				entity.getData(BlockballModVariables.PLAYER_VARIABLES).showcase_songs_id = 2;
				entity.getData(BlockballModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		}
	}
}
