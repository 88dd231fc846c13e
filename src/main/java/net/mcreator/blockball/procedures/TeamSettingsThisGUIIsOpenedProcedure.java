/*
 * Two ticks after being called, pushes the stored team 1 and team 2 names and their color numbers
 * into the player's open menu, so its fields show the current map values. A null entity sends
 * nothing.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TeamSettingsThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each send checks containerMenu again when the delayed task runs. If that menu is no
		// longer a MenuAccessor by then, the value is skipped.
		BlockballMod.queueServerWork(2, () -> {
			if (entity instanceof Player _player && _player.containerMenu instanceof BlockballModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 0, "team2_name", (BlockballModVariables.MapVariables.get(world).team2_name), true);
			// Team 1's name is read from team1name, whereas team 2 uses team2_name.
			if (entity instanceof Player _player && _player.containerMenu instanceof BlockballModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 0, "team1_name", (BlockballModVariables.MapVariables.get(world).team1name), true);
			// Color numbers go as element type 2, while the names above go as element type 0.
			if (entity instanceof Player _player && _player.containerMenu instanceof BlockballModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 2, "Team1_color", (BlockballModVariables.MapVariables.get(world).Team1_color_number), true);
			if (entity instanceof Player _player && _player.containerMenu instanceof BlockballModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 2, "Team2_color", (BlockballModVariables.MapVariables.get(world).Team2_color_number), true);
		});
	}
}
