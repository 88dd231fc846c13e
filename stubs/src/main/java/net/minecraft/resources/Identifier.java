// Stand-in for the game's Identifier (namespace:path), written from the mod's callers.
package net.minecraft.resources;

public final class Identifier implements Comparable<Identifier> {
	private final String namespace;
	private final String path;

	private Identifier(String namespace, String path) {
		// Throws IllegalArgumentException; the game uses its own unchecked exception type for bad
		// identifiers.
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]*"))
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	public static Identifier withDefaultNamespace(String path) {
		return new Identifier("minecraft", path);
	}

	public static Identifier parse(String text) {
		int colon = text.indexOf(':');
		return colon < 0 ? withDefaultNamespace(text) : new Identifier(colon == 0 ? "minecraft" : text.substring(0, colon), text.substring(colon + 1));
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Identifier other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(Identifier o) {
		int c = path.compareTo(o.path);
		return c != 0 ? c : namespace.compareTo(o.namespace);
	}
}
