/*
 * Moves one GUI element's value, keyed by element type and name, between client and server. The
 * codec writes the type, the name, then a value whose wire form follows the type, and the decoder
 * reads them back in the same order. handleData queues the update onto the game thread, stores it
 * in the open menu's state map and, for clientbound packets, also passes it to the open screen.
 * Registration happens at common setup through BlockballMod.addNetworkMessage.
 */
package net.mcreator.blockball.network;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.init.BlockballModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries one menu element's state (0 text, 1 checkbox, 2 slider) to the other side's open menu and,
 * on the client, to the open screen.
 */
@EventBusSubscriber
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("blockball", "menustate_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		// Any type other than 0 or 1 is written as a double, so elementState must be a String for
		// 0, a Boolean for 1 and a Number otherwise, or the cast throws.
		if (message.elementType == 0)
			buffer.writeUtf((String) message.elementState);
		else if (message.elementType == 1)
			buffer.writeBoolean((Boolean) message.elementState);
		else
			buffer.writeDouble(((Number) message.elementState).doubleValue());
	}, (RegistryFriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		// A slider value always comes back as a Double, so an Integer 5 sent as state is stored as
		// 5.0 on the receiving side.
		Object elementState = elementType == 0 ? buffer.readUtf() : elementType == 1 ? (Object) buffer.readBoolean() : (Object) buffer.readDouble();
		return new MenuStateUpdateMessage(elementType, name, elementState);
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// If no menu of the mod's accessor type is open when the queued work runs, the update
			// is dropped.
			if (context.player().containerMenu instanceof BlockballModMenus.MenuAccessor menu) {
				// Keys join type and name, so slider "speed" is stored under "2:speed"; a later
				// update for the same key replaces the earlier value.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof BlockballModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		}).exceptionally(e -> {
			// Any exception in the queued work drops the connection, with the exception message as
			// the reason.
			context.connection().disconnect(Component.literal(e.getMessage()));
			return null;
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BlockballMod.addNetworkMessage(TYPE, STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
