// Stand-in for the game's Level, written from the mod's callers. Blocks live in a map (air where unset); a level made
// with shareWith (the client's) shares blocks, block entities, entities and scoreboard with it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	protected final Map<BlockPos, BlockState> blocks;
	protected final Map<BlockPos, BlockEntity> blockEntities;
	/** Entities other than players; removed ones are skipped and dropped on the server's tick. */
	protected final List<Entity> entities;
	protected final Scoreboard scoreboard;
	private final boolean clientSide;
	private final RandomSource random = RandomSource.create();
	private final ChunkSource chunkSource = new ChunkSource();

	protected Level(@Nullable Level shareWith, boolean clientSide) {
		this.blocks = shareWith == null ? new HashMap<>() : shareWith.blocks;
		this.blockEntities = shareWith == null ? new HashMap<>() : shareWith.blockEntities;
		this.entities = shareWith == null ? new ArrayList<>() : shareWith.entities;
		this.scoreboard = shareWith == null ? new Scoreboard() : shareWith.scoreboard;
		this.clientSide = clientSide;
	}

	@Override
	public abstract List<? extends Player> players();

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	@Nullable
	public MinecraftServer getServer() {
		return null;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	@Override
	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	@Override
	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.AIR.defaultBlockState() : state;
	}

	@Override
	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Stores the state; when the block changes, the old block's block entity goes, the new block's comes, and on the server
	 * the old block gets affectNeighborsAfterRemoval and the new one onPlace. Flag 1 tells the six neighbours (neighborChanged).
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		boolean blockChanged = old.getBlock() != state.getBlock();
		if (blockChanged) {
			BlockEntity removed = blockEntities.remove(pos);
			if (removed != null)
				removed.setRemoved();
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntity created = entityBlock.newBlockEntity(pos, state);
				if (created != null) {
					created.setLevel(this);
					blockEntities.put(pos, created);
				}
			}
		} else if (blockEntities.get(pos) != null) {
			blockEntities.get(pos).setBlockState(state);
		}
		if (!clientSide) {
			if (blockChanged && this instanceof ServerLevel serverLevel)
				old.affectNeighborsAfterRemoval(serverLevel, pos, false);
			state.onPlace(this, pos, old, false);
			if ((flags & 1) != 0)
				updateNeighborsAt(pos, state.getBlock());
		}
		return true;
	}

	public void updateNeighborsAt(BlockPos pos, Block block) {
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.relative(direction);
			getBlockState(neighbor).handleNeighborChanged(this, neighbor, block, null, false);
		}
	}

	/** The game's hook for sending a changed block to clients; the client level shares the blocks, so nothing to do. */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
	}

	/** The signal the block at pos gives towards direction (asked of that block). */
	public int getSignal(BlockPos pos, Direction direction) {
		return getBlockState(pos).getSignal(this, pos, direction);
	}

	public int getBestNeighborSignal(BlockPos pos) {
		int best = 0;
		for (Direction direction : Direction.values())
			best = Math.max(best, getSignal(pos.relative(direction), direction));
		return best;
	}

	public boolean hasNeighborSignal(BlockPos pos) {
		return getBestNeighborSignal(pos) > 0;
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** Every entity present: the others, then the players. */
	public List<Entity> getAllEntities() {
		List<Entity> all = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.isRemoved())
				all.add(entity);
		all.addAll(players());
		return all;
	}

	@Nullable
	public Entity getEntity(UUID uuid) {
		for (Entity entity : getAllEntities())
			if (entity.getUUID().equals(uuid))
				return entity;
		return null;
	}

	@Override
	public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : getAllEntities())
			if (entity != except && entity.getBoundingBox().intersects(box) && predicate.test(entity))
				found.add(entity);
		return found;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getAllEntities())
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}
}
