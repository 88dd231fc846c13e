// Stand-in for the game's MutableComponent, written from the mod's callers.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent append(String sibling) {
		return append(Component.literal(sibling));
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(key == null ? text : translate());
		for (Component sibling : siblings)
			out.append(sibling.getString());
		return out.toString();
	}

	private String translate() {
		String pattern = Language.getInstance().getOrDefault(key);
		if (args.length == 0)
			return pattern;
		Object[] strings = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			strings[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		try {
			// String.format takes any Java specifier; the game's translation parser accepts only
			// %s, %n$s and %%, treating others as a format error.
			return String.format(pattern, strings);
		} catch (RuntimeException e) {
			return pattern;
		}
	}

	@Override
	public String toString() {
		return getString();
	}
}
