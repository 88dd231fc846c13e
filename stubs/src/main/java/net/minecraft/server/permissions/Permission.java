// Stand-in for the game's Permission, written from the mod's callers: a permission granted from a level up.
package net.minecraft.server.permissions;

public record Permission(String name, int level) {
}
