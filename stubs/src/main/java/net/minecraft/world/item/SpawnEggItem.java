// Stand-in for the game's SpawnEggItem, written from the mod's callers (the entity type comes with Properties.spawnEgg).
package net.minecraft.world.item;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Properties properties) {
		super(properties);
	}
}
