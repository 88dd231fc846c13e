// Stand-in for the game's Stats, written from the mod's callers.
package net.minecraft.stats;

import net.minecraft.resources.Identifier;

public final class Stats {
	public static final StatType<Identifier> CUSTOM = new StatType<>();

	private Stats() {
	}
}
