package net.mcreator.blockball.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerList1Procedure {
	/**
	 * Tells the player who is in team 1, behind the team's coloured name.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(Team1guinameProcedure.execute(world) + "§r: " + Playersinteam1Procedure.execute(world)), false);
	}
}
