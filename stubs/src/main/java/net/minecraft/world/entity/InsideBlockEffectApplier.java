// Stand-in for the game's InsideBlockEffectApplier, written from the mod's callers; the host passes NOOP.
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
	InsideBlockEffectApplier NOOP = new InsideBlockEffectApplier() {
	};
}
