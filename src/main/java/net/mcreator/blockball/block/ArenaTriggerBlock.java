/*
 * Arena trigger block that acts as a redstone source driven by shared game flags and opens a
 * settings menu for its own position. Its block entity's mode booleans choose, per block, which
 * flags it follows; getSignal reads those and the map variables on each query.
 */
package net.mcreator.blockball.block;

import io.netty.buffer.Unpooled;

import net.mcreator.blockball.block.entity.ArenaTriggerBlockEntity;
import net.mcreator.blockball.network.BlockballModVariables;
import net.mcreator.blockball.world.inventory.ArenaTriggerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Opens its GUI on use and gives redstone 15 while a switched-on mode's match flag holds.
 */
public class ArenaTriggerBlock extends Block implements EntityBlock {
	public ArenaTriggerBlock(BlockBehaviour.Properties properties) {
		// Gravel sound, destroy time 1, explosion resistance 10.
		super(properties.sound(SoundType.GRAVEL).strength(1f, 10f));
	}

	@Override
	public boolean isSignalSource(BlockState state) {
		return true;
	}

	@Override
	public int getSignal(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
		// MapVariables.get needs a LevelAccessor, so a reader that is only a BlockGetter sees no
		// signal.
		if (!(blockAccess instanceof LevelAccessor world))
			return 0;
		BlockballModVariables.MapVariables vars = BlockballModVariables.MapVariables.get(world);
		// Pairs are mode1 with is_countdown_flash, mode2 with did_team1_score, mode3 with
		// did_team2_score and mode4 with active_redstone; any pair with both true gives 15 on
		// every side, since direction is not checked. Example: only mode3 on and did_team2_score
		// true gives 15.
		return (ArenaTriggerBlockEntity.getMode(world, pos, "mode1") && vars.is_countdown_flash) || (ArenaTriggerBlockEntity.getMode(world, pos, "mode2") && vars.did_team1_score)
				|| (ArenaTriggerBlockEntity.getMode(world, pos, "mode3") && vars.did_team2_score) || (ArenaTriggerBlockEntity.getMode(world, pos, "mode4") && vars.active_redstone) ? 15 : 0;
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The menu opens only on the server; the client just returns SUCCESS.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Arena Trigger");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The buffer carries the block position so the menu knows which trigger it
					// edits; pos is also passed to openMenu for the client's copy of the menu.
					return new ArenaTriggerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ArenaTriggerBlockEntity(pos, state);
	}
}
