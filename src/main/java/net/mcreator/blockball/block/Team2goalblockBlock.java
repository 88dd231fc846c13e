/*
 * Team 2's goal block: it has no collision, passes each entity that overlaps it, with the level,
 * to Team2goalblockEntityCollidesInTheBlockProcedure, and unlike the team 1 goal it carries a
 * Team2goalblockBlockEntity.
 */
package net.mcreator.blockball.block;

import net.mcreator.blockball.block.entity.Team2goalblockBlockEntity;
import net.mcreator.blockball.procedures.Team2goalblockEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Team 2's goal: entities pass into it, and the ball inside scores for team 1.
 */
public class Team2goalblockBlock extends Block implements EntityBlock {
	public Team2goalblockBlock(BlockBehaviour.Properties properties) {
		// noCollision lets entities enter the block's space so entityInside runs; gravel sound,
		// destroy time 1, resistance 10.
		super(properties.sound(SoundType.GRAVEL).strength(1f, 10f).noCollision());
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity, InsideBlockEffectApplier insideBlockEffectApplier, boolean intersects) {
		super.entityInside(blockstate, world, pos, entity, insideBlockEffectApplier, intersects);
		// Runs for each overlapping entity on every tick of contact.
		Team2goalblockEntityCollidesInTheBlockProcedure.execute(world, entity);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// One block entity per placed block; it holds no items.
		return new Team2goalblockBlockEntity(pos, state);
	}
}
