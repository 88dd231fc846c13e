package net.mcreator.blockball;

import java.nio.file.Path;

import net.mcreator.blockball.entity.BallEntity;
import net.mcreator.blockball.init.BlockballModBlocks;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;

/**
 * A match arena that Dev sets up as a player: teams Red (Dev) and Blue (Alex) from the GUIs, the ball spawn at 0,-1,0,
 * Red's spawn block under -2.5,0,4.5, Blue's under 3.5,0,4.5, Red's goal across x = -9, Blue's across x = 9.
 * After a (re)start the ball comes at 20 ticks and "GO" at 80.
 */
final class MatchSetup {
	private MatchSetup() {
	}

	static Game arena(Path dir) {
		Game game = Games.start(dir);
		game.login("Alex");
		MenuClicks.open(game, "Teams");
		MenuClicks.retype(game, "Team 1 name", "Red");
		MenuClicks.retype(game, "Team 2 name", "Blue");
		game.click("Save");
		game.click("Add player to team");
		game.tick(3);
		MenuClicks.retype(game, "Player name", "Dev");
		game.click("Join");
		MenuClicks.retype(game, "Player name", "Alex");
		MenuClicks.clickSecond(game, "Join");
		game.minecraft.pressKey(256);
		game.place("Dev", new BlockPos(0, -1, 0), BlockballModBlocks.BALL_SPAWN.get());
		game.place("Dev", new BlockPos(-3, -1, 4), BlockballModBlocks.TEAM_1SPWAMBLOCK.get());
		game.place("Dev", new BlockPos(3, -1, 4), BlockballModBlocks.TEAM_2SPAWNBLOCK.get());
		for (int z = -2; z <= 2; z++) {
			game.place("Dev", new BlockPos(-9, 0, z), BlockballModBlocks.TEAM_1GOALBLOCK.get());
			game.place("Dev", new BlockPos(9, 0, z), BlockballModBlocks.TEAM_2GOALBLOCK.get());
		}
		return game;
	}

	/** Dev clicks Play in the match settings and closes them, then both step onto their spawn blocks. */
	static void play(Game game) {
		if (game.screen() == null)
			MenuClicks.open(game, "Match");
		game.click("Play");
		game.minecraft.pressKey(256);
		game.teleport("Dev", -2.5, 0, 4.5);
		game.teleport("Alex", 3.5, 0, 4.5);
	}

	/** The player sprints into the ball from behind, looking along yRot (90 towards Red's goal, -90 Blue's). */
	static void kick(Game game, String name, float yRot) {
		BallEntity ball = ball(game);
		game.teleport(name, ball.getX() + Math.sin(Math.toRadians(yRot)), 0, ball.getZ() - Math.cos(Math.toRadians(yRot)));
		game.look(name, yRot, 0);
		game.sprint(name, true);
		game.tick();
		game.sprint(name, false);
	}

	static BallEntity ball(Game game) {
		return (BallEntity) game.level().getAllEntities().stream().filter(e -> e instanceof BallEntity).findFirst().orElse(null);
	}

	static long count(Game game, String command) {
		return game.commands().stream().filter(command::equals).count();
	}
}
