// Stand-in for the game's LevelBasedPermissionSet, written from the mod's callers: grants each permission up to its level.
package net.minecraft.server.permissions;

public enum LevelBasedPermissionSet implements PermissionSet {
	ALL(0), MODERATOR(1), GAMEMASTER(2), ADMIN(3), OWNER(4);

	private final int level;

	LevelBasedPermissionSet(int level) {
		this.level = level;
	}

	@Override
	public boolean hasPermission(Permission permission) {
		return level >= permission.level();
	}
}
