/*
 * Clears light blocks along a sloping line in front of a block. It reads the block's direction at
 * (x, y, z), then walks 30 steps outward along that direction's horizontal step, dropping 0.4 in
 * height per step. At each spot it turns a light block, or else one directly above, into air.
 */
package net.mcreator.blockball.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class CleanlightProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double distanz = 0;
		double testx = 0;
		double testy = 0;
		double testz = 0;
		double facingx = 0;
		double facingz = 0;
		// Only the X and Z steps are used, so an UP or DOWN result gives 0 for both and every test
		// stays in the column under the block.
		facingx = (getBlockDirection(world, BlockPos.containing(x, y, z))).getStepX();
		facingz = (getBlockDirection(world, BlockPos.containing(x, y, z))).getStepZ();
		{
			distanz = 1;
			for (int index0 = 0; index0 < 30; index0++) {
				testx = x + distanz * facingx;
				// Example with facing east (step X 1): at distanz 3 the test spot is x + 3, y -
				// 1.2, z.
				testy = y - distanz * 0.4;
				testz = z + distanz * facingz;
				if (world.getBlockState(BlockPos.containing(testx, testy, testz)).getBlock() == Blocks.LIGHT) {
					world.setBlock(BlockPos.containing(testx, testy, testz), Blocks.AIR.defaultBlockState(), 3);
				} else {
					// The block above is checked only when the lower spot is not light, so at most
					// one light is cleared per step.
					if (world.getBlockState(BlockPos.containing(testx, testy + 1, testz)).getBlock() == Blocks.LIGHT) {
						world.setBlock(BlockPos.containing(testx, testy + 1, testz), Blocks.AIR.defaultBlockState(), 3);
					}
				}
				distanz = distanz + 1;
			}
		}
	}

	/**
	 * Uses a "facing" property first, then an AXIS or HORIZONTAL_AXIS property taken in its
	 * positive direction, and otherwise NORTH.
	 */
	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState blockState = world.getBlockState(pos);
		Property<?> prop = blockState.getBlock().getStateDefinition().getProperty("facing");
		if (prop != null && blockState.getValue(prop) instanceof Direction dir)
			return dir;
		if (blockState.hasProperty(BlockStateProperties.AXIS))
			return Direction.fromAxisAndDirection(blockState.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE);
		if (blockState.hasProperty(BlockStateProperties.HORIZONTAL_AXIS))
			return Direction.fromAxisAndDirection(blockState.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE);
		return Direction.NORTH;
	}
}
