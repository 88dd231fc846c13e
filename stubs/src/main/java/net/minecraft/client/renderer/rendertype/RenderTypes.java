// Stand-in for the game's RenderTypes, written from the mod's callers.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public class RenderTypes {
	public static RenderType entityCutout(Identifier texture, boolean affectsOutline) {
		return new RenderType("entity_cutout", texture);
	}

	public static RenderType entityCutoutNoCull(Identifier texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}
}
