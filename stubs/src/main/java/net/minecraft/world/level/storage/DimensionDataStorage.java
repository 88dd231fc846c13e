// Stand-in for the game's DimensionDataStorage, written from the mod's callers: each SavedData lives in <dir>/<name>.dat.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Path dataFolder;
	private final HolderLookup.Provider registries;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Path dataFolder, HolderLookup.Provider registries) {
		this.dataFolder = dataFolder;
		this.registries = registries;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			Path file = dataFolder.resolve(n + ".dat");
			if (!Files.exists(file))
				return factory.constructor().get();
			try {
				// A read failure throws here, while the game logs it and starts a new value, and
				// the tag is read bare, not under a data entry.
				return factory.deserializer().apply(NbtIo.read(file), registries);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	/** Writes every dirty entry. */
	public void save() {
		for (Map.Entry<String, SavedData> e : cache.entrySet()) {
			if (!e.getValue().isDirty())
				continue;
			try {
				NbtIo.write(e.getValue().save(new CompoundTag(), registries), dataFolder.resolve(e.getKey() + ".dat"));
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
			e.getValue().setDirty(false);
		}
	}
}
