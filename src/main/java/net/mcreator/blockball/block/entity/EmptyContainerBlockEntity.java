/*
 * Base block entity that presents an inventory of zero slots: every read returns ItemStack.EMPTY,
 * writes and clears do nothing, and no face offers a slot, so nothing can put items in or take
 * them out.
 */
package net.mcreator.blockball.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity that is a WorldlyContainer without slots, as the item capability registration needs.
 */
public abstract class EmptyContainerBlockEntity extends BlockEntity implements WorldlyContainer {
	protected EmptyContainerBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public int getContainerSize() {
		return 0;
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public ItemStack getItem(int slot) {
		return ItemStack.EMPTY;
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return ItemStack.EMPTY;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return ItemStack.EMPTY;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
	}

	@Override
	public boolean stillValid(Player player) {
		// No player ever counts as in range, so a menu bound to this container would not stay
		// open.
		return false;
	}

	@Override
	public void clearContent() {
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// A new empty array on each call; with no slot indices, face-based transfer finds nothing
		// to move.
		return new int[0];
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
		// Both face checks refuse every stack, matching the empty slot list.
		return false;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return false;
	}
}
