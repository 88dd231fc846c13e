/*
 * Passes "mode2" with false to ArenaTriggerBlockEntity.setMode for the block at x, y, z in world.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.block.entity.ArenaTriggerBlockEntity;
import net.minecraft.world.level.LevelAccessor;

public class Setmode2offProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ArenaTriggerBlockEntity.setMode(world, x, y, z, "mode2", false);
	}
}
