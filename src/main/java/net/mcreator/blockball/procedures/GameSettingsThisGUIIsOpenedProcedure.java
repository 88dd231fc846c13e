/*
 * Copies the configured match length into the settings menu the player has open, sending
 * set_minutegame and set_secondsgame as whole-number strings under the keys GameMins and GameSecs.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GameSettingsThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing is sent unless the player's open container is a MenuAccessor. The int cast
		// truncates, so 2.5 is sent as '2'.
		if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BlockballModMenus.MenuAccessor _menu) {
			if (entity instanceof Player _player)
				_menu.sendMenuStateUpdate(_player, 0, "GameMins", ("" + (int) BlockballModVariables.MapVariables.get(world).set_minutegame), true);
		}
		if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BlockballModMenus.MenuAccessor _menu) {
			if (entity instanceof Player _player)
				_menu.sendMenuStateUpdate(_player, 0, "GameSecs", ("" + (int) BlockballModVariables.MapVariables.get(world).set_secondsgame), true);
		}
	}
}
