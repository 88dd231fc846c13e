// Stand-in for the game's SpawnEggItem, written from the mod's callers (the entity type comes with Properties.spawnEgg):
// used on a block, it spawns its entity on the clicked face.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(Properties properties) {
		super(properties);
		this.type = properties.spawnEgg;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (context.getLevel() instanceof ServerLevel level)
			type.spawn(level, context.getClickedPos().relative(context.getClickedFace()), EntitySpawnReason.SPAWN_ITEM_USE);
		return InteractionResult.SUCCESS;
	}
}
