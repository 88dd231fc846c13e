package net.mcreator.blockball;

import java.nio.file.Path;

import net.mcreator.blockball.init.BlockballModBlocks;
import net.minecraft.client.main.Game;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;

/**
 * Starts the game with the mod, as the README's start does, on a new world in the given folder,
 * with a dark grass floor at y = -1 from -16 to 16 so that players and balls stand on it.
 */
final class Games {
	private Games() {
	}

	static Game start(Path dir) {
		Game game = Main.boot(dir);
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				game.level().setBlock(new BlockPos(x, -1, z), BlockballModBlocks.DARK_GRASS.get().defaultBlockState(), 3);
		return game;
	}
}
