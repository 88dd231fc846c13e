// Stand-in for FML's FMLCommonSetupEvent, written from the mod's callers.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
