// Stand-in for FML's FMLConstructModEvent, written from the mod's callers.
package net.neoforged.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
