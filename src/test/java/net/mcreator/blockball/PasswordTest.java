/*
 * Covers the team settings password. The first test sets one through the GUI and shows that
 * opening the settings then leads to the password prompt. A wrong entry keeps the prompt, the
 * right one opens the team settings, and the match settings open afterwards without a second
 * prompt. The second test shows that the create button appears for the admin permission level and
 * not for gamemaster.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.client.gui.EnterpasswordScreen;
import net.mcreator.blockball.client.gui.GameSettingsScreen;
import net.mcreator.blockball.client.gui.TeamSettingsScreen;
import net.mcreator.blockball.network.BlockballModVariables;
import net.mcreator.blockball.network.MenuButtonMessage;
import net.mcreator.blockball.world.inventory.EnterpasswordMenu;
import net.minecraft.client.main.Game;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;

/** A password set in the team settings keeps players out of the settings until they enter it. */
class PasswordTest {
	@Test
	void passwordCreatedKeepsOutAndIsEntered(@TempDir Path dir) {
		Game game = Games.start(dir);
		ServerPlayer alex = game.login("Alex");
		BlockballModVariables.MapVariables vars = MenuClicks.vars(game);
		MenuClicks.open(game, "Teams");
		assertTrue(game.click("Create password"));
		game.type("Password", "kick0ff");
		game.click("Set password");
		assertNull(game.screen());
		assertTrue(vars.is_password_set);
		assertEquals("kick0ff", vars.password);

		// A button action sent straight to the server for Alex, who never entered the password,
		// gives Alex the password menu instead of the settings.
		MenuButtonMessage.handleButtonAction(alex, 0, 0, 0, 0);
		assertInstanceOf(EnterpasswordMenu.class, alex.containerMenu);
		MenuClicks.open(game, "Teams");
		assertInstanceOf(EnterpasswordScreen.class, game.screen());
		// A near miss, kickoff instead of kick0ff, leaves the prompt open.
		game.type("Password", "kickoff");
		game.click("Enter");
		assertInstanceOf(EnterpasswordScreen.class, game.screen());
		game.type("Password", "kick0ff");
		game.click("Enter");
		game.tick();
		assertInstanceOf(TeamSettingsScreen.class, game.screen());
		// Once a password is set, the create button is no longer drawn.
		assertFalse(MenuClicks.shows(game, "Create password"));
		// Dev's server container is closed before the menu is opened again; the match settings
		// then open with no prompt.
		game.player("Dev").closeContainer();
		MenuClicks.open(game, "Match");
		assertInstanceOf(GameSettingsScreen.class, game.screen());
	}

	@Test
	void onlyAdminsMayCreateThePassword(@TempDir Path dir) {
		Game game = Games.start(dir);
		// The level is set on the server player and on the client player alike.
		game.player("Dev").setPermissions(LevelBasedPermissionSet.GAMEMASTER);
		game.minecraft.player.setPermissions(LevelBasedPermissionSet.GAMEMASTER);
		MenuClicks.open(game, "Teams");
		assertFalse(MenuClicks.shows(game, "Create password"));
		game.player("Dev").setPermissions(LevelBasedPermissionSet.ADMIN);
		game.minecraft.player.setPermissions(LevelBasedPermissionSet.ADMIN);
		// The open screen picks up the new level after one tick, without being reopened.
		game.tick();
		assertTrue(MenuClicks.shows(game, "Create password"));
	}
}
