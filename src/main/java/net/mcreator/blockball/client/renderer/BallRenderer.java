/*
 * Draws the ball entity with a model that plays its roll animation from walk movement, and picks a
 * texture for each entity. A client-side subscriber registers a render-state modifier that stores
 * each entity in its render state under ENTITY_KEY. getTextureLocation reads the entity back from
 * that key, so a per-entity texture depends on the modifier having run. The model bakes its
 * animation once, when it is built. Each frame it resets every part's pose before applying the
 * animation, so transforms do not pile up from one frame to the next.
 */
package net.mcreator.blockball.client.renderer;

import java.util.Map;

import net.mcreator.blockball.client.model.ModelBall;
import net.mcreator.blockball.client.model.animations.BallAnimation;
import net.mcreator.blockball.entity.BallEntity;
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

public class BallRenderer extends MobRenderer<BallEntity, LivingEntityRenderState, ModelBall> {

	/**
	 * Default texture, returned when the render state carries no entity.
	 */
	private final Identifier entityTexture = Identifier.parse("blockball:textures/entities/ball_texture.png");

	public BallRenderer(EntityRendererProvider.Context context) {
		// The baked ball layer becomes the part tree of the animated model, and 0.5f is the shadow
		// radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(ModelBall.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain LivingEntityRenderState is enough because the entity rides along as render data,
		// not in a custom state subclass.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BallEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		// Null when the modifier registered below has not stored an entity for this state. In that
		// case the default texture is used.
		BallEntity entity = state.getRenderData(ENTITY_KEY);
		if (entity != null && entity.getTexture() != "ball_texture") {
			// The texture name becomes a file path, so a getTexture() of "red_ball" resolves to
			// blockball:textures/entities/red_ball.png.
			return Identifier.parse("blockball:textures/entities/" + entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelBall {
		private final KeyframeAnimation keyframeAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The animation is baked once for each model instance against its own part tree, not
			// once per frame.
			this.keyframeAnimation = safeBake(BallAnimation.roll_ball);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// Baking fails with IllegalArgumentException when the definition names parts this
				// tree lacks.
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// The fallback is a zero-length, non-looping animation with no channels, so
				// applying it leaves the reset pose unchanged.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Each part goes back to its default pose first, because the animation sets transforms
			// on the parts and the previous frame's values would otherwise remain.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			BallEntity entity = state.getRenderData(ENTITY_KEY);
			// The roll advances with the accumulated walk position, not with age, and its strength
			// follows walk speed, so a ball at rest shows no roll.
			this.keyframeAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.0F, 1.0F);
			// Runs after the animation, so the base model works on the already-animated pose.
			super.setupAnim(state);
		}
	}

	/**
	 * The same key is used to write the entity in the modifier and to read it in
	 * getTextureLocation.
	 */
	public static final ContextKey<BallEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("blockball:ball_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// The lambda runs during state extraction for entities drawn by this renderer and
			// attaches the live entity to the state.
			event.registerEntityModifier(BallRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
