// Stand-in for the game's LivingEntityRenderState, written from the mod's callers.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float bodyRot;
	public float yRot;
	public float xRot;
	public float deathTime;
	public float walkAnimationPos;
	public float walkAnimationSpeed;
	public boolean hasRedOverlay;
}
