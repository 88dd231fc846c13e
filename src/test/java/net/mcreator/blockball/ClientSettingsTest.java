/*
 * Drives the settings screens as Dev would: it opens the menu with its key and clicks labels, then
 * reads results from the player's data and from rendered text. It covers the two client-setting
 * toggles and the song picker, which reads titles from config/song_config_blockball.json in the
 * game folder. It also checks that the dev tab is offered only to the player named Dev. shows
 * matches a whole label, vars reads Dev's data through game.player, and some checks also read the
 * client's copy through game.minecraft.player.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.client.gui.ClientsettingsScreen;
import net.mcreator.blockball.client.gui.DevTabScreen;
import net.mcreator.blockball.client.gui.EntersongScreen;
import net.mcreator.blockball.client.gui.SettingsGUIScreen;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.main.Game;

/** The settings GUI: client settings, songs from the config file, the dev tab. */
class ClientSettingsTest {
	/** Closes any screen, opens the main menu by its key and goes to Settings. */
	private static void settings(Game game) {
		// Key code 256 is Escape in GLFW. Pressing and releasing it closes an open screen, so the
		// menu key next opens the menu from nothing.
		if (game.screen() != null) {
			game.minecraft.pressKey(256);
			game.minecraft.releaseKey(256);
		}
		game.pressKey("key.blockball.open_menu");
		game.click("Settings");
		assertInstanceOf(SettingsGUIScreen.class, game.screen());
		// One tick lets the settings screen render before its labels are read.
		game.tick();
	}

	private static BlockballModVariables.PlayerVariables vars(Game game) {
		return game.player("Dev").getData(BlockballModVariables.PLAYER_VARIABLES);
	}

	private static boolean shows(Game game, String text) {
		return game.render().stream().anyMatch(l -> l.startsWith("text \"" + text + "\""));
	}

	@Test
	void achievementAndOneMinuteNoticeToggle(@TempDir Path dir) {
		Game game = Games.start(dir);
		settings(game);
		game.click("Client settings");
		assertInstanceOf(ClientsettingsScreen.class, game.screen());
		game.tick();
		// Both toggles start off, so no On label is drawn.
		assertFalse(shows(game, "On"));
		// The first Off click turns achievements on. That row then shows On, so the second Off
		// click reaches the one-minute notice.
		assertTrue(game.click("Off"));
		game.tick();
		assertTrue(vars(game).achievement_enable);
		assertFalse(vars(game).show1minnotics);
		assertTrue(game.click("Off"));
		game.tick();
		assertTrue(vars(game).show1minnotics);
		assertFalse(shows(game, "Off"));
		// With both on, the first On belongs to achievements, so this click turns that off and
		// leaves the notice on.
		assertTrue(game.click("On"));
		game.tick();
		assertFalse(vars(game).achievement_enable);
		assertTrue(vars(game).show1minnotics);
	}

	@Test
	void songsComeFromTheConfigFileAndArrowsWrap(@TempDir Path dir) throws IOException {
		Game game = Games.start(dir);
		settings(game);
		game.click("Songs");
		assertInstanceOf(EntersongScreen.class, game.screen());
		game.click("Next");
		game.tick();
		// With no config file yet, the song labels are empty.
		assertFalse(shows(game, "Anthem"), "no config file: empty labels");
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/song_config_blockball.json"),
				"{\"1\": {\"title\": \"Anthem\", \"artist\": \"Choir\"},\n \"2\": {\"title\": \"Kickoff\", \"artist\": \"Band\"}}");
		// The new titles show on the next render with no click or reopening, so the file is read
		// again when the screen draws.
		assertTrue(shows(game, "Anthem") && shows(game, "Choir"));
		game.click("Next");
		game.tick();
		assertTrue(shows(game, "Kickoff") && shows(game, "Band"));
		game.click("Next");
		game.tick();
		// Next from song 2 wraps to 1, and Back from song 1 wraps to 2.
		assertTrue(shows(game, "Anthem"), "2 wraps to 1");
		game.click("Back");
		game.tick();
		assertTrue(shows(game, "Kickoff"), "1 wraps back to 2");
		game.click("Select");
		game.tick();
		// Select stores the shown id, 2, in Dev's data and in the client's copy.
		assertEquals(2, vars(game).song_id);
		assertEquals(2, game.minecraft.player.getData(BlockballModVariables.PLAYER_VARIABLES).song_id);
		Files.writeString(dir.resolve("config/song_config_blockball.json"), "{\"1\": {\"title\": \"Anthem\", \"artist\": \"Choir\"}}");
		// Song 2 stays selected but the rewritten file no longer has an entry for it, so both of
		// its labels go empty.
		assertFalse(shows(game, "Kickoff") || shows(game, "Band"), "no entry for the shown song: empty labels");
	}

	@Test
	void devTabOnlyForThePlayerNamedDev(@TempDir Path dir) {
		Game game = Games.start(dir);
		settings(game);
		assertTrue(shows(game, "Dev tab"));
		assertTrue(game.click("Dev tab"));
		assertInstanceOf(DevTabScreen.class, game.screen());
		// Keeps each text line's part before " at ", the position, to show that the dev tab draws
		// only its own title.
		assertEquals(List.of("text \"Dev tab\""), game.render().stream().filter(l -> l.startsWith("text")).map(l -> l.split(" at ")[0]).toList());
		game.minecraft.setScreen(null);
		// The client now plays as Alex. Settings offers no Dev tab, so clicking it finds nothing
		// and the settings screen stays open.
		game.minecraft.joinWorld(game.server, game.login("Alex"));
		settings(game);
		assertFalse(shows(game, "Dev tab"));
		assertFalse(game.click("Dev tab"));
		assertInstanceOf(SettingsGUIScreen.class, game.screen());
	}
}
