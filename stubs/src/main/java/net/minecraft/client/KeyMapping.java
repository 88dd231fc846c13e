// Stand-in for the game's KeyMapping, written from the mod's callers. Every mapping made is live, as in the game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.resources.Identifier;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	/**
	 * Final here, so a mapping cannot be rebound as in the game.
	 */
	private final InputConstants.Key key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, Category category) {
		this.name = name;
		this.key = new InputConstants.Key(keyCode);
		// A list, not the game's map keyed by name, so a repeated name keeps both mappings.
		ALL.add(this);
	}

	public static void click(InputConstants.Key key) {
		for (KeyMapping mapping : ALL)
			if (mapping.key.equals(key))
				mapping.clickCount++;
	}

	public static void set(InputConstants.Key key, boolean down) {
		for (KeyMapping mapping : ALL)
			if (mapping.key.equals(key))
				mapping.setDown(down);
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean down) {
		this.isDown = down;
	}

	public boolean matches(KeyEvent event) {
		return event.key() == key.getValue();
	}

	public String getName() {
		return name;
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public record Category(Identifier id) {
		public static final Category INVENTORY = new Category(Identifier.fromNamespaceAndPath("minecraft", "inventory"));
		public static final Category GAMEPLAY = new Category(Identifier.fromNamespaceAndPath("minecraft", "gameplay"));
		public static final Category MISC = new Category(Identifier.fromNamespaceAndPath("minecraft", "misc"));
	}
}
