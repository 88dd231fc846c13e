// Stand-in for the game's BlockItem, written from the mod's callers; place() is how a player puts the block down.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	/** Sets the block's placement state at the clicked position, then calls the block's setPlacedBy. */
	public InteractionResult place(BlockPlaceContext context) {
		BlockState state = block.getStateForPlacement(context);
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		if (state == null || !level.setBlock(pos, state, 11))
			return InteractionResult.FAIL;
		block.setPlacedBy(level, pos, state, context.getPlayer(), context.getItemInHand());
		return InteractionResult.SUCCESS;
	}

	@Override
	public String getDescriptionId() {
		return block.getDescriptionId();
	}
}
