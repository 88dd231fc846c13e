// Stand-in for the game's NbtIo, written from the mod's callers: a CompoundTag is written with Java serialization.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public final class NbtIo {
	private NbtIo() {
	}

	public static void write(CompoundTag tag, OutputStream out) throws IOException {
		ObjectOutputStream objects = new ObjectOutputStream(out);
		objects.writeObject(tag);
		objects.flush();
	}

	public static CompoundTag read(InputStream in) throws IOException {
		try {
			// Reads back only what write produced; the game's binary or gzipped NBT files fail
			// here.
			return (CompoundTag) new ObjectInputStream(in).readObject();
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}

	public static void write(CompoundTag tag, Path file) throws IOException {
		Files.createDirectories(file.getParent());
		try (OutputStream out = Files.newOutputStream(file)) {
			write(tag, out);
		}
	}

	public static CompoundTag read(Path file) throws IOException {
		try (InputStream in = Files.newInputStream(file)) {
			return read(in);
		}
	}
}
