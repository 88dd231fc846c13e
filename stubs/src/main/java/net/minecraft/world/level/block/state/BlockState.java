// Stand-in for the game's BlockState, written from the mod's callers: a block with property values. States are kept
// unique by their StateDefinition, so == compares them as in the game.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = Collections.unmodifiableMap(values);
	}

	public Block getBlock() {
		return owner;
	}

	public boolean is(Block block) {
		return owner == block;
	}

	public boolean isAir() {
		// Only Blocks.AIR counts here, while in the game cave air and void air are air too.
		return owner == Blocks.AIR;
	}

	/** Whether entities stop on it (not air, and its properties keep collision). */
	public boolean blocksMotion() {
		// No shape is consulted here, so any non-air block with collision stops motion, while the
		// game judges this from the state's collision shape.
		return !isAir() && owner.properties.hasCollision;
	}

	public boolean hasProperty(Property<?> property) {
		return values.containsKey(property);
	}

	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + owner);
		return property.getValueClass().cast(value);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + owner);
		if (!property.getPossibleValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + owner);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return owner.getStateDefinition().state(changed);
	}

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		owner.onPlace(this, level, pos, oldState, movedByPiston);
	}

	public void affectNeighborsAfterRemoval(ServerLevel level, BlockPos pos, boolean movedByPiston) {
		owner.affectNeighborsAfterRemoval(this, level, pos, movedByPiston);
	}

	public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean movedByPiston) {
		owner.neighborChanged(this, level, pos, neighborBlock, orientation, movedByPiston);
	}

	public void entityInside(Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean intersects) {
		owner.entityInside(this, level, pos, entity, effectApplier, intersects);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
		return owner.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
	}

	public boolean isSignalSource() {
		return owner.isSignalSource(this);
	}

	public int getSignal(BlockGetter level, BlockPos pos, Direction direction) {
		return owner.getSignal(this, level, pos, direction);
	}

	public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.tick(this, level, pos, random);
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder(owner.toString());
		if (!values.isEmpty()) {
			out.append('[');
			values.forEach((p, v) -> out.append(out.charAt(out.length() - 1) == '[' ? "" : ",").append(p.getName()).append('=').append(p.getName(v)));
			out.append(']');
		}
		return out.toString();
	}
}
