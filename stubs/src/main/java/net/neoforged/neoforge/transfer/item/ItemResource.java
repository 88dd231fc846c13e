// Stand-in for NeoForge's ItemResource, written from the mod's callers: an item without a count.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ItemResource {
	private final ItemStack stack;

	private ItemResource(ItemStack stack) {
		this.stack = stack;
	}

	public static ItemResource of(ItemStack stack) {
		return new ItemResource(stack.isEmpty() ? ItemStack.EMPTY : new ItemStack(stack.getItem()));
	}

	public Item getItem() {
		return stack.getItem();
	}
}
