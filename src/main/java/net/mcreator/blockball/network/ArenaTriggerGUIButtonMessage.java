/*
 * Sends button presses from a screen to the server as a button number plus a block position, and
 * applies the chosen mode procedure to that position. Presses are decoded by a fixed four-int
 * codec and are only handled when travelling from client to server. They run on the server thread
 * after a loaded-chunk check. Registration with the mod's networking happens at common setup under
 * its own type id, distinct from the other button message.
 */
package net.mcreator.blockball.network;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.procedures.Setmode1Procedure;
import net.mcreator.blockball.procedures.Setmode1offProcedure;
import net.mcreator.blockball.procedures.Setmode2Procedure;
import net.mcreator.blockball.procedures.Setmode2offProcedure;
import net.mcreator.blockball.procedures.Setmode3Procedure;
import net.mcreator.blockball.procedures.Setmode3offProcedure;
import net.mcreator.blockball.procedures.Setmode4Procedure;
import net.mcreator.blockball.procedures.Setmode4offProcedure;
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
public record ArenaTriggerGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ArenaTriggerGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("blockball", "arena_trigger_gui_buttons"));
	/**
	 * Field order buttonID, x, y, z must be identical in writer and reader, otherwise the values
	 * shift; each message is 16 bytes.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ArenaTriggerGUIButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, ArenaTriggerGUIButtonMessage message) -> {
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			}, (RegistryFriendlyByteBuf buffer) -> new ArenaTriggerGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ArenaTriggerGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ArenaTriggerGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work runs later on the server thread, so the player and world are read there; a
			// failure drops the connection with the exception's text.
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
		// Numbers 0 to 3 call the four Setmode procedures and 4 to 7 their off counterparts in the
		// same order, so button n+4 pairs with button n. Every branch uses only the world and
		// position, not the sender, and any other number does nothing.
		if (buttonID == 0) {

			Setmode1Procedure.execute(world, x, y, z);
		}
		if (buttonID == 1) {

			Setmode2Procedure.execute(world, x, y, z);
		}
		if (buttonID == 2) {

			Setmode3Procedure.execute(world, x, y, z);
		}
		if (buttonID == 3) {

			Setmode4Procedure.execute(world, x, y, z);
		}
		if (buttonID == 4) {

			Setmode1offProcedure.execute(world, x, y, z);
		}
		if (buttonID == 5) {

			Setmode2offProcedure.execute(world, x, y, z);
		}
		if (buttonID == 6) {

			Setmode3offProcedure.execute(world, x, y, z);
		}
		if (buttonID == 7) {

			Setmode4offProcedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BlockballMod.addNetworkMessage(TYPE, STREAM_CODEC, ArenaTriggerGUIButtonMessage::handleData);
	}
}
