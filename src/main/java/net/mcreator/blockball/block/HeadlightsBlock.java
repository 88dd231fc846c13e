/*
 * Polls its redstone input once per tick through self-rescheduled block ticks and acts only when
 * the power differs from the "lit" flag in its block entity. When power arrives it fills air cells
 * along a descending 30-step line ahead with light blocks; when power goes, and when a player
 * breaks it, CleanlightProcedure removes them.
 */
package net.mcreator.blockball.block;

import net.mcreator.blockball.block.entity.HeadlightsBlockEntity;
import net.mcreator.blockball.procedures.CleanlightProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Faces the placer. Each tick it compares its redstone power with the "lit" flag of its block
 * entity: on power it puts light blocks on the line CleanlightProcedure clears, without it clears them.
 */
public class HeadlightsBlock extends Block implements EntityBlock {
	/**
	 * The vanilla horizontal facing, so only the four horizontal directions occur.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public HeadlightsBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GRAVEL).strength(1f, 10f));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The look direction reversed, so the block faces the placer: looking south gives facing
		// north.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Starts the one-tick polling loop that tick keeps alive.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		boolean powered = world.hasNeighborSignal(pos);
		// getBooleanOr defaults to false, so a new block entity counts as unlit; when flag and
		// power agree no blocks are touched.
		if (world.getBlockEntity(pos) instanceof HeadlightsBlockEntity _blockEntity && _blockEntity.getPersistentData().getBooleanOr("lit", false) != powered) {
			_blockEntity.getPersistentData().putBoolean("lit", powered);
			if (powered) {
				// Same samples as CleanlightProcedure: one step further along facing and 0.4 lower
				// each step; the cell above when the sample is not air.
				Direction facing = blockstate.getValue(FACING);
				// Facing east from (10, 64, 0): step 1 samples y 63.6, floored to (11, 63, 0);
				// step 5 gives (15, 62, 0); step 30 gives (40, 52, 0).
				for (int step = 1; step <= 30; step++) {
					BlockPos _bp = BlockPos.containing(pos.getX() + step * facing.getStepX(), pos.getY() - step * 0.4, pos.getZ() + step * facing.getStepZ());
					if (!world.getBlockState(_bp).isAir())
						_bp = _bp.above();
					// Only air is replaced, so existing blocks are never overwritten; flag 3
					// notifies neighbours and sends the change to clients.
					if (world.getBlockState(_bp).isAir())
						world.setBlock(_bp, Blocks.LIGHT.defaultBlockState(), 3);
				}
			} else {
				CleanlightProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
			}
		}
		// Rescheduled on every tick whatever happened, keeping the poll running while the block
		// exists.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		// Runs while the block, and so its facing, is still in the world.
		CleanlightProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		return super.playerWillDestroy(world, pos, blockstate, entity);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new HeadlightsBlockEntity(pos, state);
	}
}
