/*
 * Plays matches in the MatchSetup arena and scores by kicking the ball into goal blocks. It checks
 * the team counters, the title commands sent to players, the goals-scored statistic, the restart,
 * and the end once a first-to target is reached. MatchSetup.count counts exact entries in the
 * command log, so the number of GO titles tells how many starts and restarts there were. Each test
 * stores its game in the field so that settle can tick 200 more times afterwards.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.init.BlockballModBlocks;
import net.mcreator.blockball.init.BlockballModStats;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;

/** Goals in both goal blocks (Team1/Team2goalblockEntityCollidesInTheBlockProcedure): scorer, own goal, restart, first-to. */
class GoalTest {
	/**
	 * The exact log entry of the GO title. One appears per start or restart, so 2 means one
	 * restart.
	 */
	private static final String GO = "Dev: /title @a title {\"text\":\"GO\"}";
	private Game game;

	@AfterEach
	void settle() {
		game.tick(200);
	}

	/**
	 * Reads the player's goals-scored statistic.
	 */
	private int goals(String name) {
		return game.player(name).getStats().getValue(Stats.CUSTOM.get(BlockballModStats.GOALS_SCORED.get()));
	}

	@Test
	void goalsForBothTeamsRestartTheMatch(@TempDir Path dir) {
		game = MatchSetup.arena(dir);
		MatchSetup.play(game);
		game.tick(90);
		// yRot 90 kicks toward Red's goal at x = -9, and a ball there raises team2goals, Blue's
		// count.
		MatchSetup.kick(game, "Alex", 90);
		game.tick(15);
		assertEquals(1, MenuClicks.vars(game).team2goals);
		assertTrue(game.commands().contains("Dev: /title @s title {\"text\":\"§0Alex scored!\"}"));
		assertEquals(1, goals("Alex"));
		game.tick(85);
		// 100 ticks after the goal, Alex is back on Blue's spawn at x 3.5.
		assertEquals(3.5, game.player("Alex").getX(), "back on his spawn block");
		assertEquals(2, MatchSetup.count(game, "Dev: /title @s reset"));
		game.tick(15);
		// 115 ticks after the goal the new ball exists, its UUID is stored as the match ball, and
		// it sits at x 0.5 over the ball spawn.
		assertEquals(MatchSetup.ball(game).getUUID(), MenuClicks.vars(game).Match_ball_UUID, "the restart's ball is the match ball");
		assertEquals(0.5, MenuClicks.vars(game).match_ball_X);
		game.tick(65);
		// 180 ticks after the goal, the second GO has been sent.
		assertEquals(2, MatchSetup.count(game, GO));
		MatchSetup.kick(game, "Dev", -90);
		game.tick(15);
		assertEquals(1, MenuClicks.vars(game).team1goals);
		assertTrue(game.commands().contains("Alex: /title @s title {\"text\":\"§0Dev scored!\"}"));
		assertEquals(1, goals("Dev"));
	}

	@Test
	void anUntouchedBallAndAnOwnGoalNameNoScorer(@TempDir Path dir) {
		game = MatchSetup.arena(dir);
		MatchSetup.play(game);
		game.tick(90);
		BlockPos onBall = new BlockPos(0, 0, 0);
		// A Team 1 goal block placed on the ball's own cell counts a goal before anyone has
		// touched the ball.
		game.place("Dev", onBall, BlockballModBlocks.TEAM_1GOALBLOCK.get());
		game.tick();
		assertEquals(1, MenuClicks.vars(game).team2goals, "counts with no kicker known");
		game.level().setBlock(onBall, Blocks.AIR.defaultBlockState(), 3);
		// The block is removed and the restart gets 180 ticks to finish.
		game.tick(180);
		// Dev is on Red and kicks toward Red's own goal, so the goal counts for Blue with no
		// scorer credited.
		MatchSetup.kick(game, "Dev", 90);
		game.tick(15);
		assertEquals(2, MenuClicks.vars(game).team2goals);
		assertTrue(game.commands().contains("Alex: /title @s title {\"text\":\"§7Own goal!\"}"));
		// Both Own goal! entries come from this kick, so the untouched ball's goal sent none.
		assertEquals(2, game.commands().stream().filter(c -> c.contains("Own goal!")).count(), "none for the untouched ball");
		assertTrue(game.commands().stream().noneMatch(c -> c.contains("scored!")));
		assertEquals(0, goals("Dev"));
	}

	@Test
	void firstToGoalsRestartsUntilReachedThenEnds(@TempDir Path dir) {
		game = MatchSetup.arena(dir);
		MenuClicks.open(game, "Match");
		game.click("More settings");
		game.tick(3);
		// First-to is set to 2 before the match starts.
		MenuClicks.retype(game, "Goals", "2");
		game.click("Save");
		game.click("Back");
		game.tick(3);
		MatchSetup.play(game);
		game.tick(90);
		MatchSetup.kick(game, "Dev", -90);
		game.tick(180);
		// After the first of two goals the match restarted, so GO shows twice.
		assertEquals(2, MatchSetup.count(game, GO), "restarted at 1 of 2");
		MatchSetup.kick(game, "Dev", -90);
		game.tick(180);
		assertEquals(2, MenuClicks.vars(game).team1goals);
		assertEquals(2, MatchSetup.count(game, GO), "no restart at 2 of 2");
		// At 2 goals the match ends with no restart: the ball is gone, the match is inactive and
		// Dev is back in survival.
		assertNull(MatchSetup.ball(game));
		assertFalse(MenuClicks.vars(game).isActive);
		assertEquals(GameType.SURVIVAL, game.player("Dev").gameMode());
	}
}
