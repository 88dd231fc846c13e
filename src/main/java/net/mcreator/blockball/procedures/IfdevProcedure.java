/*
 * Returns true only when the entity's display name is exactly "Dev"; a null entity or any other
 * name gives false.
 */
package net.mcreator.blockball.procedures;

import net.minecraft.world.entity.Entity;

public class IfdevProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getDisplayName().getString()).equals("Dev")) {
			return true;
		}
		return false;
	}
}
