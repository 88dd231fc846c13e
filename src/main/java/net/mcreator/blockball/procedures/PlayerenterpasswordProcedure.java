/*
 * Copies the password typed into the player's open menu into that player's synced variables. It
 * then hands off to the procedure for whichever settings screen, team or match, the player last
 * opened.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PlayerenterpasswordProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			BlockballModVariables.PlayerVariables _vars = entity.getData(BlockballModVariables.PLAYER_VARIABLES);
			// Falls back to an empty string when the entity isn't a player or its open menu isn't
			// a mod menu, so the stored entry is cleared in that case.
			_vars.enter_password = entity instanceof Player _player && _player.containerMenu instanceof BlockballModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "enter_password_player", "") : "";
			_vars.markSyncDirty();
		}
		// Any last_GUI value other than these two does nothing further after the store.
		if ((entity.getData(BlockballModVariables.PLAYER_VARIABLES)).last_GUI.equals("team_settings")) {
			BbteamsProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getData(BlockballModVariables.PLAYER_VARIABLES)).last_GUI.equals("match_settings")) {
			BbmatchProcedure.execute(world, x, y, z, entity);
		}
	}
}
