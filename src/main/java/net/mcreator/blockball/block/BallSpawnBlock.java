/*
 * Block whose placement, after the usual handling in super, passes the level, its integer
 * coordinates and the placing entity to BallSpawnBlockIsPlacedByProcedure.
 */
package net.mcreator.blockball.block;

import net.mcreator.blockball.procedures.BallSpawnBlockIsPlacedByProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Placing it stores its position as the ball spawn.
 */
public class BallSpawnBlock extends Block {
	public BallSpawnBlock(BlockBehaviour.Properties properties) {
		// Gravel sound, destroy time 1, explosion resistance 10.
		super(properties.sound(SoundType.GRAVEL).strength(1f, 10f));
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// super runs first so the normal placement steps are done before the procedure is called.
		BallSpawnBlockIsPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}
}
