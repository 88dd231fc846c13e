package net.mcreator.blockball.init;

import java.util.function.Function;

import net.mcreator.blockball.block.ArenaTriggerBlock;
import net.mcreator.blockball.block.BallSpawnBlock;
import net.mcreator.blockball.block.BounceBandBlock;
import net.mcreator.blockball.block.DarkGrassBlock;
import net.mcreator.blockball.block.FootballblockBlock;
import net.mcreator.blockball.block.GoalNetBlock;
import net.mcreator.blockball.block.HeadlightsBlock;
import net.mcreator.blockball.block.LightGrassBlock;
import net.mcreator.blockball.block.Team1colorblockBlock;
import net.mcreator.blockball.block.Team1goalblockBlock;
import net.mcreator.blockball.block.Team1spwamblockBlock;
import net.mcreator.blockball.block.Team2colorblockBlock;
import net.mcreator.blockball.block.Team2goalblockBlock;
import net.mcreator.blockball.block.Team2spawnblockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockballModBlocks {
	/**
	 * Must come before the block fields, which call register() during static initialization.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("blockball");
	/**
	 * Each constructor reference takes the block properties, and the string is the registry path
	 * under blockball.
	 */
	public static final DeferredBlock<Block> TEAM_1COLORBLOCK = register("team_1colorblock", Team1colorblockBlock::new);
	public static final DeferredBlock<Block> TEAM_2COLORBLOCK = register("team_2colorblock", Team2colorblockBlock::new);
	public static final DeferredBlock<Block> FOOTBALLBLOCK = register("footballblock", FootballblockBlock::new);
	public static final DeferredBlock<Block> GOAL_NET = register("goal_net", GoalNetBlock::new);
	public static final DeferredBlock<Block> DARK_GRASS = register("dark_grass", DarkGrassBlock::new);
	public static final DeferredBlock<Block> LIGHT_GRASS = register("light_grass", LightGrassBlock::new);
	/**
	 * This path becomes the block's id, and BlockballModItems names the matching block item from
	 * the same path. Changing the string changes both ids and any saved references to them.
	 */
	public static final DeferredBlock<Block> TEAM_1SPWAMBLOCK = register("team_1spwamblock", Team1spwamblockBlock::new);
	public static final DeferredBlock<Block> TEAM_2SPAWNBLOCK = register("team_2spawnblock", Team2spawnblockBlock::new);
	public static final DeferredBlock<Block> TEAM_1GOALBLOCK = register("team_1goalblock", Team1goalblockBlock::new);
	/**
	 * BlockballModBlockEntities uses this holder to attach the team_2goalblock block entity type.
	 */
	public static final DeferredBlock<Block> TEAM_2GOALBLOCK = register("team_2goalblock", Team2goalblockBlock::new);
	public static final DeferredBlock<Block> BALL_SPAWN = register("ball_spawn", BallSpawnBlock::new);
	/**
	 * Also the block for the arena_trigger block entity type.
	 */
	public static final DeferredBlock<Block> ARENA_TRIGGER = register("arena_trigger", ArenaTriggerBlock::new);
	/**
	 * Also the block for the headlights block entity type.
	 */
	public static final DeferredBlock<Block> HEADLIGHTS = register("headlights", HeadlightsBlock::new);
	public static final DeferredBlock<Block> BOUNCE_BAND = register("bounce_band", BounceBandBlock::new);

	/**
	 * registerBlock creates the properties for the given name and passes them to the constructor
	 * reference, returning a holder that resolves once registration has run.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
