// Stand-in for the game's EntityRenderer, written from the mod's callers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.renderstate.RenderStateExtensions;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	/** Sky and block light both at 15, packed as the game packs light: the stand-in has no light engine. */
	private static final int FULL_BRIGHT = 0xF000F0;
	protected float shadowRadius;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract S createRenderState();

	public final S createRenderState(T entity, float partialTick) {
		S state = createRenderState();
		extractRenderState(entity, state, partialTick);
		RenderStateExtensions.onUpdateEntityRenderState(this, entity, state);
		return state;
	}

	public void extractRenderState(T entity, S state, float partialTick) {
		state.x = entity.getX();
		state.y = entity.getY();
		state.z = entity.getZ();
		state.ageInTicks = entity.tickCount + partialTick;
		state.partialTick = partialTick;
		state.lightCoords = FULL_BRIGHT;
	}

	public void render(S state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
	}
}
