/*
 * Block entity that stores the arena trigger's per-block mode switches and gives static helpers to
 * read or change a mode by position.
 */
package net.mcreator.blockball.block.entity;

import net.mcreator.blockball.init.BlockballModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the arena trigger's modes ("mode1".."mode4") as booleans in its persistent data.
 */
public class ArenaTriggerBlockEntity extends EmptyContainerBlockEntity {
	public ArenaTriggerBlockEntity(BlockPos position, BlockState state) {
		super(BlockballModBlockEntities.ARENA_TRIGGER.get(), position, state);
	}

	public static boolean getMode(BlockGetter world, BlockPos pos, String mode) {
		// False when the position holds no arena trigger entity or the key was never written.
		return world.getBlockEntity(pos) instanceof ArenaTriggerBlockEntity _blockEntity && _blockEntity.getPersistentData().getBooleanOr(mode, false);
	}

	public static void setMode(LevelAccessor world, double x, double y, double z, String mode, boolean on) {
		// The coordinates are floored to a block, e.g. (3.7, 64.0, -0.5) becomes (3, 64, -1);
		// setChanged marks the entity so the new flag is saved.
		if (world.getBlockEntity(BlockPos.containing(x, y, z)) instanceof ArenaTriggerBlockEntity _blockEntity) {
			_blockEntity.getPersistentData().putBoolean(mode, on);
			_blockEntity.setChanged();
		}
	}
}
