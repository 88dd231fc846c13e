/*
 * Advances the player's showcase_songs_id to the next entry, wrapping from 2 back to 1, and marks
 * the player data for syncing.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;

public class GoArrowProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any value other than 2 is simply incremented, so 1 becomes 2, but 0 becomes 1 and 3
		// becomes 4.
		if ((entity.getData(BlockballModVariables.PLAYER_VARIABLES)).showcase_songs_id != 2) {
			{
				BlockballModVariables.PlayerVariables _vars = entity.getData(BlockballModVariables.PLAYER_VARIABLES);
				_vars.showcase_songs_id = (entity.getData(BlockballModVariables.PLAYER_VARIABLES)).showcase_songs_id + 1;
				_vars.markSyncDirty();
			}
		} else {
			{
				BlockballModVariables.PlayerVariables _vars = entity.getData(BlockballModVariables.PLAYER_VARIABLES);
				_vars.showcase_songs_id = 1;
				_vars.markSyncDirty();
			}
		}
	}
}
