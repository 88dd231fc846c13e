// Stand-in for the game's DifficultyInstance, written from the mod's callers.
package net.minecraft.world;

public class DifficultyInstance {
}
