// Stand-in for the game's CubeDeformation, written from the mod's callers: how far a box grows on every side.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
