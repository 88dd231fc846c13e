// Stand-in for the game's resource loading, written from the mod's callers: finds <type>/<namespace>/<folder>/**<suffix>
// in every classpath root (directories and jars) and returns their text keyed by namespace:path (folder and suffix cut off).
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;

/**
 * Scans every classpath root named type, directories and jars alike, and returns the text of each
 * matching file by namespace:path in a sorted map, where a later root replaces an earlier root's
 * entry; the game instead serves pack resources through a ResourceManager instance.
 */
public final class ResourceManager {
	private ResourceManager() {
	}

	public static Map<Identifier, String> listResources(String type, String folder, String suffix) {
		Map<Identifier, String> found = new TreeMap<>();
		try {
			Enumeration<URL> roots = ResourceManager.class.getClassLoader().getResources(type);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("file")) {
					Path root = Path.of(url.toURI());
					try (Stream<Path> files = Files.walk(root)) {
						for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
							Identifier id = idOf(root.relativize(file).toString().replace('\\', '/'), folder, suffix);
							if (id != null)
								found.put(id, Files.readString(file));
						}
					}
				} else if (url.getProtocol().equals("jar")) {
					JarURLConnection connection = (JarURLConnection) url.openConnection();
					connection.setUseCaches(false);
					try (JarFile jar = connection.getJarFile()) {
						for (JarEntry entry : (Iterable<JarEntry>) jar.stream()::iterator) {
							Identifier id = entry.getName().startsWith(type + "/") ? idOf(entry.getName().substring(type.length() + 1), folder, suffix) : null;
							if (id == null || entry.isDirectory())
								continue;
							try (InputStream in = jar.getInputStream(entry)) {
								found.put(id, new String(in.readAllBytes(), StandardCharsets.UTF_8));
							}
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	/** "<namespace>/<folder>/<path><suffix>" gives namespace:path, anything else null. */
	private static Identifier idOf(String relative, String folder, String suffix) {
		int slash = relative.indexOf('/');
		String rest = relative.substring(slash + 1);
		if (slash < 0 || !rest.startsWith(folder + "/") || !rest.endsWith(suffix))
			return null;
		return Identifier.fromNamespaceAndPath(relative.substring(0, slash), rest.substring(folder.length() + 1, rest.length() - suffix.length()));
	}
}
