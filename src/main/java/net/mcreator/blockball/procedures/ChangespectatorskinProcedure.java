/*
 * Replaces how spectator entities are drawn on the client, picking a skin from a number kept on
 * each spectator. Before each living entity renders, the handler takes the entity from the render
 * state's mod data and passes it to execute. Execute reads the spectator's persistent skin number.
 * Numbers 1 to 4 cancel the default draw and have renderEntity pose and draw a chosen model and
 * texture on the event's pose stack. Any other number leaves the default rendering untouched.
 */
package net.mcreator.blockball.procedures;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import javax.annotation.Nullable;

import net.mcreator.blockball.entity.SpectatorEntity;
import net.mcreator.blockball.init.BlockballModAnimatedModels;
import net.mcreator.blockball.init.BlockballModRenderStateModifiers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLivingEvent;

/**
 * Subscribes the static handlers only on the client dist, where render events fire.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ChangespectatorskinProcedure {
	@SubscribeEvent
	public static void onEntityRendered(RenderLivingEvent.Pre event) {
		// The same event is passed twice: once as the Event that may be canceled, and once as the
		// render event whose pose stack and render state are used for drawing.
		execute(event, (event.getRenderState().getRenderData(BlockballModRenderStateModifiers.LIVING_ENTITY)), event);
	}

	public static void renderEntity(RenderLivingEvent event, EntityModel model, RenderType renderType, LivingEntityRenderState renderState) {
		PoseStack poseStack = event.getPoseStack();
		// Pushing here and popping at the end keeps the rotation, scale and shift from leaking
		// into whatever renders after this entity.
		poseStack.pushPose();
		// Turns the model to face along the body yaw; a bodyRot of 0 gives a 180° turn.
		poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - renderState.bodyRot));
		if (renderState.deathTime > 0.0F) {
			// This gives the death tilt. The render state's deathTime already holds the partial
			// tick: 13.5 gives (13.5 - 1) / 20 * 1.6 = 1, so the body ends on its side at 90°.
			float f = (renderState.deathTime - 1.0F) / 20.0F * 1.6F;
			// The square root makes the tilt fast at first and then slower, and the clamp holds it
			// at 90° once deathTime passes 13.5.
			f = Mth.sqrt(f);
			if (f > 1.0F) {
				f = 1.0F;
			}
			poseStack.mulPose(Axis.ZP.rotationDegrees(f * 90.0F));
		}
		// Flipping X and Y turns the model's Y-down space upright, and the 1.501 shift lifts it so
		// its feet sit at the entity's position.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(0.0, -1.501, 0.0);
		model.setupAnim(renderState);
		model.renderToBuffer(poseStack, Minecraft.getInstance().renderBuffers().bufferSource().getBuffer(renderType), renderState.lightCoords, LivingEntityRenderer.getOverlayCoords(renderState, 0F));
		poseStack.popPose();
	}

	public static void execute(Entity entity, RenderLivingEvent entityRenderEvent) {
		// With a null event nothing can be canceled, so the chosen skin is drawn on top of the
		// default rendering.
		execute(null, entity, entityRenderEvent);
	}

	private static void execute(@Nullable Event event, Entity entity, RenderLivingEvent entityRenderEvent) {
		if (entity == null || entityRenderEvent == null)
			return;
		if (entity instanceof SpectatorEntity) {
			// The skin number is read as a double and compared exactly, so an unset key (read as
			// 0) or a value such as 1.5 matches no branch and keeps the default look.
			if (entity.getPersistentData().getDoubleOr("skin_ID_spectator", 0.0) == 1) {
				// Canceling the Pre event stops the normal renderer, so only the skin drawn next
				// appears.
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
				Identifier texture = Identifier.fromNamespaceAndPath("blockball", "textures/entities/spectator2.png");
				// Skins 1 and 4 use the slim model, and skins 2 and 3 use the player model.
				renderEntity(entityRenderEvent, BlockballModAnimatedModels.SLIMMODLE, RenderTypes.entityCutout(texture, true), entityRenderEvent.getRenderState());
			} else if (entity.getPersistentData().getDoubleOr("skin_ID_spectator", 0.0) == 2) {
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
				Identifier texture = Identifier.fromNamespaceAndPath("blockball", "textures/entities/spectator3.png");
				renderEntity(entityRenderEvent, BlockballModAnimatedModels.PLAYERMODEL, RenderTypes.entityCutout(texture, true), entityRenderEvent.getRenderState());
			} else if (entity.getPersistentData().getDoubleOr("skin_ID_spectator", 0.0) == 3) {
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
				Identifier texture = Identifier.fromNamespaceAndPath("blockball", "textures/entities/spectator4.png");
				renderEntity(entityRenderEvent, BlockballModAnimatedModels.PLAYERMODEL, RenderTypes.entityCutout(texture, true), entityRenderEvent.getRenderState());
			} else if (entity.getPersistentData().getDoubleOr("skin_ID_spectator", 0.0) == 4) {
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
				Identifier texture = Identifier.fromNamespaceAndPath("blockball", "textures/entities/spectator5.png");
				renderEntity(entityRenderEvent, BlockballModAnimatedModels.SLIMMODLE, RenderTypes.entityCutout(texture, true), entityRenderEvent.getRenderState());
			}
		}
	}
}
