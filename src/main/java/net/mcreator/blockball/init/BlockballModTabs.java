/*
 * Builds two creative inventory tabs for the mod's blocks and spawn eggs, and also adds two team
 * spawn blocks to the vanilla Building Blocks tab. The first tab lists team color, spawn and goal
 * blocks, the ball spawn and the arena trigger. The second lists decoration blocks and is ordered
 * after the first. Item suppliers inside the builders are only called when tab contents are built,
 * which is after the blocks and items are registered.
 */
package net.mcreator.blockball.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class BlockballModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "blockball");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BLOCK_BALL_CREATIV_TAP = REGISTRY.register("block_ball_creativ_tap",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.blockball.block_ball_creativ_tap")).icon(() -> new ItemStack(BlockballModBlocks.ARENA_TRIGGER.get()))
					.displayItems((parameters, tabData) -> {
						tabData.accept(BlockballModBlocks.TEAM_1COLORBLOCK.get().asItem());
						tabData.accept(BlockballModBlocks.TEAM_2COLORBLOCK.get().asItem());
						tabData.accept(BlockballModBlocks.TEAM_1SPWAMBLOCK.get().asItem());
						tabData.accept(BlockballModBlocks.TEAM_2SPAWNBLOCK.get().asItem());
						tabData.accept(BlockballModBlocks.TEAM_1GOALBLOCK.get().asItem());
						tabData.accept(BlockballModBlocks.TEAM_2GOALBLOCK.get().asItem());
						tabData.accept(BlockballModItems.BALL_SPAWN_EGG.get());
						tabData.accept(BlockballModBlocks.BALL_SPAWN.get().asItem());
						tabData.accept(BlockballModBlocks.ARENA_TRIGGER.get().asItem());
						tabData.accept(BlockballModItems.SPECTATOR_SPAWN_EGG.get());
					}).build());
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BLOCK_BALLDEKOTAB = REGISTRY.register("block_balldekotab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.blockball.block_balldekotab")).icon(() -> new ItemStack(BlockballModBlocks.GOAL_NET.get()))
					.displayItems((parameters, tabData) -> {
						tabData.accept(BlockballModBlocks.GOAL_NET.get().asItem());
						tabData.accept(BlockballModBlocks.DARK_GRASS.get().asItem());
						tabData.accept(BlockballModBlocks.LIGHT_GRASS.get().asItem());
						tabData.accept(BlockballModBlocks.BOUNCE_BAND.get().asItem());
					}).withTabsBefore(BLOCK_BALL_CREATIV_TAP.getId()).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Reference comparison works because resource keys are interned; events for every other
		// tab are ignored.
		if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(BlockballModBlocks.TEAM_1SPWAMBLOCK.get().asItem());
			tabData.accept(BlockballModBlocks.TEAM_2SPAWNBLOCK.get().asItem());
		}
	}
}
