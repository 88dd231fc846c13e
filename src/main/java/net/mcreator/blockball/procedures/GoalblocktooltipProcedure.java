/*
 * Adds a client-side tooltip line for the two team goal block items. Holding Shift shows the
 * translated goal-block text with its placeholders filled from the map variables; otherwise a
 * fixed hint line is added. The team 2 item swaps each pair, so the plain placeholders name the
 * block's own team and the '2' placeholders name the opponent.
 */
package net.mcreator.blockball.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blockball.init.BlockballModBlocks;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GoalblocktooltipProcedure {
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The world passed on is the client's current level, so team names and colour codes come
		// from the map variables held on the client.
		execute(event, Minecraft.getInstance().level, event.getItemStack(), event.getToolTip());
	}

	public static void execute(LevelAccessor world, ItemStack itemstack, List<Component> tooltip) {
		execute(null, world, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		// Items are compared by identity with the registered block's item form, so any other item
		// passes both checks without a line being added.
		if (itemstack.getItem() == BlockballModBlocks.TEAM_1GOALBLOCK.get().asItem()) {
			// Shift is checked each time the tooltip is built, so pressing or releasing it
			// switches between the full text and the hint.
			if (Minecraft.getInstance().hasShiftDown()) {
				tooltip.add(Component.literal(Component.translatable("blockball.tooltip.goalblock").getString()
						.replace("!color_code2!",
								(BlockballModVariables.MapVariables.get(world).Team2_colorcode))
						.replace("!color_code!",
								(BlockballModVariables.MapVariables.get(world).Team1_colorcode))
						.replace("!team_name2!",
								(BlockballModVariables.MapVariables.get(world).team2_name))
						.replace("!team_name!",
								(BlockballModVariables.MapVariables.get(world).team1name))));
			} else {
				tooltip.add(Component.literal("Show Tooltip with Shift"));
			}
		}
		// This mirrors the team 1 case: with team 1 named Red and team 2 Blue, '!team_name!' reads
		// Blue here and '!team_name2!' reads Red.
		if (itemstack.getItem() == BlockballModBlocks.TEAM_2GOALBLOCK.get().asItem()) {
			if (Minecraft.getInstance().hasShiftDown()) {
				tooltip.add(Component.literal(Component.translatable("blockball.tooltip.goalblock").getString()
						.replace("!color_code2!",
								(BlockballModVariables.MapVariables.get(world).Team1_colorcode))
						.replace("!color_code!",
								(BlockballModVariables.MapVariables.get(world).Team2_colorcode))
						.replace("!team_name2!",
								(BlockballModVariables.MapVariables.get(world).team1name))
						.replace("!team_name!",
								(BlockballModVariables.MapVariables.get(world).team2_name))));
			} else {
				tooltip.add(Component.literal("Show Tooltip with Shift"));
			}
		}
	}
}
