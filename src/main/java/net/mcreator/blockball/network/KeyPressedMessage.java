/*
 * Sends which key mapping was pressed to the server as a single int, and acts on it there for the
 * sending player. handleData queues pressAction on the server thread for serverbound packets only,
 * and pressAction matches the int against SHOT and OPEN_MENU.
 */
package net.mcreator.blockball.network;

import io.netty.buffer.Unpooled;

import net.mcreator.blockball.BlockballMod;
import net.mcreator.blockball.procedures.ShotkeybindOnKeyPressedProcedure;
import net.mcreator.blockball.world.inventory.MenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A key mapping press, run for the player on the server: the shot key starts charging, the menu
 * key opens the main menu.
 */
@EventBusSubscriber
public record KeyPressedMessage(int key) implements CustomPacketPayload {
	/**
	 * Wire values of key; the sending side and pressAction must use the same numbers, and any
	 * other value does nothing.
	 */
	public static final int SHOT = 0;
	public static final int OPEN_MENU = 1;
	public static final Type<KeyPressedMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("blockball", "key_pressed"));
	public static final StreamCodec<RegistryFriendlyByteBuf, KeyPressedMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, KeyPressedMessage message) -> {
		buffer.writeInt(message.key);
	}, (RegistryFriendlyByteBuf buffer) -> new KeyPressedMessage(buffer.readInt()));

	@Override
	public Type<KeyPressedMessage> type() {
		return TYPE;
	}

	public static void handleData(final KeyPressedMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// An exception in the queued work disconnects the sender with its message.
			context.enqueueWork(() -> pressAction(context.player(), message.key)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int key) {
		// Runs for any Player, with no ServerPlayer check, unlike the menu branch.
		if (key == SHOT)
			ShotkeybindOnKeyPressedProcedure.execute(entity);
		// Opening a menu needs a ServerPlayer, so for any other Player this key is ignored.
		if (key == OPEN_MENU && entity instanceof ServerPlayer _player) {
			BlockPos _bpos = _player.blockPosition();
			// The menu is tied to the block the player stands in. The server-side MenuMenu gets
			// that position in a fresh buffer, and passing _bpos to openMenu gives the client the
			// same position.
			_player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Menu");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new MenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup, so the payload type is known before any packet of this kind
		// is sent.
		BlockballMod.addNetworkMessage(TYPE, STREAM_CODEC, KeyPressedMessage::handleData);
	}
}
