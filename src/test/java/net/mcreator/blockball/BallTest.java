/*
 * Exercises the ball entity. In a set-up arena, a walking touch only records the toucher, while a
 * sprinting kick moves the ball and shifts the previous kicker into the assist fields. A separate
 * test spawns a ball from its egg and reads the top of its drawn box from the render log. After
 * each test, settle ticks the same game 200 more times.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.entity.BallEntity;
import net.mcreator.blockball.init.BlockballModItems;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

/** Touching and kicking the ball (BallPlayerCollidesWithThisEntityProcedure), and how it is drawn. */
class BallTest {
	/**
	 * Each test assigns this field so that settle ticks the game that test used.
	 */
	private Game game;

	@AfterEach
	void settle() {
		game.tick(200);
	}

	@Test
	void aSprintingTouchKicksTheBallAndRecordsKickerAndAssist(@TempDir Path dir) {
		game = MatchSetup.arena(dir);
		MatchSetup.play(game);
		// The ball comes at tick 20 and GO at 80, so after 90 ticks the ball is in play.
		game.tick(90);
		BallEntity ball = MatchSetup.ball(game);
		// Alex walks into the ball at x 0.5 from one block east, without sprinting.
		game.teleport("Alex", 1.5, 0, 0.5);
		game.tick(2);
		assertEquals(0.5, ball.getX(), "a walking touch does not kick");
		assertEquals("Alex", MenuClicks.vars(game).last_kicker);
		game.teleport("Alex", 3.5, 0, 4.5);
		MatchSetup.kick(game, "Dev", 0);
		game.tick();
		// kick with yRot 0 puts Dev at ball z - cos 0, one block north, facing +z. One tick later
		// the ball has moved 1.3 along z and sits at y 0.15.
		assertEquals(0.5 + 1.3, ball.getZ(), 1e-9);
		assertEquals(0.15, ball.getY(), 1e-9);
		assertEquals("Dev", MenuClicks.vars(game).last_kicker);
		assertEquals(game.player("Dev").getStringUUID(), MenuClicks.vars(game).last_kicker_uuid);
		assertEquals("Alex", MenuClicks.vars(game).assist_kicker);
		assertEquals(game.player("Alex").getStringUUID(), MenuClicks.vars(game).assist_kicker_uuid);
		// Dev steps back to one block north of the ball, without sprinting.
		game.teleport("Dev", ball.getX(), 0, ball.getZ() - 1);
		game.tick();
		assertEquals("Alex", MenuClicks.vars(game).assist_kicker, "the kicker touching again keeps the assist");
	}

	/** The top of the ball's drawn box: rolled, the cube's corners reach above its 0.5 height. */
	private double top() {
		// Takes the first line that starts with two spaces and "draw". It checks that the line
		// names the ball model and texture, so the number read belongs to the ball.
		String draw = game.renderLevel().stream().filter(l -> l.startsWith("  draw")).findFirst().orElseThrow();
		assertTrue(draw.contains("ModelBall entity_cutout_no_cull(blockball:textures/entities/ball_texture.png)"), draw);
		// Takes the text after the last " to " and parses its second comma-separated value, the
		// upper y. For example "... to 0.5,0.62,0.5" gives 0.62.
		return Double.parseDouble(draw.substring(draw.lastIndexOf(" to ") + 4).split(",")[1]);
	}

	@Test
	void theEggSpawnsABallDrawnWithItsTextureThatRollsWhileMoving(@TempDir Path dir) {
		game = Games.start(dir);
		// Using the egg on the floor block at 0,-1,0 spawns the ball inside the box searched next.
		game.useItem("Dev", new BlockPos(0, -1, 0), BlockballModItems.BALL_SPAWN_EGG.get());
		BallEntity ball = game.level().getEntitiesOfClass(BallEntity.class, new AABB(-1, -1, -1, 2, 2, 2)).get(0);
		game.tick(2);
		double still = top();
		// Pushing the ball east for two ticks makes it roll, which raises the top of its box by
		// more than 0.01.
		ball.setDeltaMovement(1, 0, 0);
		game.tick(2);
		assertTrue(top() > still + 0.01);
	}
}
