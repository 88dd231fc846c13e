// Stand-in for the game's UseOnContext, written from the mod's callers: an item used on the face of a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final Player player;
	private final BlockHitResult hitResult;

	public UseOnContext(Player player, BlockHitResult hitResult) {
		this.player = player;
		this.hitResult = hitResult;
	}

	public Level getLevel() {
		return player.level();
	}

	public BlockPos getClickedPos() {
		return hitResult.getBlockPos();
	}

	public Direction getClickedFace() {
		return hitResult.getDirection();
	}
}
