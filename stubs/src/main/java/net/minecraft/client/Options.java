// Stand-in for the game's Options, written from the mod's callers: the key mappings.
package net.minecraft.client;

public class Options {
	public final KeyMapping keyInventory = new KeyMapping("key.inventory", 69, KeyMapping.Category.INVENTORY);
	public KeyMapping[] keyMappings = {keyInventory};
}
