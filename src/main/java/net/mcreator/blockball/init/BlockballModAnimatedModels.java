/*
 * Builds two standalone animated models, one from the slim layer and one from the steve layer,
 * when the client fires the add-layers event, and stores them in two static fields. On every
 * setupAnim, each model resets its pose and asks a playback procedure whether the entity in the
 * render state should animate. It then plays its goal animation from the moment that answer first
 * became true. Start times are tracked per entity and dropped whenever the answer is false, so the
 * next true answer restarts the animation from zero. Animatable lets callers copy a PlayerModel's
 * limb poses onto either model by part name.
 */
package net.mcreator.blockball.init;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import net.mcreator.blockball.client.model.Modelplayer_slim;
import net.mcreator.blockball.client.model.Modelsteve;
import net.mcreator.blockball.client.model.animations.playerAnimation;
import net.mcreator.blockball.client.model.animations.player_slimAnimation;
import net.mcreator.blockball.procedures.SpectatorPlaybackConditionProcedure;
import net.mcreator.blockball.procedures.SpectatorPlaybackConditionslimProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BlockballModAnimatedModels {
	/**
	 * Both fields stay null until initModels has run, and are replaced each time the event fires.
	 */
	public static EntityModel SLIMMODLE;
	public static EntityModel PLAYERMODEL;

	@SubscribeEvent
	public static void initModels(EntityRenderersEvent.AddLayers event) {
		SLIMMODLE = createModelplayer_slim();
		PLAYERMODEL = createModelsteve();
	}

	private static EntityModel createModelplayer_slim() {
		// The layer is baked from the client's entity model set when initModels runs.
		final ModelPart root = Minecraft.getInstance().getEntityModels().bakeLayer(Modelplayer_slim.LAYER_LOCATION);
		// A local class is used so each factory can bind its own animation and playback procedure.
		class AnimatableModelplayer_slim extends Modelplayer_slim implements Animatable {
			AnimatableModelplayer_slim(ModelPart root) {
				super(root);
			}

			/**
			 * Field initializers run after super(root), so this.root is already set when safeBake
			 * reads it.
			 */
			private final KeyframeAnimation keyframeAnimation = safeBake(player_slimAnimation.goal_slim);
			/**
			 * Entity keys are weak, so an entity no longer referenced elsewhere drops out of the
			 * map. The inner map maps an animation index to a start time, and only index 0 is
			 * used.
			 */
			private final Map<Entity, Map<Integer, Long>> animationStartTimes = new WeakHashMap<>();

			private KeyframeAnimation safeBake(AnimationDefinition source) {
				try {
					return source.bake(this.root);
				} catch (IllegalArgumentException e) {
					return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
				}
			}

			@Override
			public void setupAnim(LivingEntityRenderState state) {
				this.root().getAllParts().forEach(ModelPart::resetPose);
				Entity entity = state.getRenderData(BlockballModRenderStateModifiers.LIVING_ENTITY);
				// Ticks are turned into milliseconds at 50 ms per tick. An ageInTicks of 40.5
				// gives 2025, and the cast drops any fraction.
				long time = (long) (state.ageInTicks * 50L);
				// The entity is looked up through the shared LIVING_ENTITY key, and the first
				// frame seen for an entity creates its empty start-time map.
				Map<Integer, Long> entityStartTimes = this.animationStartTimes.computeIfAbsent(entity, e -> new HashMap<>());
				if (SpectatorPlaybackConditionslimProcedure.execute(entity.level(), entity)) {
					// The first frame on which the condition holds records the current time, and
					// later frames reuse it. With a start of 2000 and a time of 2600, the
					// animation is applied 600 ms in.
					long startTime0 = entityStartTimes.computeIfAbsent(0, k -> {
						return time;
					});
					this.keyframeAnimation.apply(time - startTime0, 1.0f);
				} else {
					// Forgetting the start time means the next frame on which the condition holds
					// starts the animation over, rather than resuming mid-way.
					entityStartTimes.remove(0);
				}
				// Base setup runs after the keyframes, on the animated pose.
				super.setupAnim(state);
			}

			@Override
			public ModelPart getRoot() {
				// Exposes the root so the default method in Animatable can find child parts by
				// name.
				return this.root;
			}
		}
		return new AnimatableModelplayer_slim(root);
	}

	private static EntityModel createModelsteve() {
		final ModelPart root = Minecraft.getInstance().getEntityModels().bakeLayer(Modelsteve.LAYER_LOCATION);
		// Same flow as the slim model, but it uses playerAnimation.goal and
		// SpectatorPlaybackConditionProcedure.
		class AnimatableModelsteve extends Modelsteve implements Animatable {
			AnimatableModelsteve(ModelPart root) {
				super(root);
			}

			private final KeyframeAnimation keyframeAnimation = safeBake(playerAnimation.goal);
			private final Map<Entity, Map<Integer, Long>> animationStartTimes = new WeakHashMap<>();

			private KeyframeAnimation safeBake(AnimationDefinition source) {
				try {
					return source.bake(this.root);
				} catch (IllegalArgumentException e) {
					return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
				}
			}

			@Override
			public void setupAnim(LivingEntityRenderState state) {
				this.root().getAllParts().forEach(ModelPart::resetPose);
				Entity entity = state.getRenderData(BlockballModRenderStateModifiers.LIVING_ENTITY);
				// Age in ticks becomes milliseconds, for example 100 ticks gives 5000.
				long time = (long) (state.ageInTicks * 50L);
				Map<Integer, Long> entityStartTimes = this.animationStartTimes.computeIfAbsent(entity, e -> new HashMap<>());
				if (SpectatorPlaybackConditionProcedure.execute(entity.level(), entity)) {
					// The start time is stored only on the first frame the condition holds, so
					// elapsed time counts from that frame.
					long startTime0 = entityStartTimes.computeIfAbsent(0, k -> {
						return time;
					});
					this.keyframeAnimation.apply(time - startTime0, 1.0f);
				} else {
					// Clearing the start time makes the next playback start from zero.
					entityStartTimes.remove(0);
				}
				super.setupAnim(state);
			}

			@Override
			public ModelPart getRoot() {
				return this.root;
			}
		}
		return new AnimatableModelsteve(root);
	}

	/**
	 * Implemented by both animated models, so outside code can copy player poses onto them without
	 * knowing the concrete class.
	 */
	public interface Animatable {
		ModelPart getRoot();

		/**
		 * Each of the six player parts has its current pose captured with storePose and loaded
		 * into the child of the same name in this model.
		 */
		default void applyPlayerRotations(PlayerModel playerModel) {
			ModelPart root = getRoot();
			// The keys must match the child names in this model's root. Iteration order does not
			// matter because each part is copied on its own.
			Map<String, ModelPart> playerParts = Map.of("head", playerModel.head, "body", playerModel.body, "right_arm", playerModel.rightArm, "left_arm",
					playerModel.leftArm, "right_leg", playerModel.rightLeg, "left_leg", playerModel.leftLeg);
			playerParts.forEach((name, playerPart) -> {
				try {
					ModelPart myPart = root.getChild(name);
					myPart.loadPose(playerPart.storePose());
				} catch (NoSuchElementException ignored) {
					// parts this model does not have are skipped
				}
			});
		}
	}
}
