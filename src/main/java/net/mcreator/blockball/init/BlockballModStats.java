/*
 * Adds a custom goals-scored statistic. The id is queued in a deferred register, and that register
 * is attached to the mod's event bus during mod construction. During common setup the id is turned
 * into a tracked stat with the default number formatter. The formatter step must come after
 * registration, since it reads the registered id.
 */
package net.mcreator.blockball.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.stats.StatFormatter;
import net.minecraft.stats.Stats;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class BlockballModStats {
	public static final DeferredRegister<Identifier> REGISTRY = DeferredRegister.create(BuiltInRegistries.CUSTOM_STAT, "blockball");
	public static final DeferredHolder<Identifier, Identifier> GOALS_SCORED = REGISTRY.register("goals_scored",
			() -> Identifier.fromNamespaceAndPath("blockball", "goals_scored"));

	private static void createFormatters() {
		// Stats.CUSTOM.get creates the stat for this id if it is absent, so the count is shown as
		// a plain number.
		Stats.CUSTOM.get(GOALS_SCORED.get(), StatFormatter.DEFAULT);
	}

	@SubscribeEvent
	public static void registerStats(FMLConstructModEvent event) {
		IEventBus bus = ModList.get().getModContainerById("blockball").get().getEventBus();
		event.enqueueWork(() -> {
			if (bus != null)
				REGISTRY.register(bus);
		});
	}

	@SubscribeEvent
	public static void registerFormatters(FMLCommonSetupEvent event) {
		event.enqueueWork(BlockballModStats::createFormatters);
	}
}
