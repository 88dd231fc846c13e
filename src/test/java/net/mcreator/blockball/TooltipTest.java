/*
 * Reads the tooltips of the goal and spawn blocks with key 340 held and released, before and after
 * team 1 is renamed and recoloured in the team settings. Without the key, each of the four blocks
 * ends on a hint line. With it held, the lines name the defending and the scoring team using the
 * stored names and colour codes.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blockball.init.BlockballModBlocks;
import net.minecraft.client.main.Game;

/** The tooltips of the goal and spawn blocks, with and without Shift. */
class TooltipTest {
	@Test
	void goalAndSpawnBlocksExplainThemselvesWithShift(@TempDir Path dir) {
		Game game = Games.start(dir);
		for (var block : List.of(BlockballModBlocks.TEAM_1GOALBLOCK, BlockballModBlocks.TEAM_2GOALBLOCK, BlockballModBlocks.TEAM_1SPWAMBLOCK, BlockballModBlocks.TEAM_2SPAWNBLOCK))
			assertEquals("Show Tooltip with Shift", game.tooltip(block.get()).getLast());
		assertEquals(List.of("Dark Grass"), game.tooltip(BlockballModBlocks.DARK_GRASS.get()));
		// Held inside try, so the finally block releases it even when an assertion fails.
		game.minecraft.pressKey(340);
		try {
			// Default names: a spawn block says just the team's number.
			assertEquals("Players of Team 1§7 start here.", game.tooltip(BlockballModBlocks.TEAM_1SPWAMBLOCK.get()).getLast());
			assertEquals("Team 1§7 defends this goal. A ball in it scores a goal for Team 2§7.", game.tooltip(BlockballModBlocks.TEAM_1GOALBLOCK.get()).getLast());
			game.minecraft.releaseKey(340);
			game.pressKey("key.blockball.open_menu");
			game.click("Teams");
			game.type("Team 1 name", "Reds");
			// 0.8 is 12/15, which picks colour 12 and the code §c.
			game.slide(0, 0.8);
			game.click("Save");
			// The screen is closed and a tick passes before the tooltips are read with the saved
			// name.
			game.minecraft.setScreen(null);
			game.tick();
			game.minecraft.pressKey(340);
			// Spawn blocks put Team before a saved name, as in Team Reds, while team 2 keeps its
			// default name and colour 0 and so shows §0Team 2.
			assertEquals("Players of §cTeam Reds§7 start here.", game.tooltip(BlockballModBlocks.TEAM_1SPWAMBLOCK.get()).getLast());
			assertEquals("Players of §0Team 2§7 start here.", game.tooltip(BlockballModBlocks.TEAM_2SPAWNBLOCK.get()).getLast());
			assertEquals("§cReds§7 defends this goal. A ball in it scores a goal for §0Team 2§7.", game.tooltip(BlockballModBlocks.TEAM_1GOALBLOCK.get()).getLast());
			assertEquals("§0Team 2§7 defends this goal. A ball in it scores a goal for §cReds§7.", game.tooltip(BlockballModBlocks.TEAM_2GOALBLOCK.get()).getLast());
		} finally {
			game.minecraft.releaseKey(340);
		}
	}
}
