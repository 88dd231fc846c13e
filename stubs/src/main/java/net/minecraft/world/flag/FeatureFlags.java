// Stand-in for the game's FeatureFlags, written from the mod's callers.
package net.minecraft.world.flag;

public final class FeatureFlags {
	public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();

	private FeatureFlags() {
	}
}
