// Stand-in for the game's EntitySpawnReason, written from the mod's callers.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	NATURAL, SPAWN_ITEM_USE, MOB_SUMMONED, COMMAND, TRIGGERED
}
