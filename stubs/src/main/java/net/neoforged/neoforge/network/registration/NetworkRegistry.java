// Stand-in for NeoForge's network registry, written from the mod's callers: a loopback that sends each payload
// through its registered codec (encode, decode) and hands the copy to its handler on the receiving side.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
	private record Entry<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	private static final Map<CustomPacketPayload.Type<?>, Entry<?>> PAYLOADS = new HashMap<>();

	static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		PAYLOADS.put(type, new Entry<>(codec, handler));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void deliver(CustomPacketPayload payload, PacketFlow flow, Player receiver) {
		Entry entry = PAYLOADS.get(payload.type());
		if (entry == null)
			throw new IllegalStateException("Payload not registered: " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		entry.codec().encode(buffer, payload);
		CustomPacketPayload received = (CustomPacketPayload) entry.codec().decode(buffer);
		Connection connection = new Connection();
		entry.handler().handle(received, new IPayloadContext() {
			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public Connection connection() {
				return connection;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Runs the task at once on the calling thread in this stub, unlike NeoForge, which
				// queues it for the game's main thread; a RuntimeException is printed and returned
				// as a failed future.
				try {
					task.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					e.printStackTrace();
					return CompletableFuture.failedFuture(e);
				}
			}
		});
	}
}
