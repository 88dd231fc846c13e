/*
 * Runs a prepared arena through the automatic match start. Once both team players stand on spawn
 * blocks, the match turns active. The countdown titles then go out while walking and jumping stay
 * locked, and GO frees the players. Each test builds its own game in a temporary directory, and
 * settle then runs 200 more ticks.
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

/** Auto start (AutoplayProcedure, GameStartProcedure) and the jump lock of the countdown (LockspacebarProcedure). */
class MatchStartTest {
	private Game game;

	@AfterEach
	void settle() {
		game.tick(200);
	}

	@Test
	void playersOnTheirSpawnBlocksStartTheMatch(@TempDir Path dir) {
		game = MatchSetup.arena(dir);
		game.login("Steve");
		MenuClicks.open(game, "Match");
		game.click("Play");
		game.minecraft.pressKey(256);
		// With only Dev on a spawn block the count reads 1 of 2; Steve is logged in but has no
		// team, so he does not raise the total.
		game.teleport("Dev", -2.5, 0, 4.5);
		game.tick();
		assertTrue(game.messages("Steve").contains("Ready 1/2"), "a player without a team is not counted");
		assertFalse(MenuClicks.vars(game).isActive);
		game.teleport("Alex", 3.4, 0, 4.2);
		game.tick();
		assertTrue(MenuClicks.vars(game).isActive);
		// Alex stood at 3.4, 4.2, yet the stored spawn x is 3.5, the centre of block 3, so the
		// spawn comes from the block and not from the exact position.
		assertEquals(3.5, game.player("Alex").getData(BlockballModVariables.PLAYER_VARIABLES).player_spwan_x);
		assertEquals(GameType.ADVENTURE, game.player("Dev").gameMode());
		assertEquals(GameType.ADVENTURE, game.player("Alex").gameMode(), "every team player, not only the first");
		assertTrue(MenuClicks.vars(game).wasPVPactiv, "the PvP rule from before the start, not the one switched off for the first player");
		assertTrue(game.commands().contains("Dev: /effect give @s minecraft:regeneration infinite 250 true"));
		game.walk("Dev", 1, 0, 0);
		assertEquals(-2.5, game.player("Dev").getX(), "frozen during the countdown");
		// Twenty ticks in, the title 3 has reached Alex once and the ball sits at x 0.5, but GO
		// comes only after 60 more ticks, 80 from the start.
		game.tick(20);
		assertEquals(1, MatchSetup.count(game, "Alex: /title @s title {\"text\":\"3\"}"));
		assertEquals(0.5, MatchSetup.ball(game).getX());
		assertEquals(0, MatchSetup.count(game, "Dev: /title @a title {\"text\":\"GO\"}"));
		game.tick(60);
		assertEquals(1, MatchSetup.count(game, "Dev: /title @a title {\"text\":\"GO\"}"));
		game.walk("Dev", 1, 0, 0);
		assertEquals(-1.5, game.player("Dev").getX());
		assertTrue(game.messages("Dev").contains("§00 §f0:00 §00"), "score and clock in the action bar");
	}

	@Test
	void jumpingIsLockedDuringTheCountdown(@TempDir Path dir) {
		game = MatchSetup.arena(dir);
		MatchSetup.play(game);
		game.tick();
		ServerPlayer dev = game.player("Dev");
		// An upward speed of 0.42 set during the countdown becomes -0.1 on the next tick; after 80
		// more ticks the same 0.42 is kept.
		dev.setDeltaMovement(0, 0.42, 0);
		game.tick();
		assertEquals(-0.1, dev.getDeltaMovement().y);
		game.tick(80);
		dev.setDeltaMovement(0, 0.42, 0);
		game.tick();
		assertEquals(0.42, dev.getDeltaMovement().y);
	}
}
