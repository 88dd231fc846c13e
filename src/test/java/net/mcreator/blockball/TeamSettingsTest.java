/*
 * Tests the team settings GUI against the world's map variables and the scoreboard. On Save, the
 * names typed into the two boxes and the colours chosen on two sliders of 16 steps are stored.
 * Teams are then created, renamed and recoloured with team commands. Invalid names are refused
 * with a red message, and umlauts are spelled out. Each slider position n/15 picks colour number
 * n, whose § code is n in hex.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.main.Game;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

/** Team names and colours set in the team settings GUI; the name and colour rules they rest on. */
class TeamSettingsTest {
	@Test
	void namesAndColoursSavedAndBadNameRefused(@TempDir Path dir) {
		Game game = Games.start(dir);
		BlockballModVariables.MapVariables vars = MenuClicks.vars(game);
		MenuClicks.open(game, "Teams");
		MenuClicks.retype(game, "Team 1 name", "Reds");
		MenuClicks.retype(game, "Team 2 name", "Blues");
		// The window is resized between the two slider moves, and a Minecraft resize runs the
		// screen's init again, so the first slider's choice must survive the rebuild.
		game.slide(0, 12 / 15.0);
		game.screen().resize(640, 360);
		game.slide(1, 9 / 15.0);
		assertTrue(MenuClicks.shows(game, "§cRed"), "the colour is kept when the window is resized");
		assertTrue(game.click("Save"));
		game.tick();
		// Colour 12 gives §c and colour 9 gives §9, the hex digit of each colour number.
		assertEquals(List.of("Reds", "§c", "Blues", "§9"), List.of(vars.team1name, vars.Team1_colorcode, vars.team2_name, vars.Team2_colorcode));
		assertNotNull(game.level().getScoreboard().getPlayerTeam("Reds"));
		assertTrue(game.commands().containsAll(List.of(": /team modify Reds color red", ": /team modify Blues color blue")), game.commands()::toString);

		// A name with a space is refused: team 2 keeps Blues, and the screen shows Invalid name in
		// opaque red, #ffff0000.
		MenuClicks.retype(game, "Team 2 name", "Blue Team");
		game.click("Save");
		game.tick();
		assertEquals("Blues", vars.team2_name);
		assertTrue(game.render().stream().anyMatch(l -> l.startsWith("text \"Invalid name\"") && l.endsWith("color #ffff0000")));

		game.screen().keyPressed(new KeyEvent(256, 0, 0));
		MenuClicks.open(game, "Teams");
		// Reopening shows the saved names and colour numbers, so these values come back from the
		// stored variables.
		assertTrue(MenuClicks.shows(game, "Reds") && MenuClicks.shows(game, "Blues") && MenuClicks.shows(game, "Color: 12") && MenuClicks.shows(game, "Color: 9"), game.render()::toString);
	}

	@Test
	void nameRules(@TempDir Path dir) {
		Game game = Games.start(dir);
		BlockballModVariables.MapVariables vars = MenuClicks.vars(game);
		Scoreboard scoreboard = game.level().getScoreboard();
		MenuClicks.open(game, "Teams");
		// The default name has a space, but an unchanged name is not checked again.
		game.click("Save");
		assertFalse(vars.isteam1invalidname);
		// Each case pairs the typed text with the name expected to be stored, or null when it is
		// refused. Umlauts and ß are spelled out as Ae, Oe, Ue, ae, oe, ue and ss, é has no such
		// spelling and is refused, an empty name is refused, and a single letter is accepted.
		String[][] cases = {{"ÄÖÜäöüß_9", "AeOeUeaeoeuess_9"}, {"é", null}, {"", null}, {"x", "x"}};
		// The name left by the last accepted save; a refused case must leave it in place.
		String stored = "Team 1";
		for (String[] c : cases) {
			MenuClicks.retype(game, "Team 1 name", c[0]);
			game.click("Save");
			assertEquals(c[1] == null, vars.isteam1invalidname, c[0]);
			if (c[1] != null) {
				// An accepted rename removes the team under the old name before the new name
				// becomes the expected one.
				assertNull(game.level().getScoreboard().getPlayerTeam(stored), "old team " + stored);
				stored = c[1];
			}
			assertEquals(stored, vars.team1name, c[0]);
			PlayerTeam team = scoreboard.getPlayerTeam(stored);
			assertNotNull(team);
			// Saving with no change must not recreate the team: the same object, and so its
			// members, stays.
			game.click("Save");
			assertSame(team, scoreboard.getPlayerTeam(stored), "saved again unchanged, the team and its members stay: " + c[0]);
		}
		// Größe becomes Groesse through the same spelling rule.
		MenuClicks.retype(game, "Team 2 name", "Größe");
		game.click("Save");
		PlayerTeam team2 = scoreboard.getPlayerTeam("Groesse");
		game.click("Save");
		assertSame(team2, scoreboard.getPlayerTeam("Groesse"), "team 2 saved again unchanged");
		// A name that another team holds is taken with that team.
		MenuClicks.retype(game, "Team 1 name", "Groesse");
		game.click("Save");
		assertEquals(List.of("Groesse", false), List.of(vars.team1name, vars.isteam1invalidname));
		assertSame(team2, scoreboard.getPlayerTeam("Groesse"));
	}

	@Test
	void colourNumbers(@TempDir Path dir) {
		Game game = Games.start(dir);
		BlockballModVariables.MapVariables vars = MenuClicks.vars(game);
		MenuClicks.open(game, "Teams");
		MenuClicks.retype(game, "Team 1 name", "A");
		MenuClicks.retype(game, "Team 2 name", "B");
		// Both arrays follow colour number order, so index n holds the id and the display name for
		// §n in hex; n 10, for example, is green, Green and §a.
		String[] ids = {"black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple", "gold", "gray", "dark_gray", "blue", "green", "aqua", "red",
				"light_purple", "yellow", "white"};
		String[] names = {"Black", "Dark Blue", "Dark Green", "Dark Aqua", "Dark Red", "Dark Purple", "Gold", "Gray", "Dark Gray", "Blue", "Green", "Aqua", "Red",
				"Light Purple", "Yellow", "White"};
		// Each pass sets both sliders to n/15; with n 10 both teams must store §aGreen, §a, green
		// and 10.0.
		for (int n = 15; n >= 0; n--) {
			String code = "§" + Integer.toHexString(n);
			game.slide(0, n / 15.0);
			game.slide(1, n / 15.0);
			game.click("Save");
			// Colour numbers are stored as doubles, hence the casts of n.
			assertEquals(List.of(code + names[n], code + names[n], code, code, ids[n], ids[n], (double) n, (double) n),
					List.of(vars.Team1_color_Display_name, vars.Team2_color_Display_name, vars.Team1_colorcode, vars.Team2_colorcode, vars.Team1_color_id_name,
							vars.Team2_color_id_name, vars.Team1_color_number, vars.Team2_color_number));
			assertTrue(game.commands().getLast().equals(": /team modify B color " + ids[n]), game.commands()::getLast);
		}
	}
}
