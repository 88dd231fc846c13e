// Stand-in for the game's Orientation (direction of a neighbour update), written from the mod's callers; the host passes null.
package net.minecraft.world.level.redstone;

public final class Orientation {
	private Orientation() {
	}
}
