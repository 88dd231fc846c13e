// Stand-in for the game's AttributeInstance, written from the mod's callers: a base value and modifiers by id.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

/**
 * Holds one attribute's fixed base value and its modifiers keyed by id; getValue here skips the
 * range clamp that the game applies through the attribute's sanitizeValue.
 */
public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final double baseValue;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Holder<Attribute> attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public Holder<Attribute> getAttribute() {
		return attribute;
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public boolean removeModifier(Identifier id) {
		return modifiers.remove(id) != null;
	}

	/** base + added values, times (1 + the base multipliers), times (1 + each total multiplier). */
	public double getValue() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_VALUE)
				value += m.amount();
		double result = value;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
				result += value * m.amount();
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
				result *= 1.0 + m.amount();
		return result;
	}
}
