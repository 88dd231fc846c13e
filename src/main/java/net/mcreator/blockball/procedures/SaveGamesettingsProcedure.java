/*
 * Saves the match length typed into the player's open settings menu into the world's shared
 * variables and resets the running clock to it. Seconds and minutes are read as text fields and
 * parsed leniently.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SaveGamesettingsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the entity isn't a player with a mod menu open, both fields read as empty and so
		// become 0.
		BlockballModVariables.MapVariables.get(world).set_secondsgame = parseDouble(entity instanceof Player _player && _player.containerMenu instanceof BlockballModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "GameSecs", "") : "");
		BlockballModVariables.MapVariables.get(world).set_minutegame = parseDouble(entity instanceof Player _player2 && _player2.containerMenu instanceof BlockballModMenus.MenuAccessor _menu2 ? _menu2.getMenuState(0, "GameMins", "") : "");
		// Copying the new values into GameSec and GameMins after storing the settings restarts the
		// live clock from the new length right away.
		BlockballModVariables.MapVariables.get(world).GameSec = BlockballModVariables.MapVariables.get(world).set_secondsgame;
		BlockballModVariables.MapVariables.get(world).GameMins = BlockballModVariables.MapVariables.get(world).set_minutegame;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
	}

	/**
	 * Trims the text, then parses it. Blank or non-numeric text such as "abc" yields 0, while " 90
	 * " yields 90.0.
	 */
	private static double parseDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
