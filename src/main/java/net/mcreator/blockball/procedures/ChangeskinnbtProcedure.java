/*
 * On interaction, a sneaking source turns the target entity by 15 degrees. Otherwise the source
 * advances the target's skin_ID_spectator value through 0 to 4.
 */
package net.mcreator.blockball.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ChangeskinnbtProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity.isShiftKeyDown()) {
			if (entity instanceof Entity _ent) {
				float _newYaw = _ent.getYRot() + 15;
				_ent.setYRot(_newYaw);
				if (_ent instanceof LivingEntity _entity) {
					// Head and body yaw are set as well, so a living entity visibly faces the new
					// direction.
					_entity.yHeadRot = _newYaw;
					_entity.yBodyRot = _newYaw;
				}
			}
		} else {
			// A missing key reads as 0, so the first click stores 1. After 4 the value wraps to 0.
			if (entity.getPersistentData().getDoubleOr("skin_ID_spectator", 0) != 4) {
				entity.getPersistentData().putDouble("skin_ID_spectator", (entity.getPersistentData().getDoubleOr("skin_ID_spectator", 0) + 1));
			} else {
				entity.getPersistentData().putDouble("skin_ID_spectator", 0);
			}
		}
	}
}
