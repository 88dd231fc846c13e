/*
 * Reads a first-to goal target from the player's open menu into the world's shared variables.
 * First-to mode is switched on only when that target is positive.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SavemoreGamesettingsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		BlockballModVariables.MapVariables.get(world).fisrt_to_goals = parseDouble(entity instanceof Player _player && _player.containerMenu instanceof BlockballModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "first_to_goals", "") : "");
		// A target that is 0, negative, blank or unparseable turns the mode off; for example, "3"
		// gives 3.0 and turns it on.
		BlockballModVariables.MapVariables.get(world).is_in_match_first_to_active = BlockballModVariables.MapVariables.get(world).fisrt_to_goals > 0;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
	}

	/**
	 * A parse failure of any kind becomes 0 rather than propagating to the caller.
	 */
	private static double parseDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
