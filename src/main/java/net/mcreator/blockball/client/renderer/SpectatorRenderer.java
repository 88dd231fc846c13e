/*
 * Draws the spectator entity with a humanoid model whose goal animation follows an animation state
 * held on the entity itself. As with the ball, a client event subscriber attaches each entity to
 * its render state under ENTITY_KEY. The texture lookup and the animated model both read the
 * entity from that key. The model bakes its animation once, resets every pose each frame, and then
 * applies the animation at the state's age in ticks.
 */
package net.mcreator.blockball.client.renderer;

import java.util.Map;

import net.mcreator.blockball.client.model.Modelsteve;
import net.mcreator.blockball.client.model.animations.playerAnimation;
import net.mcreator.blockball.entity.SpectatorEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public class SpectatorRenderer extends MobRenderer<SpectatorEntity, LivingEntityRenderState, Modelsteve> {

	/**
	 * Default texture, used when the render state holds no spectator entity.
	 */
	private final Identifier entityTexture = Identifier.parse("blockball:textures/entities/spectator.png");

	public SpectatorRenderer(EntityRendererProvider.Context context) {
		// Bakes the steve layer into the animated model. 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelsteve.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SpectatorEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		// Null if the render-state modifier has not attached an entity to this state.
		SpectatorEntity entity = state.getRenderData(ENTITY_KEY);
		if (entity != null && entity.getTexture() != "spectator") {
			// The entity's texture name is inserted between the textures folder and ".png" to form
			// the resource path.
			return Identifier.parse("blockball:textures/entities/" + entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelsteve {
		private final KeyframeAnimation keyframeAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The goal animation is baked once here, against this model's part tree.
			this.keyframeAnimation = safeBake(playerAnimation.goal);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// Throws IllegalArgumentException when the animation refers to parts this model
				// does not have, which leads to the fallback.
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// The fallback animation has no channels, so applying it changes nothing and the
				// static pose is drawn.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Poses are cleared first so the animation starts from the default pose every frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Unlike the ball model, this method needs the entity itself, because the animation
			// timeline is stored on it.
			SpectatorEntity entity = state.getRenderData(ENTITY_KEY);
			// Plays from the entity's animationState0 at speed 1.0, so motion appears only while
			// that state has been started on the entity.
			this.keyframeAnimation.apply(entity.animationState0, state.ageInTicks, 1.0F);
			super.setupAnim(state);
		}
	}

	/**
	 * Key shared by the modifier that stores the spectator and the two readers above.
	 */
	public static final ContextKey<SpectatorEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("blockball:spectator_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Runs during state extraction for SpectatorRenderer and places the current entity
			// into the state.
			event.registerEntityModifier(SpectatorRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
