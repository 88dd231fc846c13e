/*
 * Handles an entity touching the ball. A sprinting toucher kicks the ball along their view
 * direction, and the toucher becomes the recorded last kicker, which pushes the previous last
 * kicker into the assist fields of the map variables.
 */
package net.mcreator.blockball.procedures;

import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.apache.commons.lang3.function.FailableFunction;

public class BallPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity.isSprinting()) {
			// Horizontal look components are scaled by 1.3; the vertical one is scaled by 0.8 with
			// 0.15 added for lift. Looking level along x gives a velocity of (1.3, 0.15, 0).
			entity.setDeltaMovement(new Vec3((sourceentity.getLookAngle().x * 1.3), (sourceentity.getLookAngle().y * 0.8 + 0.15), (sourceentity.getLookAngle().z * 1.3)));
		}
		// Resolves the stored last kicker UUID string on a server level. On other levels the
		// comparison is against null, so the update always runs. Repeat touches by the same kicker
		// leave the assist unchanged.
		if ((sourceentity != (world instanceof ServerLevel _ent ? _ent.getEntity(tryOrDefault(BlockballModVariables.MapVariables.get(world).last_kicker_uuid, UUID::fromString, () -> new UUID(0l, 0l))) : null))) {
			BlockballModVariables.MapVariables.get(world).assist_kicker = BlockballModVariables.MapVariables.get(world).last_kicker;
			BlockballModVariables.MapVariables.get(world).assist_kicker_uuid = BlockballModVariables.MapVariables.get(world).last_kicker_uuid;
			BlockballModVariables.MapVariables.get(world).last_kicker = sourceentity.getDisplayName().getString();
			BlockballModVariables.MapVariables.get(world).last_kicker_uuid = "" + sourceentity.getUUID();
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * Applies the function and returns the supplier's value instead of throwing, for example when
	 * UUID.fromString rejects a malformed string.
	 */
	private static <A, B> A tryOrDefault(B funcArg, FailableFunction<B, A, Exception> func, Supplier<A> def) {
		try {
			return func.apply(funcArg);
		} catch (Exception exception) {
			return def.get();
		}
	}
}
