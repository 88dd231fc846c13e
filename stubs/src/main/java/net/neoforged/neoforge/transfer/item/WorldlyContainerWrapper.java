// Stand-in for NeoForge's WorldlyContainerWrapper, written from the mod's callers: the slots a container shows to one side.
package net.neoforged.neoforge.transfer.item;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.neoforged.neoforge.transfer.ResourceHandler;

/**
 * This stub only reads slots, while NeoForge's wrapper, like every ResourceHandler there, also
 * inserts and extracts items.
 */
public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
	private final WorldlyContainer container;
	private final int[] slots;

	public WorldlyContainerWrapper(WorldlyContainer container, @Nullable Direction side) {
		this.container = container;
		this.slots = side == null ? IntStream.range(0, container.getContainerSize()).toArray() : container.getSlotsForFace(side);
	}

	@Override
	public int size() {
		return slots.length;
	}

	@Override
	public ItemResource getResource(int index) {
		return ItemResource.of(container.getItem(slots[index]));
	}

	@Override
	public long getAmountAsLong(int index) {
		return container.getItem(slots[index]).getCount();
	}
}
