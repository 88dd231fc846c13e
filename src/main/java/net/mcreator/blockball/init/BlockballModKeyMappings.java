/*
 * Declares two key mappings and registers them. On each client tick, any queued presses are
 * drained into KeyPressedMessage packets for the server, tagged SHOT or OPEN_MENU.
 */
package net.mcreator.blockball.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.network.KeyPressedMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * The shot key and the main menu key; a press, seen in the client tick while no screen is open,
 * is sent to the server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BlockballModKeyMappings {
	/**
	 * Default keys are R and M; because both are registered, players can rebind them in the
	 * controls list.
	 */
	public static final KeyMapping SHOTKEYBIND = new KeyMapping("key.blockball.shotkeybind", InputConstants.KEY_R, KeyMapping.Category.GAMEPLAY);
	public static final KeyMapping OPEN_MENU = new KeyMapping("key.blockball.open_menu", InputConstants.KEY_M, KeyMapping.Category.MISC);

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SHOTKEYBIND);
		event.register(OPEN_MENU);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		// Keys are read only while no screen is open, so typing in chat or a menu does not fire
		// these actions.
		if (Minecraft.getInstance().screen == null) {
			// The loop drains every press counted since the last tick and sends one packet per
			// press, so two quick presses send two messages.
			while (SHOTKEYBIND.consumeClick())
				ClientPacketDistributor.sendToServer(new KeyPressedMessage(KeyPressedMessage.SHOT));
			while (OPEN_MENU.consumeClick())
				ClientPacketDistributor.sendToServer(new KeyPressedMessage(KeyPressedMessage.OPEN_MENU));
		}
	}
}
