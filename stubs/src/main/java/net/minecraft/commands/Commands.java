// Stand-in for the game's Commands, written from the mod's callers: the server's Brigadier dispatcher runs the commands
// registered in it; any other command line is recorded with its source's name and printed, not carried out.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final List<RecordedCommand> recorded = new ArrayList<>();

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** The command lines that were not the dispatcher's, oldest first. */
	public List<RecordedCommand> getRecordedCommands() {
		return recorded;
	}

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		if (dispatcher.getRoot().getChild(line.split(" ", 2)[0]) == null) {
			recorded.add(new RecordedCommand(source.getTextName(), line));
			System.out.println("[command] " + source.getTextName() + ": /" + line);
			return;
		}
		try {
			dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}

	public record RecordedCommand(String source, String command) {
	}
}
