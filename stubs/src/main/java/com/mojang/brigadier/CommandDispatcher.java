// Stand-in for Brigadier's CommandDispatcher, written from the mod's callers: registers literal trees and runs a command line.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return root.getChild(node.getName());
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandSyntaxException[] error = new CommandSyntaxException[1];
		Command<S> command = find(root, new StringReader(input), source, arguments, error);
		if (command == null)
			throw error[0] != null ? error[0] : new CommandSyntaxException("Unknown or incomplete command: " + input);
		return command.run(new CommandContext<>(source, arguments));
	}

	/** Depth first: the first child path that reads the whole input and ends on a node with a command wins. */
	private Command<S> find(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, CommandSyntaxException[] error) {
		if (!reader.canRead())
			return node.getCommand();
		// Children are tried in stored order, and the first full match wins; Brigadier instead
		// tries only a literal child whose name matches the next word, and otherwise weighs all
		// the parses.
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			int start = reader.getCursor();
			try {
				if (child.getType() == null) {
					if (!reader.readUnquotedString().equals(child.getName())) {
						reader.setCursor(start);
						continue;
					}
				} else {
					arguments.put(child.getName(), child.getType().parse(reader));
				}
				if (!reader.canRead() || reader.peek() == ' ') {
					if (reader.canRead())
						reader.skip();
					Command<S> found = find(child, reader, source, arguments, error);
					if (found != null)
						return found;
				}
			} catch (CommandSyntaxException e) {
				error[0] = e;
			}
			arguments.remove(child.getName());
			reader.setCursor(start);
		}
		return null;
	}
}
