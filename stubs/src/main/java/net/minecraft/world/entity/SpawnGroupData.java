// Stand-in for the game's SpawnGroupData, written from the mod's callers.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
