/*
 * Holds the ball's single keyframe animation, which rotates the part named bb_main; that name must
 * match the part built by ModelBall.
 */
package net.mcreator.blockball.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * One full turn of the ball per second of walk.
 */
public class BallAnimation {
	/**
	 * Two linear keys from 0 to 360 degrees about x over a 1 second loop give a constant spin, and
	 * because 360 and 0 look the same, the loop wraps without a visible jump.
	 */
	public static final AnimationDefinition roll_ball = AnimationDefinition.Builder.withLength(1.0F).looping()
			.addAnimation("bb_main", new AnimationChannel(AnimationChannel.Targets.ROTATION, new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(1.0F, KeyframeAnimations.degreeVec(360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
