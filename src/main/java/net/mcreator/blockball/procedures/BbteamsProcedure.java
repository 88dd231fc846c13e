package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.mcreator.blockball.world.inventory.EnterpasswordMenu;
import net.mcreator.blockball.world.inventory.TeamSettingsMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Remembers "team_settings" as the last GUI and opens TeamSettings, or the password GUI while a password is set
 * that the player has not entered.
 */
public class BbteamsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			BlockballModVariables.PlayerVariables _vars = entity.getData(BlockballModVariables.PLAYER_VARIABLES);
			_vars.last_GUI = "team_settings";
			_vars.markSyncDirty();
		}
		if (!BlockballModVariables.MapVariables.get(world).is_password_set || (entity.getData(BlockballModVariables.PLAYER_VARIABLES)).enter_password.equals(BlockballModVariables.MapVariables.get(world).password)) {
			OpenguiProcedure.execute(entity, x, y, z, "TeamSettings", TeamSettingsMenu::new);
		} else {
			OpenguiProcedure.execute(entity, x, y, z, "Enterpassword", EnterpasswordMenu::new);
		}
	}
}
