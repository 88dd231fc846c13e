/*
 * Registers the mod's block items and two spawn eggs in the blockball namespace. Each block item
 * takes its block's registry path as its own name, so item and block ids match. The team color,
 * spawn and goal blocks get fire-resistant properties, and the rest get plain ones. The spawn eggs
 * look up their entity type inside the factory, so it is read only when the item is constructed.
 */
package net.mcreator.blockball.init;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockballModItems {
	/**
	 * Must be initialized before the fields below, which register through it while the class
	 * initializes.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("blockball");
	/**
	 * Passing fire-resistant properties makes the dropped item survive fire and lava.
	 */
	public static final DeferredItem<Item> TEAM_1COLORBLOCK = block(BlockballModBlocks.TEAM_1COLORBLOCK, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> TEAM_2COLORBLOCK = block(BlockballModBlocks.TEAM_2COLORBLOCK, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> FOOTBALLBLOCK = block(BlockballModBlocks.FOOTBALLBLOCK);
	public static final DeferredItem<Item> GOAL_NET = block(BlockballModBlocks.GOAL_NET);
	public static final DeferredItem<Item> DARK_GRASS = block(BlockballModBlocks.DARK_GRASS);
	public static final DeferredItem<Item> LIGHT_GRASS = block(BlockballModBlocks.LIGHT_GRASS);
	public static final DeferredItem<Item> TEAM_1SPWAMBLOCK = block(BlockballModBlocks.TEAM_1SPWAMBLOCK, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> TEAM_2SPAWNBLOCK = block(BlockballModBlocks.TEAM_2SPAWNBLOCK, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> TEAM_1GOALBLOCK = block(BlockballModBlocks.TEAM_1GOALBLOCK, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> TEAM_2GOALBLOCK = block(BlockballModBlocks.TEAM_2GOALBLOCK, new Item.Properties().fireResistant());
	/**
	 * BALL.get() runs inside the factory, when the item is built, not when this field is
	 * initialized.
	 */
	public static final DeferredItem<Item> BALL_SPAWN_EGG = register("ball_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(BlockballModEntities.BALL.get())));
	public static final DeferredItem<Item> BALL_SPAWN = block(BlockballModBlocks.BALL_SPAWN);
	public static final DeferredItem<Item> ARENA_TRIGGER = block(BlockballModBlocks.ARENA_TRIGGER);
	public static final DeferredItem<Item> SPECTATOR_SPAWN_EGG = register("spectator_spawn_egg",
			properties -> new SpawnEggItem(properties.spawnEgg(BlockballModEntities.SPECTATOR.get())));
	public static final DeferredItem<Item> HEADLIGHTS = block(BlockballModBlocks.HEADLIGHTS);
	public static final DeferredItem<Item> BOUNCE_BAND = block(BlockballModBlocks.BOUNCE_BAND);

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		// Item.Properties::new supplies fresh default properties for each item registered this
		// way.
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// Block items without special needs get default properties.
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The item name is the block id's path, so the block registered as blockball:goal_net
		// yields an item named goal_net. The supplier returns the properties object passed in, and
		// block.get() is deferred until the item is built.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}
}
