// Stand-in for Brigadier's CommandSyntaxException, written from the mod's callers.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
