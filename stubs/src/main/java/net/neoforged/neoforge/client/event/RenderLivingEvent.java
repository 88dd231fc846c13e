// Stand-in for NeoForge's RenderLivingEvent, written from the mod's callers: posted around rendering a living entity.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class RenderLivingEvent<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends Event {
	private final S renderState;
	private final PoseStack poseStack;

	/**
	 * Only renderState and poseStack are kept in this stub, unlike NeoForge, whose event also
	 * keeps the renderer, partial tick, buffer source and packed light and returns them from
	 * getters.
	 */
	protected RenderLivingEvent(S renderState, LivingEntityRenderer<T, S, M> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
		this.renderState = renderState;
		this.poseStack = poseStack;
	}

	public S getRenderState() {
		return renderState;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	public static class Pre<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLivingEvent<T, S, M> implements ICancellableEvent {
		public Pre(S renderState, LivingEntityRenderer<T, S, M> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
			super(renderState, renderer, partialTick, poseStack, multiBufferSource, packedLight);
		}
	}

	public static class Post<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLivingEvent<T, S, M> {
		public Post(S renderState, LivingEntityRenderer<T, S, M> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
			super(renderState, renderer, partialTick, poseStack, multiBufferSource, packedLight);
		}
	}
}
