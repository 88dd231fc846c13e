/*
 * Covers the /showgoals and /show1minutenotice commands, the shot key, the menu key with the main
 * menu's three buttons, and reloading saved variables. Map variables are read from the server
 * level and from the client level to show they sync. Player variables are read through game.player
 * and through the client's game.minecraft.player. The reload test saves, then boots a second game
 * from the same folder.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.client.gui.GameSettingsScreen;
import net.mcreator.blockball.client.gui.MenuScreen;
import net.mcreator.blockball.client.gui.SettingsGUIScreen;
import net.mcreator.blockball.client.gui.TeamSettingsScreen;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.main.Game;
import net.minecraft.client.main.Main;

/** The mod's two commands, the shot key, the menu key and the main menu's buttons; saved map variables. */
class CommandsAndKeysTest {
	/**
	 * Dev's player variables as reached through game.player, as opposed to the client's copy
	 * through game.minecraft.player.
	 */
	private static BlockballModVariables.PlayerVariables vars(Game game) {
		return game.player("Dev").getData(BlockballModVariables.PLAYER_VARIABLES);
	}

	@Test
	void showgoalsAndShow1minutenoticeSetTheirFlags(@TempDir Path dir) {
		Game game = Games.start(dir);
		game.command("Dev", "/showgoals true");
		assertTrue(BlockballModVariables.MapVariables.get(game.level()).show_goals);
		// Read from the client level right after the command, with no tick in between.
		assertTrue(BlockballModVariables.MapVariables.get(game.minecraft.level).show_goals, "synced to the client");
		game.command("Dev", "/showgoals false");
		assertFalse(BlockballModVariables.MapVariables.get(game.minecraft.level).show_goals);
		// "maybe" is not a boolean, so the flag stays false and Dev's only chat message is the
		// refusal.
		game.command("Dev", "/showgoals maybe");
		assertFalse(BlockballModVariables.MapVariables.get(game.level()).show_goals);
		assertEquals(1, game.messages("Dev").size(), "the bad argument is refused in chat");
		game.command("Dev", "/show1minutenotice true");
		assertTrue(vars(game).show1minnotics);
		// The reply joins its text and the value with no space, e.g. "1 minute notice set
		// to:true".
		assertEquals("1 minute notice set to:true", game.messages("Dev").getLast());
		game.tick();
		// The player variable reaches the client only after a tick, while the map variable above
		// was already there.
		assertTrue(game.minecraft.player.getData(BlockballModVariables.PLAYER_VARIABLES).show1minnotics);
		// The commands Dev typed do not show in game.commands(), which stays empty for this test.
		assertTrue(game.commands().isEmpty(), game.commands().toString());
	}

	@Test
	void shotKeyStartsChargingAndMenuKeyOpensTheMenuAndItsThreeGuis(@TempDir Path dir) {
		Game game = Games.start(dir);
		// Charge is preset to 3 so the key press can be seen starting a charge and putting the
		// power back to 0.
		vars(game).charge_power = 3;
		game.pressKey("key.blockball.shotkeybind");
		assertTrue(vars(game).is_charging);
		assertEquals(0, vars(game).charge_power);
		assertEquals(null, game.screen());
		String[] buttons = { "Teams", "Match", "Settings" };
		Class<?>[] screens = { TeamSettingsScreen.class, GameSettingsScreen.class, SettingsGUIScreen.class };
		// The Settings button leaves last_GUI at "match_settings", the same value the Match button
		// sets.
		String[] lastGui = { "team_settings", "match_settings", "match_settings" };
		for (int i = 0; i < 3; i++) {
			game.pressKey("key.blockball.open_menu");
			assertInstanceOf(MenuScreen.class, game.screen());
			assertTrue(game.click(buttons[i]));
			assertInstanceOf(screens[i], game.screen());
			assertEquals(lastGui[i], vars(game).last_GUI);
			// Escape closes the opened GUI, so the next pass starts with no screen.
			game.minecraft.pressKey(256);
			game.minecraft.releaseKey(256);
			assertEquals(null, game.screen());
		}
	}

	@Test
	void variablesComeBackWhenTheSavedWorldIsLoaded(@TempDir Path dir) {
		Game game = Games.start(dir);
		// A random UUID can only match after the reload if it was saved.
		UUID ball = UUID.randomUUID();
		BlockballModVariables.MapVariables.get(game.level()).Match_ball_UUID = ball;
		game.command("Dev", "/showgoals true");
		game.player("Dev").getData(BlockballModVariables.PLAYER_VARIABLES).achievement_enable = true;
		game.save();
		// A new game boots from the same folder and reads what save wrote.
		Game loaded = Main.boot(dir);
		assertTrue(BlockballModVariables.MapVariables.get(loaded.level()).show_goals);
		assertEquals(ball, BlockballModVariables.MapVariables.get(loaded.level()).Match_ball_UUID);
		// The player's settings reach the loaded client only after a tick.
		loaded.tick();
		assertTrue(loaded.minecraft.player.getData(BlockballModVariables.PLAYER_VARIABLES).achievement_enable, "the player's settings come back and reach the client");
	}
}
