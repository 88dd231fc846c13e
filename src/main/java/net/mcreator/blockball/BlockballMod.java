/*
 * Wires the mod into the game at load time and offers two static services to the rest of the mod.
 * The constructor hands each deferred registry to the mod event bus and subscribes this instance
 * to the game bus so the tick handler is called. Callers fill a shared message map through
 * addNetworkMessage, which registerNetworking turns into payload registrations, and queue delayed
 * actions through queueServerWork, which the tick handler counts down and runs.
 */
package net.mcreator.blockball;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.blockball.init.BlockballModBlockEntities;
import net.mcreator.blockball.init.BlockballModBlocks;
import net.mcreator.blockball.init.BlockballModEntities;
import net.mcreator.blockball.init.BlockballModItems;
import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.init.BlockballModSounds;
import net.mcreator.blockball.init.BlockballModTabs;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.Tuple;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The mod's entry point: registers the registries, the network messages and runs delayed server work.
 * BlockballModStats registers its own registry.
 */
@Mod("blockball")
public class BlockballMod {
	public BlockballMod(IEventBus modEventBus, ModContainer modContainer) {
		// Without this the @SubscribeEvent tick method below is never called and queued work never
		// runs.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		BlockballModSounds.REGISTRY.register(modEventBus);
		BlockballModBlocks.REGISTRY.register(modEventBus);
		BlockballModBlockEntities.REGISTRY.register(modEventBus);
		BlockballModEntities.REGISTRY.register(modEventBus);
		BlockballModItems.REGISTRY.register(modEventBus);
		BlockballModTabs.REGISTRY.register(modEventBus);
		BlockballModVariables.ATTACHMENT_TYPES.register(modEventBus);
		BlockballModMenus.REGISTRY.register(modEventBus);
	}

	/**
	 * Only entries present when RegisterPayloadHandlersEvent fires get registered; putting the
	 * same type twice keeps the second entry.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar("1");
		// Every message shares protocol version "1" and is registered for both directions; the raw
		// casts drop the wildcard types so reader and handler fit playBidirectional's generic
		// signature.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
	}

	/**
	 * Each Tuple holds the action and its remaining tick count.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick is the delay in server ticks: with tick 3 the count goes 2, 1, 0 and the action runs at
	 * the end of the third tick after queuing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due actions are collected first and run after the pass, so work queued by a running
		// action is only counted down from the next tick on.
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getA().run());
		workQueue.removeAll(actions);
	}
}
