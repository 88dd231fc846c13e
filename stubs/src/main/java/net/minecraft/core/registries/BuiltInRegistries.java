// Stand-in for the game's BuiltInRegistries, written from the mod's callers. REGISTRY maps each registry key's id to its registry.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("root")));
	/**
	 * These registries start empty and have no default entry, so an unknown id gives null; in the
	 * game BLOCK, ITEM and ENTITY_TYPE fall back to air, air and pig.
	 */
	public static final Registry<Block> BLOCK = make(Registries.BLOCK);
	public static final Registry<Item> ITEM = make(Registries.ITEM);
	public static final Registry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<MenuType<?>> MENU = make(Registries.MENU);
	public static final Registry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.CREATIVE_MODE_TAB);
	public static final Registry<Identifier> CUSTOM_STAT = make(Registries.CUSTOM_STAT);

	private static <T> Registry<T> make(ResourceKey<Registry<T>> key) {
		return Registry.register(REGISTRY, key.identifier(), new Registry<>(key));
	}
}
