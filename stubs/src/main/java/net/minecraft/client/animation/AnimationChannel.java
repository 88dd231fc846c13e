// Stand-in for the game's AnimationChannel, written from the mod's callers: keyframes for one target of a bone.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public static class Targets {
		public static final Target POSITION = ModelPart::offsetPos;
		public static final Target ROTATION = ModelPart::offsetRotation;
		public static final Target SCALE = ModelPart::offsetScale;
	}

	public interface Interpolation {
		Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int current, int next, float scale);
	}

	/**
	 * Only LINEAR here; the game also offers CATMULLROM.
	 */
	public static class Interpolations {
		public static final Interpolation LINEAR = (dest, alpha, keyframes, current, next, scale) -> keyframes[current].target().lerp(keyframes[next].target(), alpha, dest).mul(scale);
	}
}
