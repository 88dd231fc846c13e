// Stand-in for the game's ServerGamePacketListenerImpl, written from the mod's callers.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.snapTo(x, y, z, yRot, xRot);
	}
}
