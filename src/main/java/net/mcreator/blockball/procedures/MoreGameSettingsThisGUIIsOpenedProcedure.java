/*
 * Sends the stored fisrt_to_goals value to the open settings menu as a whole-number string under
 * the key first_to_goals, but only when the player's container is a MenuAccessor.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MoreGameSettingsThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The int cast truncates, so a stored 3.0 is sent as '3'.
		if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BlockballModMenus.MenuAccessor _menu) {
			if (entity instanceof Player _player)
				_menu.sendMenuStateUpdate(_player, 0, "first_to_goals", ("" + (int) BlockballModVariables.MapVariables.get(world).fisrt_to_goals), true);
		}
	}
}
