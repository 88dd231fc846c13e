// Stand-in for FML's FMLPaths, written from the mod's callers: the game directory the host booted on.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path = Path.of(".").toAbsolutePath().normalize();

	public static void loadAbsolutePaths(Path gameDir) {
		GAMEDIR.path = gameDir.toAbsolutePath().normalize();
	}

	public Path get() {
		return path;
	}
}
