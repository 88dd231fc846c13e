/*
 * Adds a line to the tooltip of the two team spawn block items on the client. With Shift held, the
 * line is the translated "blockball.tooltip.spwanblock" text with !team_name! and !color_code!
 * filled from the map variables; without Shift it is a hint to press Shift. The event handler
 * passes the client's current level as the world, and the public overload runs the same logic with
 * no event.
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
public class SpawnblockstooltipProcedure {
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Minecraft.getInstance().level supplies the world used to read team names and color
		// codes.
		execute(event, Minecraft.getInstance().level, event.getItemStack(), event.getToolTip());
	}

	public static void execute(LevelAccessor world, ItemStack itemstack, List<Component> tooltip) {
		execute(null, world, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, ItemStack itemstack, List<Component> tooltip) {
		// A null tooltip list means there is nowhere to add lines, so nothing happens.
		if (tooltip == null)
			return;
		// The team 1 and team 2 checks are separate ifs; an item matching neither gets no extra
		// line.
		if (itemstack.getItem() == BlockballModBlocks.TEAM_1SPWAMBLOCK.get().asItem()) {
			if (Minecraft.getInstance().hasShiftDown()) {
				// While team1name still equals "Team 1", the placeholder gets just "1"; a custom
				// name such as "Red" is inserted in full instead.
				if (BlockballModVariables.MapVariables.get(world).team1name.equals("Team 1")) {
					tooltip.add(Component
							.literal((Component.translatable("blockball.tooltip.spwanblock").getString()).replace("!team_name!", "1").replace("!color_code!", (BlockballModVariables.MapVariables.get(world).Team1_colorcode))));
				} else {
					tooltip.add(Component
							.literal((Component.translatable("blockball.tooltip.spwanblock").getString()).replace("!team_name!", (BlockballModVariables.MapVariables.get(world).team1name)).replace("!color_code!", (BlockballModVariables.MapVariables.get(world).Team1_colorcode))));
				}
			} else {
				tooltip.add(Component.literal("Show Tooltip with Shift"));
			}
		}
		if (itemstack.getItem() == BlockballModBlocks.TEAM_2SPAWNBLOCK.get().asItem()) {
			if (Minecraft.getInstance().hasShiftDown()) {
				// Same choice as for team 1: the default "Team 2" becomes "2", any other name is
				// used as is, with Team2_colorcode for the color.
				if (BlockballModVariables.MapVariables.get(world).team2_name.equals("Team 2")) {
					tooltip.add(Component
							.literal((Component.translatable("blockball.tooltip.spwanblock").getString()).replace("!team_name!", "2").replace("!color_code!", (BlockballModVariables.MapVariables.get(world).Team2_colorcode))));
				} else {
					tooltip.add(Component.literal(
							(Component.translatable("blockball.tooltip.spwanblock").getString()).replace("!team_name!", (BlockballModVariables.MapVariables.get(world).team2_name)).replace("!color_code!", (BlockballModVariables.MapVariables.get(world).Team2_colorcode))));
				}
			} else {
				tooltip.add(Component.literal("Show Tooltip with Shift"));
			}
		}
	}
}
