// Stand-in for the game's StatFormatter, written from the mod's callers.
package net.minecraft.stats;

public interface StatFormatter {
	StatFormatter DEFAULT = String::valueOf;

	String format(int value);
}
