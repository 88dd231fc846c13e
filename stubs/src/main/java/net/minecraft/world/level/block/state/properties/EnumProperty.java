// Stand-in for the game's EnumProperty, written from the mod's callers.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
	private final List<T> values;

	private EnumProperty(String name, Class<T> clazz, List<T> values) {
		super(name, clazz);
		this.values = List.copyOf(values);
	}

	@SafeVarargs
	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz, T... values) {
		return new EnumProperty<>(name, clazz, values.length == 0 ? Arrays.asList(clazz.getEnumConstants()) : Arrays.asList(values));
	}

	@Override
	public List<T> getPossibleValues() {
		return values;
	}

	@Override
	public String getName(Object value) {
		return ((StringRepresentable) value).getSerializedName();
	}
}
