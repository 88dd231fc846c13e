// Stand-in for the game's MobCategory, written from the mod's callers.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, MISC
}
