// Stand-in for the game's Item, written from the mod's callers.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

/**
 * Keeps only the id, fire resistance and spawn egg type from Properties. An item without an id is
 * still made here and fails only when getDescriptionId is called, with IllegalStateException,
 * where the game's Item fails when it is constructed.
 */
public class Item implements ItemLike {
	/** The block item of each block (Block.asItem). */
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	/** The item used on a block; a plain item does nothing. */
	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public String getDescriptionId() {
		if (properties.id == null)
			throw new IllegalStateException("Item id not set");
		return "item." + properties.id.identifier().getNamespace() + "." + properties.id.identifier().getPath();
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
		@Nullable
		ResourceKey<Item> id;
		boolean fireResistant;
		@Nullable
		EntityType<?> spawnEgg;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public Properties fireResistant() {
			this.fireResistant = true;
			return this;
		}

		public Properties spawnEgg(EntityType<?> type) {
			this.spawnEgg = type;
			return this;
		}
	}

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {
		};
	}
}
