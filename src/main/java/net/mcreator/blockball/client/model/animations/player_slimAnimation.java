/*
 * Defines goal_slim, a one second looping animation with rotation channels only for right_arm and
 * left_arm, matched by name to the parts from createPlayerLayer; the head keeps whatever pose it
 * already has.
 */
package net.mcreator.blockball.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Goal cheer for the slim model: both arms raised and waved from side to side.
 */
public class player_slimAnimation {
	/**
	 * Both arms hold x at −170 degrees and swing z from −20 to 20 and back with identical values,
	 * so they tilt the same way together instead of mirroring each other; linear keys keep the
	 * sway at an even speed.
	 */
	public static final AnimationDefinition goal_slim = AnimationDefinition.Builder.withLength(1.0F).looping()
			.addAnimation("right_arm", new AnimationChannel(AnimationChannel.Targets.ROTATION, new Keyframe(0.0F, KeyframeAnimations.degreeVec(-170.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.5F, KeyframeAnimations.degreeVec(-170.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(1.0F, KeyframeAnimations.degreeVec(-170.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.LINEAR)))
			.addAnimation("left_arm", new AnimationChannel(AnimationChannel.Targets.ROTATION, new Keyframe(0.0F, KeyframeAnimations.degreeVec(-170.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.5F, KeyframeAnimations.degreeVec(-170.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(1.0F, KeyframeAnimations.degreeVec(-170.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
