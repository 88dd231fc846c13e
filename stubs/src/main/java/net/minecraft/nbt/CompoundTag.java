// Stand-in for the game's CompoundTag, written from the mod's callers. Values are kept as plain Java values
// (doubles, booleans as bytes, strings).
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Set;

public class CompoundTag implements Serializable {
	private final LinkedHashMap<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public void put(String key, CompoundTag value) {
		tags.put(key, value);
	}

	public CompoundTag getCompoundOrEmpty(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public Set<String> keySet() {
		return tags.keySet();
	}

	public double getDoubleOr(String key, double defaultValue) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : defaultValue;
	}

	public String getStringOr(String key, String defaultValue) {
		return tags.get(key) instanceof String s ? s : defaultValue;
	}

	public boolean getBooleanOr(String key, boolean defaultValue) {
		return tags.get(key) instanceof Number n ? n.byteValue() != 0 : defaultValue;
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	@Override
	public String toString() {
		// Prints Java map syntax, such as {a=1.0}, not the SNBT text the game gives, such as
		// {a:1.0d}.
		return tags.toString();
	}
}
