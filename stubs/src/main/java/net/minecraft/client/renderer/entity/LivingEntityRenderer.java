// Stand-in for the game's LivingEntityRenderer, written from the mod's callers: RenderLivingEvent.Pre (may cancel),
// the model turned to the body's yaw and flipped upright, setupAnim, renderToBuffer, RenderLivingEvent.Post.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.client.event.RenderLivingEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
	protected M model;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public abstract Identifier getTextureLocation(S state);

	@Override
	public void extractRenderState(T entity, S state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		state.bodyRot = entity.yBodyRot;
		state.yRot = entity.getYHeadRot() - entity.yBodyRot;
		state.xRot = entity.getXRot();
		state.deathTime = entity.deathTime > 0 ? entity.deathTime + partialTick : 0;
		state.walkAnimationPos = entity.walkAnimation.position(partialTick);
		state.walkAnimationSpeed = entity.walkAnimation.speed(partialTick);
		state.hasRedOverlay = entity.hurtTime > 0 || entity.deathTime > 0;
	}

	@Override
	public void render(S state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		if (NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(state, this, state.partialTick, poseStack, bufferSource, packedLight)).isCanceled())
			return;
		poseStack.pushPose();
		// Only the body yaw turn is applied; the game also tips a dying body over on its side
		// here.
		poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - state.bodyRot));
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(0.0, -1.501, 0.0);
		model.setupAnim(state);
		// Only the base model is drawn; the game also draws the renderer's feature layers, such as
		// armor and held items.
		model.renderToBuffer(poseStack, bufferSource.getBuffer(model.renderType(getTextureLocation(state))), packedLight, getOverlayCoords(state, 0.0F));
		poseStack.popPose();
		NeoForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(state, this, state.partialTick, poseStack, bufferSource, packedLight));
	}

	/** The overlay texture cell: u from the white flash, v 3 for the red hurt tint, 10 for none. */
	public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlayProgress) {
		return (int) (whiteOverlayProgress * 15.0F) | (state.hasRedOverlay ? 3 : 10) << 16;
	}
}
