/*
 * Sets the player's one-minute-notice flag from a boolean command argument, marks it for sync and,
 * for a server player, echoes the new value back.
 */
package net.mcreator.blockball.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Show1minutenoticeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			BlockballModVariables.PlayerVariables _vars = entity.getData(BlockballModVariables.PLAYER_VARIABLES);
			// Brigadier's getBool throws if the command has no boolean argument named
			// "show1minutenotice", so in that case nothing is changed.
			_vars.show1minnotics = BoolArgumentType.getBool(arguments, "show1minutenotice");
			_vars.markSyncDirty();
		}
		// The value is read back after the update, so the message shows the new setting, for
		// example "1 minute notice set to:true"; an entity that is not a server player gets no
		// message.
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(("1 minute notice set to:" + (entity.getData(BlockballModVariables.PLAYER_VARIABLES).show1minnotics))), false);
	}
}
