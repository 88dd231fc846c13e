// Stand-in for the game's ChunkSource, written from the mod's callers: the whole world is always loaded.
package net.minecraft.world.level.chunk;

public class ChunkSource {
	public boolean hasChunk(int chunkX, int chunkZ) {
		return true;
	}
}
