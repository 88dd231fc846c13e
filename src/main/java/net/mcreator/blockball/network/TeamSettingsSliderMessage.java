/*
 * Carries a slider change on the team settings GUI to the server as slider ID, block x, y, z and
 * the slider's double value. Only serverbound packets are handled; the action is queued on the
 * game thread and skipped when the position's chunk is not loaded. Slider IDs 0 and 1 each run
 * ChosecolorProcedure for the sending player; other IDs do nothing.
 */
package net.mcreator.blockball.network;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.procedures.ChosecolorProcedure;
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
public record TeamSettingsSliderMessage(int sliderID, int x, int y, int z, double value) implements CustomPacketPayload {
	public static final Type<TeamSettingsSliderMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("blockball", "team_settings_sliders"));
	/**
	 * Four ints then a double make 24 bytes; the decoder must read them in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TeamSettingsSliderMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, TeamSettingsSliderMessage message) -> {
		buffer.writeInt(message.sliderID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeDouble(message.value);
	}, (RegistryFriendlyByteBuf buffer) -> new TeamSettingsSliderMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readDouble()));

	@Override
	public Type<TeamSettingsSliderMessage> type() {
		return TYPE;
	}

	public static void handleData(final TeamSettingsSliderMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Running on the game thread lets the procedure touch world and player state; an
			// exception there disconnects the player.
			context.enqueueWork(() -> handleSliderAction(context.player(), message.sliderID, message.x, message.y, message.z, message.value)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Only x and z pick the chunk to check; y plays no part in that test.
	 */
	public static void handleSliderAction(Player entity, int sliderID, int x, int y, int z, double value) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Both colour sliders run the same procedure, which reads both values from the menu.
		if (sliderID == 0) {

			ChosecolorProcedure.execute(world, entity);
		}
		if (sliderID == 1) {

			ChosecolorProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BlockballMod.addNetworkMessage(TYPE, STREAM_CODEC, TeamSettingsSliderMessage::handleData);
	}
}
