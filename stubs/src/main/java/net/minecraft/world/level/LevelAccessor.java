// Stand-in for the game's LevelAccessor, written from the mod's callers.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.phys.AABB;

/**
 * Lists the level queries and changes the mod calls; the two-argument entity lookups here accept
 * every entity, spectators included, where the game's defaults leave spectators out.
 */
public interface LevelAccessor extends BlockGetter {
	boolean isClientSide();

	@Nullable
	MinecraftServer getServer();

	List<? extends Player> players();

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	RandomSource getRandom();

	void scheduleTick(BlockPos pos, Block block, int delay);

	ChunkSource getChunkSource();

	RegistryAccess registryAccess();

	List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate);

	default List<Entity> getEntities(@Nullable Entity except, AABB box) {
		return getEntities(except, box, e -> true);
	}

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}
}
