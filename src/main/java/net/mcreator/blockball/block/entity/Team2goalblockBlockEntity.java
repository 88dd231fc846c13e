/*
 * Block entity for the team 2 goal; it only binds the registered TEAM_2GOALBLOCK type to the empty
 * container base.
 */
package net.mcreator.blockball.block.entity;

import net.mcreator.blockball.init.BlockballModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Team2goalblockBlockEntity extends EmptyContainerBlockEntity {
	public Team2goalblockBlockEntity(BlockPos position, BlockState state) {
		super(BlockballModBlockEntities.TEAM_2GOALBLOCK.get(), position, state);
	}
}
