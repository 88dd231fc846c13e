/*
 * Declares a block type with no overridden behaviour; the constructor only tunes the properties
 * handed to it before calling super.
 */
package net.mcreator.blockball.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GoalNetBlock extends Block {
	public GoalNetBlock(BlockBehaviour.Properties properties) {
		// Gravel sound; destroy time 1 and explosion resistance 10.
		super(properties.sound(SoundType.GRAVEL).strength(1f, 10f));
	}
}
