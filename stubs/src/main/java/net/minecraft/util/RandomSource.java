// Stand-in for the game's RandomSource, written from the mod's callers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random;

	private RandomSource(Random random) {
		this.random = random;
	}

	public static RandomSource create() {
		return new RandomSource(new Random());
	}

	public int nextInt(int bound) {
		return random.nextInt(bound);
	}

	public float nextFloat() {
		return random.nextFloat();
	}
}
