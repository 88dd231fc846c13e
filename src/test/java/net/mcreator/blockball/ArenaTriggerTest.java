/*
 * Checks the arena trigger block in a simulated game. The first test works through the four On/Off
 * rows of the trigger's GUI and reads the redstone signal the trigger gives upward. The second
 * test places headlights next to a powered trigger and counts the light blocks they lay. Map flags
 * are set directly by reflection through flag, and shown counts rendered text labels. Each test
 * boots its own world in a JUnit temporary folder and ticks between a click and the next label
 * count.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.client.gui.ArenaTriggerGUIScreen;
import net.mcreator.blockball.init.BlockballModBlocks;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** The arena trigger's GUI and redstone, and the headlights it powers. */
class ArenaTriggerTest {
	/**
	 * The trigger stands at y = 0, on the dark grass floor that Games.start lays at y = -1.
	 */
	private static final BlockPos TRIGGER = new BlockPos(3, 0, 3);
	/**
	 * Index i must match GUI row i, because the loop expects the row it switches on to respond to
	 * FLAGS[i]. Each name must be a public boolean field of MapVariables, since flag finds it with
	 * getField.
	 */
	private static final String[] FLAGS = { "is_countdown_flash", "did_team1_score", "did_team2_score", "active_redstone" };

	/**
	 * Sets one boolean on the server level's map variables by reflection. If the name is not a
	 * public field, getField throws NoSuchFieldException and the test fails with it.
	 */
	private static void flag(Game game, String name, boolean on) throws ReflectiveOperationException {
		BlockballModVariables.MapVariables.class.getField(name).setBoolean(BlockballModVariables.MapVariables.get(game.level()), on);
	}

	/**
	 * The match includes the closing quote, so "On" counts only labels that read exactly On, not
	 * longer text that begins with On.
	 */
	private static long shown(Game game, String label) {
		return game.render().stream().filter(l -> l.startsWith("text \"" + label + "\"")).count();
	}

	@Test
	void guiSwitchesEachModeAndRedstoneFollowsItsFlag(@TempDir Path dir) throws ReflectiveOperationException {
		Game game = Games.start(dir);
		game.place("Dev", TRIGGER, BlockballModBlocks.ARENA_TRIGGER.get());
		game.use("Dev", TRIGGER);
		assertInstanceOf(ArenaTriggerGUIScreen.class, game.screen());
		game.tick();
		// On a fresh trigger all four modes are off, so each row shows its On button.
		assertEquals(4, shown(game, "On"));
		assertEquals(0, shown(game, "Off"));
		// Row by row: the flag alone gives no power, the mode switched on gives 15 while the flag holds.
		for (int row = 0; row < 4; row++) {
			flag(game, FLAGS[row], true);
			assertEquals(0, game.level().getSignal(TRIGGER, Direction.UP), FLAGS[row]);
			assertTrue(game.click("On"));
			game.tick();
			assertEquals(15, game.level().getSignal(TRIGGER, Direction.UP), FLAGS[row]);
			// Each pass flips exactly one row, so the Off count grows by one: after the third pass
			// three rows show Off.
			assertEquals(row + 1, shown(game, "Off"));
			flag(game, FLAGS[row], false);
			// No tick runs between clearing the flag and this read, so the signal drops at once.
			assertEquals(0, game.level().getSignal(TRIGGER, Direction.UP), FLAGS[row]);
		}
		assertEquals(0, shown(game, "On"));
		// With every flag set, any mode still on keeps the signal at 15, so power holds until the
		// fourth Off click.
		for (String name : FLAGS)
			flag(game, name, true);
		for (int row = 0; row < 4; row++) {
			assertEquals(15, game.level().getSignal(TRIGGER, Direction.UP));
			assertTrue(game.click("Off"));
			game.tick();
		}
		assertEquals(0, game.level().getSignal(TRIGGER, Direction.UP));
		assertEquals(4, shown(game, "On"));
	}

	/**
	 * Counts light blocks in the x = 4 column, from y -20 to 1 and z -30 to 3, which takes in the
	 * line the lamp at z = 3 lays northward.
	 */
	private static int lights(Game game) {
		int count = 0;
		for (int y = -20; y <= 1; y++)
			for (int z = -30; z <= 3; z++)
				if (game.level().getBlockState(new BlockPos(4, y, z)).getBlock() == Blocks.LIGHT)
					count++;
		return count;
	}

	@Test
	void headlightsLightTheirLineWhilePoweredAndCleanIt(@TempDir Path dir) throws ReflectiveOperationException {
		Game game = Games.start(dir);
		game.place("Dev", TRIGGER, BlockballModBlocks.ARENA_TRIGGER.get());
		game.use("Dev", TRIGGER);
		game.tick();
		game.click("On");
		// Leaves the first mode on and closes the GUI before the lamp is placed.
		game.minecraft.setScreen(null);
		BlockPos lamp = new BlockPos(4, 0, 3);
		game.place("Dev", lamp, BlockballModBlocks.HEADLIGHTS.get());
		// The mode is on but no flag is set, so the trigger gives no power and no light cells
		// appear.
		game.tick(2);
		assertEquals(0, lights(game));
		flag(game, "is_countdown_flash", true);
		game.tick();
		// Facing north (away from the placer looking south): the first two cells stand on the floor.
		assertEquals(Blocks.LIGHT, game.level().getBlockState(new BlockPos(4, 0, 2)).getBlock());
		assertEquals(Blocks.LIGHT, game.level().getBlockState(new BlockPos(4, 0, 1)).getBlock());
		// Thirty cells in all, with the two floor-level cells among them.
		assertEquals(30, lights(game));
		flag(game, "is_countdown_flash", false);
		game.tick();
		assertEquals(0, lights(game));
		flag(game, "is_countdown_flash", true);
		game.tick();
		BlockState state = game.level().getBlockState(lamp);
		// playerWillDestroy runs before setBlock removes the lamp, as it would when a player
		// breaks it. That lets the lamp clear its line, and the count of 0 shows this happens with
		// no tick.
		state.getBlock().playerWillDestroy(game.level(), lamp, state, game.player("Dev"));
		game.level().setBlock(lamp, Blocks.AIR.defaultBlockState(), 3);
		assertEquals(0, lights(game));
	}
}
