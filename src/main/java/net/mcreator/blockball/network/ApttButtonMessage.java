/*
 * Carries a button press from one screen to the server as a button number plus a block position,
 * and runs the matching team procedure there. The codec writes and reads the four ints in the same
 * order. handleData accepts only client-to-server traffic and defers the work to the server
 * thread, and handleButtonAction maps the number to a procedure. The message type is hooked into
 * networking during common setup.
 */
package net.mcreator.blockball.network;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.procedures.AddPlayertoteam1Procedure;
import net.mcreator.blockball.procedures.AddPlayertoteam2Procedure;
import net.mcreator.blockball.procedures.BbteamsProcedure;
import net.mcreator.blockball.procedures.PlayerList1Procedure;
import net.mcreator.blockball.procedures.PlayerList2Procedure;
import net.mcreator.blockball.procedures.Removeallteam1Procedure;
import net.mcreator.blockball.procedures.Removeallteam2Procedure;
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
public record ApttButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ApttButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("blockball", "aptt_buttons"));
	/**
	 * Encoder and decoder must agree on field order: buttonID, x, y, z, each as a 4-byte int.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ApttButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ApttButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ApttButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ApttButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ApttButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Any exception from the queued work disconnects the sending player, using the
			// exception message as the reason.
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
		// Each number selects at most one procedure. Buttons 0 and 1 pass the world and sender, 2
		// and 3 only the world, 4 and 5 the world and sender, and 6 also the position; numbers
		// outside 0 to 6 do nothing after the chunk check.
		if (buttonID == 0) {

			AddPlayertoteam1Procedure.execute(world, entity);
		}
		if (buttonID == 1) {

			AddPlayertoteam2Procedure.execute(world, entity);
		}
		if (buttonID == 2) {

			Removeallteam1Procedure.execute(world);
		}
		if (buttonID == 3) {

			Removeallteam2Procedure.execute(world);
		}
		if (buttonID == 4) {

			PlayerList1Procedure.execute(world, entity);
		}
		if (buttonID == 5) {

			PlayerList2Procedure.execute(world, entity);
		}
		if (buttonID == 6) {

			BbteamsProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs during common setup on both sides, so the type id, codec and handler are known
		// wherever the packet arrives.
		BlockballMod.addNetworkMessage(TYPE, STREAM_CODEC, ApttButtonMessage::handleData);
	}
}
