// Stand-in for NeoForge's RenderStateExtensions, written from the mod's callers: the client's render pass calls
// onUpdateEntityRenderState after extracting a render state; it runs the modifiers of every matching renderer class.
package net.neoforged.neoforge.client.renderstate;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public class RenderStateExtensions {
	private record Modifier(Class<?> rendererClass, BiConsumer<Object, Object> modifier) {
	}

	private static final List<Modifier> MODIFIERS = new ArrayList<>();

	@SuppressWarnings("unchecked")
	static void add(Class<?> rendererClass, BiConsumer<?, ?> modifier) {
		MODIFIERS.add(new Modifier(rendererClass, (BiConsumer<Object, Object>) modifier));
	}

	public static void onUpdateEntityRenderState(EntityRenderer<?, ?> renderer, Entity entity, EntityRenderState state) {
		for (Modifier m : MODIFIERS)
			if (m.rendererClass().isInstance(renderer))
				m.modifier().accept(entity, state);
	}
}
