// Stand-in for the game's Font, written from the mod's callers: a fixed 6 pixel advance per character.
package net.minecraft.client.gui;

public class Font {
	public int width(String text) {
		return text.length() * 6;
	}
}
