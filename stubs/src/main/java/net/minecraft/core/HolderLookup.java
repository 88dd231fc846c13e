// Stand-in for the game's HolderLookup, written from the mod's callers (saved data and buffers pass a Provider along).
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
