// Stand-in for the game's KeyEvent, written from the mod's callers.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
}
