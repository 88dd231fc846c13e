/*
 * Registers three block entity types in the blockball namespace through one deferred register,
 * each tied to its block holder from BlockballModBlocks. register puts the constructor reference
 * and the block holder inside a supplier, so the block is looked up only when the type is built.
 * registerCapabilities then exposes an item-handling capability for each type, per side. It does
 * this by wrapping the block entity as a WorldlyContainer.
 */
package net.mcreator.blockball.init;

import net.mcreator.blockball.block.entity.ArenaTriggerBlockEntity;
import net.mcreator.blockball.block.entity.HeadlightsBlockEntity;
import net.mcreator.blockball.block.entity.Team2goalblockBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

@EventBusSubscriber
public class BlockballModBlockEntities {
	/**
	 * Declared before the holders because static fields initialize top to bottom, and register()
	 * needs REGISTRY to already exist.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "blockball");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Team2goalblockBlockEntity>> TEAM_2GOALBLOCK = register("team_2goalblock",
			BlockballModBlocks.TEAM_2GOALBLOCK, Team2goalblockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ArenaTriggerBlockEntity>> ARENA_TRIGGER = register("arena_trigger",
			BlockballModBlocks.ARENA_TRIGGER, ArenaTriggerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HeadlightsBlockEntity>> HEADLIGHTS = register("headlights",
			BlockballModBlocks.HEADLIGHTS, HeadlightsBlockEntity::new);

	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname,
			DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() stays inside the supplier so the block is resolved when the registry builds
		// the type, after blocks are registered, and not at class load.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each of these block entity classes must implement WorldlyContainer, or the cast fails
		// when the capability is queried. The side argument is passed to the wrapper so slot
		// access can differ per face.
		event.registerBlockEntity(Capabilities.Item.BLOCK, TEAM_2GOALBLOCK.get(), (blockEntity, side) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, ARENA_TRIGGER.get(), (blockEntity, side) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, HEADLIGHTS.get(), (blockEntity, side) -> new WorldlyContainerWrapper((WorldlyContainer) blockEntity, side));
	}
}
