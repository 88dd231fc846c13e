/*
 * Goal block without collision that hands the level and each entity overlapping it to
 * Team1goalblockEntityCollidesInTheBlockProcedure.
 */
package net.mcreator.blockball.block;

import net.mcreator.blockball.procedures.Team1goalblockEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Team 1's goal: entities pass into it, and the ball inside scores for team 2.
 */
public class Team1goalblockBlock extends Block {
	public Team1goalblockBlock(BlockBehaviour.Properties properties) {
		// noCollision lets entities move into the block's space, so entityInside is reached;
		// gravel sound, destroy time 1, resistance 10.
		super(properties.sound(SoundType.GRAVEL).strength(1f, 10f).noCollision());
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity, InsideBlockEffectApplier insideBlockEffectApplier, boolean intersects) {
		super.entityInside(blockstate, world, pos, entity, insideBlockEffectApplier, intersects);
		// Called for each entity on each tick it overlaps the block, so the procedure sees the
		// same entity again and again.
		Team1goalblockEntityCollidesInTheBlockProcedure.execute(world, entity);
	}
}
