/*
 * On every level tick, sets autoplay_or_active to true only when neither a match is active nor
 * auto start is on, and to false otherwise. The map variables are marked for syncing only when the
 * value actually changes.
 */
package net.mcreator.blockball.procedures;

import javax.annotation.Nullable;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class HideplaybuttomlogicProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Either flag being set is enough to clear autoplay_or_active: isActive false with
		// auto_start true still takes this branch.
		if (BlockballModVariables.MapVariables.get(world).isActive || BlockballModVariables.MapVariables.get(world).auto_start) {
			if (BlockballModVariables.MapVariables.get(world).autoplay_or_active) {
				// The guarded writes keep markSyncDirty from being called on every tick when
				// nothing has changed.
				BlockballModVariables.MapVariables.get(world).autoplay_or_active = false;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else {
			if (!BlockballModVariables.MapVariables.get(world).autoplay_or_active) {
				BlockballModVariables.MapVariables.get(world).autoplay_or_active = true;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}
