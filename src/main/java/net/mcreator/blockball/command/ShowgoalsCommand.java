/*
 * Registers /showgoals with one required boolean argument named show_goals, and hands the level
 * and command context to ShowgoalsProcedure; unlike the notice command, no entity is passed.
 */
package net.mcreator.blockball.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.blockball.procedures.ShowgoalsProcedure;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * /showgoals <show_goals>
 */
@EventBusSubscriber
public class ShowgoalsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("showgoals").then(Commands.argument("show_goals", BoolArgumentType.bool()).executes(arguments -> {
			ShowgoalsProcedure.execute(arguments.getSource().getLevel(), arguments);
			// Returns 0 in every case, so the result value says nothing about what the procedure
			// changed.
			return 0;
		})));
	}
}
