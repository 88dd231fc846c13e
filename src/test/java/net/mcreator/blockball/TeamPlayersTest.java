/*
 * Walks through the add-player GUI with two logged-in players. Named players join team 1 or team 2
 * through the paired Join buttons, and joining the other team moves a player out of the first. The
 * player list posts a team's members to chat, and Remove all empties one team without touching the
 * other.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Game;
import net.minecraft.world.scores.Scoreboard;

/** Players added to the teams from the Aptt GUI, listed and removed. */
class TeamPlayersTest {
	@Test
	void addListAndRemovePlayers(@TempDir Path dir) {
		Game game = Games.start(dir);
		game.login("Alex");
		Scoreboard scoreboard = game.level().getScoreboard();
		MenuClicks.open(game, "Teams");
		MenuClicks.retype(game, "Team 1 name", "Reds");
		MenuClicks.retype(game, "Team 2 name", "Blues");
		// Slider 0 at 12/15 picks colour 12, whose code §c prefixes the Reds lines below.
		game.slide(0, 12 / 15.0);
		game.click("Save");
		assertTrue(game.click("Add player to team"));
		game.tick();

		MenuClicks.retype(game, "Player name", "Alex");
		// The second Join belongs to team 2, so Alex lands in Blues first.
		MenuClicks.clickSecond(game, "Join");
		assertEquals(Set.of("Alex"), Set.copyOf(scoreboard.getPlayerTeam("Blues").getPlayers()));
		// The first Join, with Alex still typed, moves Alex from Blues to Reds; each join sends
		// Alex a message.
		game.click("Join");
		MenuClicks.retype(game, "Player name", "Dev");
		MenuClicks.clickSecond(game, "Join");
		assertEquals(List.of("You are now in Blues", "You are now in Reds"), game.messages("Alex"));
		assertEquals(Set.of("Alex"), Set.copyOf(scoreboard.getPlayerTeam("Reds").getPlayers()));
		assertEquals(Set.of("Dev"), Set.copyOf(scoreboard.getPlayerTeam("Blues").getPlayers()));
		assertTrue(MenuClicks.shows(game, "§cReds") && MenuClicks.shows(game, "Alex") && MenuClicks.shows(game, "Dev"));

		game.click("Player list");
		assertEquals("§cReds§r: Alex", game.messages("Dev").getLast());
		game.click("Remove all");
		assertTrue(scoreboard.getPlayerTeam("Reds").getPlayers().isEmpty());
		assertEquals("Blues", game.player("Dev").getTeam().getName());
		MenuClicks.clickSecond(game, "Remove all");
		MenuClicks.clickSecond(game, "Player list");
		// Team 2 kept its default colour 0, so its line starts with §0 and, after Remove all,
		// lists nobody.
		assertEquals("§0Blues§r: ", game.messages("Dev").getLast());
	}
}
