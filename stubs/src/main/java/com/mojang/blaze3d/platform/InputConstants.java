// Stand-in for the game's InputConstants, written from the mod's callers.
package com.mojang.blaze3d.platform;

import net.minecraft.client.input.KeyEvent;

public class InputConstants {
	public static final int KEY_M = 77;
	public static final int KEY_R = 82;

	public static Key getKey(KeyEvent event) {
		return new Key(event.key());
	}

	public record Key(int value) {
		public int getValue() {
			return value;
		}
	}
}
