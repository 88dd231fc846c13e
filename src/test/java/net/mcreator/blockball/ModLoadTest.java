/*
 * Starts the game with the mod in a temporary directory and checks what it registered. The first
 * test prints the registry report into a memory buffer and searches its stripped lines for
 * expected counts, lists and ids. The second places three block entity blocks in turn and asks
 * each for the item capability from above.
 */
package net.mcreator.blockball;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Game;
import net.mcreator.blockball.init.BlockballModBlocks;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.neoforged.neoforge.capabilities.Capabilities;

/** The mod loads through the game start and registers its parts. */
class ModLoadTest {
	@Test
	void modRegistersItsParts(@TempDir Path dir) {
		Game game = Games.start(dir);
		// The report is written and decoded with UTF-8 on both sides, so its text comes back
		// unchanged.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Main.printRegistered(game, new PrintStream(out, true, StandardCharsets.UTF_8));
		// Stripping drops any indentation, so each expected prefix can be matched with startsWith
		// however the report nests it.
		List<String> lines = out.toString(StandardCharsets.UTF_8).lines().map(String::strip).toList();
		// Entries ending in ": " fix only the count or the label and leave the listed ids to the
		// loop below; the fuller entries must match the start of a line exactly, order of ids
		// included.
		for (String expected : List.of("blocks (14): ", "items (16): ", "menus (12): ", "sounds (2): ",
				"entity types (2): blockball:ball, blockball:spectator",
				"block entity types (3): blockball:team_2goalblock, blockball:arena_trigger, blockball:headlights",
				"stats (1): blockball:goals_scored", "attachment types (1): blockball:player_variables",
				"blockball:block_ball_creativ_tap \"Block Ball\": ", "blockball:block_balldekotab \"Block Ball Deco\": ",
				"commands: /showgoals, /show1minutenotice", "key mappings: key.inventory, key.blockball.shotkeybind, key.blockball.open_menu"))
			assertTrue(lines.stream().anyMatch(l -> l.startsWith(expected)), () -> "missing " + expected + " in " + lines);
		// An id counts as present inside a comma-separated list or as the last entry of a line; a
		// plain contains would also pass ball_spawn when only ball_spawn_egg is listed.
		for (String id : List.of("ball_spawn", "team_1goalblock", "team_2goalblock", "team_1spwamblock", "team_2spawnblock", "arena_trigger", "headlights",
				"bounce_band", "goal_net", "ball_spawn_egg", "spectator_spawn_egg", "team_settings", "game_settings", "more_game_settings", "aptt", "createpassword",
				"enterpassword", "entersong", "dev_tab", "song_1"))
			assertTrue(lines.stream().anyMatch(l -> l.contains("blockball:" + id + ",") || l.endsWith("blockball:" + id)), () -> "missing " + id);
	}

	@Test
	void blockEntitiesAnswerTheItemCapability(@TempDir Path dir) {
		Game game = Games.start(dir);
		// All three blocks are placed at this same position one after another and each is queried
		// from the UP side with no state or block entity given.
		BlockPos pos = new BlockPos(2, 0, 2);
		for (var block : List.of(BlockballModBlocks.TEAM_2GOALBLOCK, BlockballModBlocks.ARENA_TRIGGER, BlockballModBlocks.HEADLIGHTS)) {
			game.place("Dev", pos, block.get());
			assertNotNull(Capabilities.Item.BLOCK.getCapability(game.level(), pos, null, null, Direction.UP), block.getId().toString());
		}
	}
}
