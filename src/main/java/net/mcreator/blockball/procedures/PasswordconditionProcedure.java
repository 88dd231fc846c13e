/*
 * Decides whether an entity may set a match password. It must be a player with admin-level command
 * permission, and no password may already be recorded in the world's shared variables. A private
 * helper turns a numeric level into a permission check.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PasswordconditionProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (hasEntityPermissionLevel(entity, 3) && !(BlockballModVariables.MapVariables.get(world).is_password_set)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Levels 0 to 3 map to none, moderator, gamemaster and admin, and any other value asks for
	 * owner. Non-players always get false.
	 */
	private static boolean hasEntityPermissionLevel(Entity entity, int permissionLevel) {
		if (entity instanceof Player player) {
			return switch (permissionLevel) {
				case 0 -> true;
				case 1 -> player.permissions().hasPermission(Permissions.COMMANDS_MODERATOR);
				case 2 -> player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER);
				case 3 -> player.permissions().hasPermission(Permissions.COMMANDS_ADMIN);
				default -> player.permissions().hasPermission(Permissions.COMMANDS_OWNER);
			};
		}
		return false;
	}
}
