/*
 * Handles the buttons of the main menu on the server: a client sends a button ID and a block
 * position, and the matching action runs for the sending player. handleData takes only serverbound
 * packets and queues handleButtonAction on the server thread, which requires the chunk at x, z to
 * be loaded before any action runs.
 */
package net.mcreator.blockball.network;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.procedures.BbmatchProcedure;
import net.mcreator.blockball.procedures.BbteamsProcedure;
import net.mcreator.blockball.procedures.OpenguiProcedure;
import net.mcreator.blockball.world.inventory.SettingsGUIMenu;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record MenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<MenuButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("blockball", "menu_buttons"));
	/**
	 * Four ints in a fixed order; the encoder and decoder must keep the same order, or the values
	 * land in the wrong fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Clientbound packets are ignored; an exception in the queued work disconnects the
			// sender with its message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * IDs 0 and 1 pass the level, the position and the player to their procedures. ID 2 opens the
	 * menu built by SettingsGUIMenu at x, y, z under the name SettingsGUI. Any other ID does
	 * nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		if (buttonID == 0) {

			BbteamsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			BbmatchProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			OpenguiProcedure.execute(entity, x, y, z, "SettingsGUI", SettingsGUIMenu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup, so the payload type is known before any packet of this kind
		// is sent.
		BlockballMod.addNetworkMessage(TYPE, STREAM_CODEC, MenuButtonMessage::handleData);
	}
}
