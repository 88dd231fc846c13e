/*
 * Starts a charge for the player by setting the charging flag, resetting the charge power to zero
 * and marking the player variables for sync.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;

public class ShotkeybindOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BlockballModVariables.PlayerVariables _vars = entity.getData(BlockballModVariables.PLAYER_VARIABLES);
			_vars.is_charging = true;
			_vars.charge_power = 0;
			_vars.markSyncDirty();
		}
	}
}
