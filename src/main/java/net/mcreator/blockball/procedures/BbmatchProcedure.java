package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.mcreator.blockball.world.inventory.EnterpasswordMenu;
import net.mcreator.blockball.world.inventory.GameSettingsMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Remembers "match_settings" as the last GUI and opens GameSettings, or the password GUI while a password is set
 * that the player has not entered.
 */
public class BbmatchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			BlockballModVariables.PlayerVariables _vars = entity.getData(BlockballModVariables.PLAYER_VARIABLES);
			_vars.last_GUI = "match_settings";
			_vars.markSyncDirty();
		}
		if (!BlockballModVariables.MapVariables.get(world).is_password_set || (entity.getData(BlockballModVariables.PLAYER_VARIABLES)).enter_password.equals(BlockballModVariables.MapVariables.get(world).password)) {
			OpenguiProcedure.execute(entity, x, y, z, "GameSettings", GameSettingsMenu::new);
		} else {
			OpenguiProcedure.execute(entity, x, y, z, "Enterpassword", EnterpasswordMenu::new);
		}
	}
}
