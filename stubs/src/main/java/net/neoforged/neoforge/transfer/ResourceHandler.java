// Stand-in for NeoForge's ResourceHandler, written from the mod's callers: indexed resources with amounts.
package net.neoforged.neoforge.transfer;

public interface ResourceHandler<T> {
	int size();

	T getResource(int index);

	long getAmountAsLong(int index);
}
