/*
 * Checks two ways a running match stops before its clock runs out: a team player logging out, and
 * the world unloading. Both leave the match inactive and Dev in survival. Unloading also pauses
 * the match, puts the clock back to the set length and clears each player's goals for the match.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.main.Game;
import net.minecraft.world.level.GameType;

/** A match stopped by a team player logging out (PlayergoseProcedure) or by the world unloading (UnloadProcedure). */
class MatchEndTest {
	private Game game;

	@AfterEach
	void settle() {
		game.tick(200);
	}

	@Test
	void aTeamPlayerLoggingOutStopsTheMatch(@TempDir Path dir) {
		game = MatchSetup.arena(dir);
		// Steve joins no team, so his logout must not stop the match.
		game.login("Steve");
		MatchSetup.play(game);
		game.tick(5);
		game.logout("Steve");
		assertTrue(MenuClicks.vars(game).isActive, "Steve plays in no team");
		game.logout("Alex");
		assertFalse(MenuClicks.vars(game).isActive);
		assertTrue(game.messages("Dev").contains("Game stopped"));
		assertEquals(GameType.SURVIVAL, game.player("Dev").gameMode());
		assertTrue(game.commands().contains("Dev: /effect clear @s"));
	}

	@Test
	void unloadingTheWorldResetsTheMatch(@TempDir Path dir) {
		game = MatchSetup.arena(dir);
		MenuClicks.open(game, "Match");
		// A 50-second length lets the test see the clock run down and then be put back.
		MenuClicks.retype(game, "Seconds", "50");
		game.click("Save");
		MatchSetup.play(game);
		// 130 ticks is past GO, so by the goal's tick some seconds have run.
		game.tick(130);
		MatchSetup.kick(game, "Dev", -90);
		game.tick(15);
		assertTrue(MenuClicks.vars(game).GameSec < 50);
		// Dev's kick toward Blue's goal is counted as his goal in this match.
		assertEquals(1, game.player("Dev").getData(BlockballModVariables.PLAYER_VARIABLES).player_goals_in_match);
		// Unloading runs the world-unload handling, and the same game's variables are read
		// afterwards.
		game.unload();
		BlockballModVariables.MapVariables vars = MenuClicks.vars(game);
		assertFalse(vars.isActive);
		assertTrue(vars.isPaused);
		assertEquals(50, vars.GameSec, "clock back to the match length");
		assertEquals(0, game.player("Dev").getData(BlockballModVariables.PLAYER_VARIABLES).player_goals_in_match);
		assertEquals(GameType.SURVIVAL, game.player("Dev").gameMode());
	}
}
