/*
 * Runs timed matches in the arena to check the clock messages, the one-minute notice, overtime
 * after a tie, and game over. Game over leaves the match inactive, puts the clock back to the set
 * length, returns Dev to survival, clears his effects and gives him the Winner advancement. The
 * arena helper turns on Dev's achievements and one-minute notice before setting the match length,
 * so only Dev gets the notice.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Game;
import net.minecraft.world.level.GameType;

/** The match clock (MatchclockProcedure, GUIclockProcedure), overtime and game over (GameoverProcedure, AftermatchachievmentsProcedure). */
class MatchClockTest {
	/**
	 * The advancement line for Dev, expected in Alex's chat when Dev's team wins.
	 */
	private static final String DEV_WINS = "Dev has made the advancement [Winner]";
	private Game game;

	@AfterEach
	void settle() {
		game.tick(200);
	}

	/** Dev switches on achievements and the 1-minute notice in his client settings, then sets the match length. */
	private void arena(Path dir, String minutes, String seconds) {
		game = MatchSetup.arena(dir);
		MenuClicks.open(game, "Settings");
		game.click("Client settings");
		game.tick(3);
		game.click("Off");
		game.tick();
		game.click("Off");
		game.minecraft.pressKey(256);
		MenuClicks.open(game, "Match");
		MenuClicks.retype(game, "Minutes", minutes);
		MenuClicks.retype(game, "Seconds", seconds);
		game.click("Save");
	}

	@Test
	void theClockCountsDownToGameOver(@TempDir Path dir) {
		arena(dir, "1", "1");
		MatchSetup.play(game);
		game.tick(110);
		// A 1:01 match shows 1:00 within 110 ticks and sends the notice to Dev only.
		assertTrue(game.messages("Dev").contains("§00 §f1:00 §00"));
		assertTrue(game.messages("Dev").contains("One minute left"));
		assertFalse(game.messages("Alex").contains("One minute left"));
		assertEquals(GameType.ADVENTURE, game.player("Dev").gameMode());
		MatchSetup.kick(game, "Dev", -90);
		// 1400 more ticks run the clock out while Dev's team leads 1 to 0.
		game.tick(1400);
		assertTrue(game.messages("Dev").contains("§01 §f0:09 §00"));
		assertFalse(MenuClicks.vars(game).isActive);
		// GameMins is back to the set 1 minute.
		assertEquals(1, MenuClicks.vars(game).GameMins, "clock back to the match length");
		assertEquals(GameType.SURVIVAL, game.player("Dev").gameMode());
		assertTrue(game.commands().contains("Dev: /effect clear @s"));
		assertTrue(game.messages("Alex").contains(DEV_WINS));
		assertFalse(game.messages("Alex").contains("Alex has made the advancement [Winner]"));
	}

	@Test
	void aTieGoesIntoOvertimeWhichTheNextGoalEnds(@TempDir Path dir) {
		arena(dir, "0", "3");
		// The first Off label in the match settings is the overtime toggle.
		game.click("Off"); // overtime on
		MatchSetup.play(game);
		// The 0:03 clock runs out at 0 to 0, so overtime starts and counts upward, shown with a
		// plus sign.
		game.tick(170);
		assertTrue(MenuClicks.vars(game).overtimeActive);
		assertTrue(game.messages("Dev").contains("§00 §f+0:01 §00"));
		assertFalse(game.messages("Alex").contains(DEV_WINS));
		MatchSetup.kick(game, "Dev", -90);
		game.tick(100);
		// The next goal ends overtime, and the title says Red wins.
		assertTrue(game.commands().contains("Alex: /title @s title {\"text\":\"§0Red wins!\"}"));
		assertFalse(MenuClicks.vars(game).isActive);
		assertFalse(MenuClicks.vars(game).overtimeActive);
		assertEquals(GameType.SURVIVAL, game.player("Dev").gameMode());
		assertTrue(game.messages("Alex").contains(DEV_WINS));
	}
}
