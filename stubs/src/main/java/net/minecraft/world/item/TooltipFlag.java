// Stand-in for the game's TooltipFlag, written from the mod's callers.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = () -> false;

	boolean isAdvanced();
}
