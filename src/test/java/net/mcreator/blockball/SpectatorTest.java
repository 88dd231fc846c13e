/*
 * Checks the spectator entity against the map variables that drive it. It turns its head toward
 * the stored match ball position, raises its arms while play_viewer_animation is set, and cycles
 * skins on use, while a sneaking use turns it. Drawing is observed through the text lines of the
 * level render. The top of the drawn box stands for the arm pose.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.entity.SpectatorEntity;
import net.mcreator.blockball.init.BlockballModItems;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;

/** The spectator's tick, its skins changed by use, and how it is drawn. */
class SpectatorTest {
	/** Dev uses a spectator spawn egg on the floor at 5, -1, 5. */
	private static SpectatorEntity spawn(Game game) {
		// The search box spans 4 to 7 on x and z around the clicked block; the first spectator
		// found is returned, and an empty result throws.
		game.useItem("Dev", new BlockPos(5, -1, 5), BlockballModItems.SPECTATOR_SPAWN_EGG.get());
		return game.level().getEntitiesOfClass(SpectatorEntity.class, new AABB(4, -1, 4, 7, 2, 7)).get(0);
	}

	/** The draw lines of the spectator (one per buffer drawn). */
	private static List<String> draws(Game game) {
		// Only lines starting with two spaces and draw are kept, so a count above one means a
		// second model was drawn as well.
		return game.renderLevel().stream().filter(l -> l.startsWith("  draw")).toList();
	}

	/** The top of the drawn box: arms raised by the goal animation reach above the head. */
	private static double top(String draw) {
		// Takes the text after the last " to ", the far corner of the box, and parses its second
		// comma field, the y value; a line ending "to 1.0,2.1,0.5" gives 2.1.
		return Double.parseDouble(draw.substring(draw.lastIndexOf(" to ") + 4).split(",")[1]);
	}

	@Test
	void tickLooksAtTheMatchBallAndCheersAfterItsCountdown(@TempDir Path dir) {
		Game game = Games.start(dir);
		SpectatorEntity fan = spawn(game);
		BlockballModVariables.MapVariables vars = BlockballModVariables.MapVariables.get(game.level());
		float yaw = fan.getYRot();
		game.tick(3);
		assertEquals(yaw, fan.getYRot(), "no match ball (0,0,0): it does not turn");
		// With the ball at x 15.5 and z 5.5, ten blocks along +x from the spectator near 5.5, 5.5,
		// the head yaw wraps to -90, which in Minecraft faces +x.
		vars.match_ball_X = 15.5;
		vars.match_ball_Y = 1.5;
		vars.match_ball_Z = 5.5;
		game.tick();
		assertEquals(-90, Mth.wrapDegrees(fan.getYHeadRot()), 0.5, "looks east at the ball");
		List<String> still = draws(game);
		assertEquals(1, still.size());
		assertTrue(still.get(0).contains("Modelsteve entity_cutout_no_cull(blockball:textures/entities/spectator.png)"), still.get(0));
		game.tick(40);
		assertEquals(still, draws(game), "no animation while play_viewer_animation is off");
		vars.play_viewer_animation = true;
		// The assertion bounds the wait, so a start that never comes fails instead of looping
		// forever.
		for (int ticks = 0; !fan.animationState0.isStarted(); ticks++) {
			assertTrue(ticks <= 31, "the countdown takes at most 30 ticks");
			game.tick();
		}
		// Half a second into the one-second loop the arms are at their highest.
		game.tick(10);
		// At the peak the box top must be more than 0.03 above the still pose; the skins test
		// below asks only 0.01 after 40 ticks.
		assertTrue(top(draws(game).get(0)) > top(still.get(0)) + 0.03, "arms up");
		vars.play_viewer_animation = false;
		game.tick();
		// With the flag off again, one tick brings back exactly the still draw line.
		assertEquals(still, draws(game));
	}

	@Test
	void useCyclesFourSkinsAndBackWhileSneakingTurnsIt(@TempDir Path dir) {
		Game game = Games.start(dir);
		SpectatorEntity fan = spawn(game);
		// The draw line of the default skin, kept to compare with once the cycle returns to it.
		String plain = draws(game).get(0);
		String[] skins = { "Modelplayer_slim entity_cutout(blockball:textures/entities/spectator2.png)",
				"Modelsteve entity_cutout(blockball:textures/entities/spectator3.png)",
				"Modelsteve entity_cutout(blockball:textures/entities/spectator4.png)",
				"Modelplayer_slim entity_cutout(blockball:textures/entities/spectator5.png)" };
		for (String skin : skins) {
			// Each plain use moves to the next skin, switching between the slim and steve models
			// as the array lists them.
			game.interact("Dev", fan);
			List<String> drawn = draws(game);
			assertEquals(1, drawn.size(), "the default model is not drawn as well: " + drawn);
			assertTrue(drawn.get(0).contains(skin), drawn.get(0));
		}
		// The animated skin models cheer too.
		double still = top(draws(game).get(0));
		BlockballModVariables.MapVariables.get(game.level()).play_viewer_animation = true;
		// Forty ticks with the flag on; the box top must then exceed the still one by more than
		// 0.01.
		game.tick(40);
		assertTrue(top(draws(game).get(0)) > still + 0.01, draws(game).get(0));
		BlockballModVariables.MapVariables.get(game.level()).play_viewer_animation = false;
		game.tick();
		game.interact("Dev", fan);
		assertEquals(List.of(plain), draws(game), "after skin 4 comes the default again");
		float yaw = fan.getYRot();
		// While sneaking, a use turns the spectator 15 degrees instead of changing the skin; both
		// yaws are wrapped, so a turn across 180 still matches, as 170 plus 15 is 185, which wraps
		// to -175.
		game.sneak("Dev", true);
		game.interact("Dev", fan);
		assertEquals(Mth.wrapDegrees(yaw + 15), Mth.wrapDegrees(fan.getYRot()), 0.01);
		// The body yaw must follow the new yaw.
		assertEquals(fan.getYRot(), fan.yBodyRot, 0.01);
		// Only the text before " from " is compared; the coordinates after it may differ with the
		// turn, while the model and texture must stay.
		assertEquals(plain.split(" from ")[0], draws(game).get(0).split(" from ")[0], "skin unchanged");
	}
}
