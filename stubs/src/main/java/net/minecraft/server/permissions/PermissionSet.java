// Stand-in for the game's PermissionSet, written from the mod's callers.
package net.minecraft.server.permissions;

public interface PermissionSet {
	boolean hasPermission(Permission permission);
}
