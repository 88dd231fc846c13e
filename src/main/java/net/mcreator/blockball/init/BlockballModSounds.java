/*
 * Declares two music sound events in the blockball namespace through a deferred register, whose
 * holders resolve only after REGISTRY is attached to the mod event bus.
 */
package net.mcreator.blockball.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockballModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "blockball");
	/**
	 * Variable-range events let the audible distance grow with playback volume; the event id
	 * repeats the registry name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_2 = REGISTRY.register("song_2", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("blockball", "song_2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SONG_1 = REGISTRY.register("song_1", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("blockball", "song_1")));
}
