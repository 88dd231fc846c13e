/*
 * Exercises the match settings and More settings screens through MenuClicks: typed minutes and
 * seconds, the overtime and PvP toggles, Play and Stop, and the first-to goal count. Assertions
 * read MapVariables fields directly to show how each typed string becomes a number. Surrounding
 * spaces are accepted, text that is not a number counts as 0, and a goal count of 0, -2 or text
 * switches first-to off.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.client.gui.GameSettingsScreen;
import net.mcreator.blockball.init.BlockballModBlocks;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;

/** The game settings and more game settings GUIs. */
class GameSettingsTest {
	@Test
	void lengthOvertimeAndStop(@TempDir Path dir) {
		Game game = Games.start(dir);
		BlockballModVariables.MapVariables vars = MenuClicks.vars(game);
		// A ball spawn is placed so that Play can start the match later on.
		game.place("Dev", new BlockPos(0, 0, 3), BlockballModBlocks.BALL_SPAWN.get());
		MenuClicks.open(game, "Match");
		MenuClicks.retype(game, "Minutes", "5");
		MenuClicks.retype(game, "Seconds", "30");
		game.click("Save");
		// Save writes the typed 5:30 to the set length and to the running clock alike.
		assertEquals(List.of(5.0, 30.0, 5.0, 30.0), List.of(vars.set_minutegame, vars.set_secondsgame, vars.GameMins, vars.GameSec));

		// Overtime starts off, so only its Off label shows.
		assertFalse(MenuClicks.shows(game, "On"));
		game.click("Off");
		game.tick();
		assertTrue(vars.overtime);
		assertTrue(MenuClicks.shows(game, "On") && !MenuClicks.shows(game, "Off"));
		game.click("On");
		game.tick();
		assertFalse(vars.overtime);

		game.click("Play");
		game.tick();
		assertTrue(vars.auto_start);
		// While the match runs, the Save button is hidden.
		assertFalse(MenuClicks.shows(game, "Save"));
		// as if the match clock had run down
		vars.GameMins = 0;
		vars.GameSec = 4;
		// Stop ends the match and puts the clock back to the set 5:30, whatever it had counted
		// down to.
		game.click("Stop");
		game.tick();
		assertFalse(vars.auto_start);
		assertEquals(List.of(5.0, 30.0), List.of(vars.GameMins, vars.GameSec));
		assertEquals("Game stopped", game.messages("Dev").getLast());
		assertTrue(MenuClicks.shows(game, "Play") && MenuClicks.shows(game, "Save") && !MenuClicks.shows(game, "Stop"));
	}

	@Test
	void firstToGoalsAndPvp(@TempDir Path dir) {
		Game game = Games.start(dir);
		BlockballModVariables.MapVariables vars = MenuClicks.vars(game);
		MenuClicks.open(game, "Match");
		assertTrue(game.click("More settings"));
		game.tick();
		MenuClicks.retype(game, "Goals", "3");
		game.click("Save");
		// Goals 3 is stored as 3.0 and turns first-to on. Saving 0 next turns it off again.
		assertEquals(3.0, vars.fisrt_to_goals);
		assertTrue(vars.is_in_match_first_to_active);
		MenuClicks.retype(game, "Goals", "0");
		game.click("Save");
		assertFalse(vars.is_in_match_first_to_active);

		game.click("Off");
		game.tick();
		assertTrue(vars.pvp_match_rule);
		assertTrue(MenuClicks.shows(game, "On") && !MenuClicks.shows(game, "Off"));
		game.click("On");
		game.tick();
		assertFalse(vars.pvp_match_rule);
		game.click("Back");
		// Back leads from More settings to the match settings screen.
		assertInstanceOf(GameSettingsScreen.class, game.screen());
	}

	@Test
	void badNumbersCountAsZero(@TempDir Path dir) {
		Game game = Games.start(dir);
		BlockballModVariables.MapVariables vars = MenuClicks.vars(game);
		MenuClicks.open(game, "Match");
		// " 7 " reads as 7 despite its spaces, and "half" reads as 0.
		MenuClicks.retype(game, "Minutes", " 7 ");
		MenuClicks.retype(game, "Seconds", "half");
		game.click("Save");
		assertEquals(List.of(7.0, 0.0), List.of(vars.set_minutegame, vars.set_secondsgame));
		game.click("More settings");
		game.tick();
		for (String goals : List.of("abc", "-2")) {
			// The flag is set before each save, so each pass shows that its own bad input switches
			// first-to off.
			vars.is_in_match_first_to_active = true;
			MenuClicks.retype(game, "Goals", goals);
			game.click("Save");
			assertFalse(vars.is_in_match_first_to_active, goals);
		}
	}
}
