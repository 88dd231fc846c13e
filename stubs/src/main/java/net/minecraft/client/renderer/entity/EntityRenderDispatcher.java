// Stand-in for the game's EntityRenderDispatcher, written from the mod's callers: renders an entity with the
// renderer registered for its type, noting the entity (and its shadow) before the draws it makes.
package net.minecraft.client.renderer.entity;

import java.util.Locale;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers;

	public EntityRenderDispatcher(EntityModelSet models) {
		this.renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(models));
	}

	@SuppressWarnings("unchecked")
	public <E extends Entity> EntityRenderer<? super E, ?> getRenderer(E entity) {
		return (EntityRenderer<? super E, ?>) renderers.get(entity.getType());
	}

	@SuppressWarnings("unchecked")
	public <E extends Entity> void render(E entity, float partialTick, PoseStack poseStack, MultiBufferSource.BufferSource buffers) {
		EntityRenderer<E, EntityRenderState> renderer = (EntityRenderer<E, EntityRenderState>) getRenderer(entity);
		if (renderer == null)
			return;
		EntityRenderState state = renderer.createRenderState(entity, partialTick);
		// Only the shadow radius is noted here; no shadow is drawn, unlike the game.
		buffers.note(String.format(Locale.ROOT, "entity %s at %.2f,%.2f,%.2f by %s, shadow %.2f", entity.getType(), state.x, state.y, state.z,
				renderer.getClass().getSimpleName(), renderer.shadowRadius));
		poseStack.pushPose();
		// Translates by the entity's world position; the game translates by an offset from the
		// camera.
		poseStack.translate(state.x, state.y, state.z);
		renderer.render(state, poseStack, buffers, state.lightCoords);
		poseStack.popPose();
	}
}
