// Stand-in for the game's FeatureFlagSet, written from the mod's callers (menu types are made with one).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
