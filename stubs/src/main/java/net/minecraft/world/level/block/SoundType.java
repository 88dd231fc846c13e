// Stand-in for the game's SoundType, written from the mod's callers.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType GRAVEL = new SoundType("gravel");
	private final String name;

	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
