/*
 * Stores the text from the open menu's password field in the world-wide variables, marks a
 * password as set, and closes the player's menu.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetpasswordProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without a player whose menu exposes menu state, the stored password becomes empty, yet
		// the flag below still turns true.
		BlockballModVariables.MapVariables.get(world).password = entity instanceof Player _plr && _plr.containerMenu instanceof BlockballModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "enter_password", "")
				: "";
		BlockballModVariables.MapVariables.get(world).is_password_set = true;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
