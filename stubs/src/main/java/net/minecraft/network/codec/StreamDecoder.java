// Stand-in for the game's StreamDecoder, written from the mod's callers.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T> {
	T decode(I buffer);
}
