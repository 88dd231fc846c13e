/*
 * Rounds the coordinates down to the containing block with BlockPos.containing and returns the
 * arena trigger's mode1 flag read there, unchanged.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.block.entity.ArenaTriggerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

/**
 * The "off" button shows while mode 1 is on.
 */
public class ShowmodeoffProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return ArenaTriggerBlockEntity.getMode(world, BlockPos.containing(x, y, z), "mode1");
	}
}
