// Stand-in for the game's RenderType, written from the mod's callers: its name and texture.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public final class RenderType {
	private final String name;
	private final Identifier texture;

	RenderType(String name, Identifier texture) {
		this.name = name;
		this.texture = texture;
	}

	@Override
	public String toString() {
		return name + "(" + texture + ")";
	}
}
