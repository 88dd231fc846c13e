/*
 * Carries a press on the settings GUI to the server as button ID plus block x, y, z, 16 bytes in
 * that order. Only serverbound packets are handled; the action is queued on the game thread and
 * skipped when the position's chunk is not loaded. IDs 0, 1 and 2 open the Clientsettings,
 * Entersong and DevTab GUIs at the sent position, each through OpenguiProcedure with the menu's
 * constructor as factory; other IDs do nothing.
 */
package net.mcreator.blockball.network;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.procedures.OpenguiProcedure;
import net.mcreator.blockball.world.inventory.ClientsettingsMenu;
import net.mcreator.blockball.world.inventory.DevTabMenu;
import net.mcreator.blockball.world.inventory.EntersongMenu;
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
public record SettingsGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<SettingsGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("blockball", "settings_gui_buttons"));
	/**
	 * Encoder and decoder must keep the same field order: ID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SettingsGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SettingsGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new SettingsGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SettingsGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final SettingsGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the handling off the network thread; an exception there
			// disconnects the player with its message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// At most one branch matches, since the IDs differ.
		if (buttonID == 0) {

			// The string becomes the GUI's title and the constructor builds the server-side menu.
			OpenguiProcedure.execute(entity, x, y, z, "Clientsettings", ClientsettingsMenu::new);
		}
		if (buttonID == 1) {

			OpenguiProcedure.execute(entity, x, y, z, "Entersong", EntersongMenu::new);
		}
		if (buttonID == 2) {

			OpenguiProcedure.execute(entity, x, y, z, "DevTab", DevTabMenu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BlockballMod.addNetworkMessage(TYPE, STREAM_CODEC, SettingsGUIButtonMessage::handleData);
	}
}
