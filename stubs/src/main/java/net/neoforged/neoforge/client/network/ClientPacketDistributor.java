// Stand-in for NeoForge's ClientPacketDistributor, written from the mod's callers: client to server through the loopback.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Minecraft minecraft = Minecraft.getInstance();
		NetworkRegistry.deliver(payload, PacketFlow.SERVERBOUND, minecraft.getSingleplayerServer().getPlayerList().getPlayer(minecraft.player.getUUID()));
	}
}
