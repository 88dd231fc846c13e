// Stand-in for the game's KeyframeAnimation, written from the mod's callers: an AnimationDefinition bound to
// the bones of one model; apply adds the channels' values at a time to those bones.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final List<Entry> entries = new ArrayList<>();

	KeyframeAnimation(AnimationDefinition definition, ModelPart root) {
		this.definition = definition;
		Function<String, ModelPart> lookup = root.createPartLookup();
		definition.boneAnimations().forEach((bone, channels) -> {
			ModelPart part = lookup.apply(bone);
			if (part == null)
				throw new IllegalArgumentException("Cannot animate " + bone + ", which does not exist in model");
			channels.forEach(channel -> entries.add(new Entry(part, channel)));
		});
	}

	public void apply(AnimationState state, float ageInTicks, float speed) {
		if (state.isStarted())
			apply((long) (state.getTimeInMillis(ageInTicks) * speed), 1.0F);
	}

	/** Walk driven: 50 ms of animation per unit of walk position, weighted by the walk speed (at most 1). */
	public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float speedMultiplier) {
		apply((long) (walkAnimationPos * 50.0F * timeMultiplier), Math.min(walkAnimationSpeed * speedMultiplier, 1.0F));
	}

	public void apply(long elapsedMillis, float scale) {
		float seconds = elapsedMillis / 1000.0F;
		if (definition.looping() && definition.lengthInSeconds() > 0)
			seconds %= definition.lengthInSeconds();
		Vector3f value = new Vector3f();
		for (Entry entry : entries) {
			Keyframe[] keyframes = entry.channel.keyframes();
			int current = 0;
			while (current + 1 < keyframes.length && keyframes[current + 1].timestamp() <= seconds)
				current++;
			int next = Math.min(current + 1, keyframes.length - 1);
			float span = keyframes[next].timestamp() - keyframes[current].timestamp();
			float alpha = span > 0 ? Math.clamp((seconds - keyframes[current].timestamp()) / span, 0.0F, 1.0F) : 0.0F;
			keyframes[next].interpolation().apply(value, alpha, keyframes, current, next, scale);
			entry.channel.target().apply(entry.part, value);
		}
	}

	private record Entry(ModelPart part, AnimationChannel channel) {
	}
}
