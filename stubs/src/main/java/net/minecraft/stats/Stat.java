// Stand-in for the game's Stat, written from the mod's callers: one counted thing of a StatType.
package net.minecraft.stats;

public class Stat<T> {
	private final StatType<T> type;
	private final T value;
	private final StatFormatter formatter;

	Stat(StatType<T> type, T value, StatFormatter formatter) {
		this.type = type;
		this.value = value;
		this.formatter = formatter;
	}

	public StatType<T> getType() {
		return type;
	}

	public T getValue() {
		return value;
	}

	public String format(int amount) {
		return formatter.format(amount);
	}

	@Override
	public String toString() {
		return "Stat{" + value + "}";
	}
}
