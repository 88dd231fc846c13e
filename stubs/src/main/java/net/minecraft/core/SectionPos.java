// Stand-in for the game's SectionPos, written from the mod's callers.
package net.minecraft.core;

public final class SectionPos {
	private SectionPos() {
	}

	public static int blockToSectionCoord(int coord) {
		return coord >> 4;
	}
}
