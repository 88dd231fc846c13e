// Stand-in for the game's InteractionResult, written from the mod's callers.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, FAIL, PASS
}
