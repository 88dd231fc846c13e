// Stand-in for the game's EntityRenderState, written from the mod's callers (with NeoForge's render data).
package net.minecraft.client.renderer.entity.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.context.ContextKey;

public class EntityRenderState {
	public double x, y, z;
	public float ageInTicks;
	public float partialTick;
	public int lightCoords;
	private final Map<ContextKey<?>, Object> renderData = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getRenderData(ContextKey<T> key) {
		return (T) renderData.get(key);
	}

	public <T> void setRenderData(ContextKey<T> key, T value) {
		renderData.put(key, value);
	}
}
