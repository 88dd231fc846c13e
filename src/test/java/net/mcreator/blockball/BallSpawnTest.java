/*
 * Checks that clicking Play with no ball spawn placed refuses the start, closes the screen and
 * sends the same chat warning to both logged-in players. It then places the spawn block as Dev,
 * checks that its coordinates land in the map variables, and checks that Play now starts the
 * match.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.init.BlockballModBlocks;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;

/** A player places the ball spawn; the match start asks for one while it is missing. */
class BallSpawnTest {
	@Test
	void startNeedsThePlacedBallSpawn(@TempDir Path dir) {
		Game game = Games.start(dir);
		game.login("Alex");
		BlockballModVariables.MapVariables vars = MenuClicks.vars(game);
		MenuClicks.open(game, "Match");
		assertTrue(game.click("Play"));
		game.tick();
		assertNull(game.screen());
		assertFalse(vars.auto_start);
		// Alex gets the warning too, not only Dev, who clicked.
		assertEquals(List.of("§cPlease set a Ball spwan"), game.messages("Dev"));
		assertEquals(List.of("§cPlease set a Ball spwan"), game.messages("Alex"));

		game.place("Dev", new BlockPos(3, 0, -2), BlockballModBlocks.BALL_SPAWN.get());
		assertEquals("Ball Spawn set", game.messages("Dev").getLast());
		// The block position is stored as one double per axis, so 3, 0, -2 reads back as 3.0, 0.0,
		// -2.0.
		assertEquals(List.of(3.0, 0.0, -2.0), List.of(vars.ball_spawn_x, vars.ball_spawn_y, vars.ball_spawn_z));
		MenuClicks.open(game, "Match");
		assertTrue(game.click("Play"));
		game.tick();
		assertTrue(vars.auto_start);
		assertTrue(MenuClicks.shows(game, "Settings can not be changed in an active match"));
		// Alex still has only the warning from the first attempt, so the successful start sends no
		// second one.
		assertEquals(1, game.messages("Alex").stream().filter(m -> m.contains("Ball spwan")).count());
	}
}
