// Stand-in for NeoForge's PacketDistributor, written from the mod's callers: server to client through the loopback.
// Only the player whose client this process plays (the UUID of Minecraft's local player) receives anything.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player != null && minecraft.player.getUUID().equals(player.getUUID()))
			NetworkRegistry.deliver(payload, PacketFlow.CLIENTBOUND, minecraft.player);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player != null)
			NetworkRegistry.deliver(payload, PacketFlow.CLIENTBOUND, minecraft.player);
	}
}
