// Stand-in for Brigadier's StringReader, written from the mod's callers.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	/** Reads up to the next space. */
	public String readUnquotedString() {
		// Brigadier stops at any character other than a digit, a letter, _, -, . or +; this stub
		// reads on to the next space.
		int start = cursor;
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public String readString() throws CommandSyntaxException {
		if (!canRead() || peek() != '"')
			return readUnquotedString();
		skip();
		StringBuilder out = new StringBuilder();
		while (canRead()) {
			char c = string.charAt(cursor++);
			if (c == '\\' && canRead())
				out.append(string.charAt(cursor++));
			else if (c == '"')
				return out.toString();
			else
				out.append(c);
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}

	public boolean readBoolean() throws CommandSyntaxException {
		String value = readString();
		if (value.equals("true"))
			return true;
		if (value.equals("false"))
			return false;
		throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + value + "'");
	}

	public int readInt() throws CommandSyntaxException {
		String value = readUnquotedString();
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid integer '" + value + "'");
		}
	}
}
