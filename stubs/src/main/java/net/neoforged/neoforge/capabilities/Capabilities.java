// Stand-in for NeoForge's Capabilities, written from the mod's callers.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

public final class Capabilities {
	public static final class Item {
		@SuppressWarnings({"unchecked", "rawtypes"})
		public static final BlockCapability<ResourceHandler<ItemResource>, Direction> BLOCK = BlockCapability.create(Identifier.fromNamespaceAndPath("neoforge", "item_handler"),
				(Class) ResourceHandler.class, Direction.class);
	}
}
