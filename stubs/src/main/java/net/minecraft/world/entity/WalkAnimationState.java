// Stand-in for the game's WalkAnimationState, written from the mod's callers: grows with the distance an entity moves.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed;
	private float position;

	/** One tick: speed eases towards the moved distance (capped at 1), position advances by speed. */
	public void update(float movedDistance) {
		speed += (Math.min(movedDistance * 4.0F, 1.0F) - speed) * 0.4F;
		position += speed;
	}

	public float position(float partialTick) {
		return position;
	}

	public float speed(float partialTick) {
		return speed;
	}
}
