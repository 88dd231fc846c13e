// Stand-in for the game's ServerLevel, written from the mod's callers: the one level of the server; its tick moves the
// entities, tells blocks about entities inside them, lets mobs touch nearby players and runs due scheduled block ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final GameRules gameRules = new GameRules();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private long gameTime;

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		super(null, false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	@Override
	public List<ServerPlayer> players() {
		return server.getPlayerList().getPlayers();
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		// Duplicates are kept; the game ignores a repeat tick for the same block and position
		// while one is pending.
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	public void tick() {
		gameTime++;
		entities.removeIf(Entity::isRemoved);
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved())
				continue;
			entity.tick();
			touchBlock(entity);
			for (ServerPlayer player : new ArrayList<>(players()))
				if (!entity.isRemoved() && player.getBoundingBox().inflate(1.0).intersects(entity.getBoundingBox()))
					entity.playerTouch(player);
		}
		for (ServerPlayer player : new ArrayList<>(players()))
			touchBlock(player);
		entities.removeIf(Entity::isRemoved);
		// Runs after the entities; the game runs due block ticks before ticking entities.
		List<ScheduledTick> due = new ArrayList<>();
		scheduledTicks.removeIf(t -> t.due() <= gameTime && due.add(t));
		for (ScheduledTick t : due) {
			BlockState state = getBlockState(t.pos());
			if (state.getBlock() == t.block())
				state.tick(this, t.pos(), getRandom());
		}
	}

	private void touchBlock(Entity entity) {
		if (entity.isRemoved())
			return;
		// Only this one cell is checked; the game checks every block the bounding box overlaps.
		BlockPos cell = entity.blockPosition();
		BlockState state = getBlockState(cell);
		if (!state.isAir())
			state.entityInside(this, cell, entity, InsideBlockEffectApplier.NOOP, true);
	}

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}
}
