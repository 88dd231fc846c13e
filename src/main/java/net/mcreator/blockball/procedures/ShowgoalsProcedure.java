/*
 * Sets the world-wide show_goals map variable from the command's boolean argument named
 * "show_goals", then marks the map variables for syncing.
 */
package net.mcreator.blockball.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class ShowgoalsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		BlockballModVariables.MapVariables.get(world).show_goals = BoolArgumentType.getBool(arguments, "show_goals");
		// Marking dirty after the write is what queues the changed flag for sync; without it
		// clients keep the old value.
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
	}
}
