/*
 * Copies the player's showcase song id into their selected song id and marks the player variables
 * for sync; a null entity changes nothing.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;

public class SelectsongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BlockballModVariables.PlayerVariables _vars = entity.getData(BlockballModVariables.PLAYER_VARIABLES);
			_vars.song_id = entity.getData(BlockballModVariables.PLAYER_VARIABLES).showcase_songs_id;
			_vars.markSyncDirty();
		}
	}
}
