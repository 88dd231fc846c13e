// Stand-in for the game's ItemStack, written from the mod's callers.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Holds an item and a count, both fixed at construction; getItem gives null for a stack made
 * without an item, where the game's ItemStack gives air.
 */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	@Nullable
	private final Item item;
	private final int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	@Nullable
	public Item getItem() {
		return item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Component getHoverName() {
		return isEmpty() ? Component.empty() : Component.translatable(item.getDescriptionId());
	}

	/** The name line, then the lines the ItemTooltipEvent handlers add. */
	public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag, context));
		return lines;
	}

	@Override
	public String toString() {
		return getCount() + " " + (item == null ? "air" : item);
	}
}
