// Stand-in for the game's BlockPlaceContext, written from the mod's callers. The block goes to the clicked block when
// the hit is inside it, else to the block next to it on the clicked face.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
	private final Player player;
	private final ItemStack itemStack;
	private final BlockHitResult hitResult;

	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
		this.player = player;
		this.itemStack = itemStack;
		this.hitResult = hitResult;
	}

	public BlockPos getClickedPos() {
		return hitResult.isInside() ? hitResult.getBlockPos() : hitResult.getBlockPos().relative(hitResult.getDirection());
	}

	public Level getLevel() {
		return player.level();
	}

	@Nullable
	public Player getPlayer() {
		return player;
	}

	public ItemStack getItemInHand() {
		return itemStack;
	}

	/** The horizontal direction the player looks along. */
	public Direction getHorizontalDirection() {
		return Direction.fromYRot(player.getYRot());
	}
}
