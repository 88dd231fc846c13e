// Stand-in for the game's PacketFlow, written from the mod's callers.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
