/*
 * Registers /show1minutenotice with one required boolean argument, and hands the level, the full
 * command context and the executing entity to Show1minutenoticeProcedure.
 */
package net.mcreator.blockball.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.blockball.procedures.Show1minutenoticeProcedure;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * /show1minutenotice <show1minutenotice>, for the player who runs it.
 */
@EventBusSubscriber
public class Show1minutenoticeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("show1minutenotice").then(Commands.argument("show1minutenotice", BoolArgumentType.bool()).executes(arguments -> {
			Show1minutenoticeProcedure.execute(arguments.getSource().getLevel(), arguments, arguments.getSource().getEntity());
			// The command returns 0 whatever the procedure does, so its result value carries no
			// success count.
			return 0;
		})));
	}
}
