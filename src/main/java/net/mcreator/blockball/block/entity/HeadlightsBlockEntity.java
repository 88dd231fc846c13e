package net.mcreator.blockball.block.entity;

import net.mcreator.blockball.init.BlockballModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the "lit" flag of the headlights in its persistent data.
 */
public class HeadlightsBlockEntity extends EmptyContainerBlockEntity {
	public HeadlightsBlockEntity(BlockPos position, BlockState state) {
		super(BlockballModBlockEntities.HEADLIGHTS.get(), position, state);
	}
}
