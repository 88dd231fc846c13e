// Stand-in for FML's IModBusEvent, written from the mod's callers: marks events posted on the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
