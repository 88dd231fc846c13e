// Stand-in for the game's CharacterEvent, written from the mod's callers.
package net.minecraft.client.input;

public record CharacterEvent(int codepoint, int modifiers) {
}
