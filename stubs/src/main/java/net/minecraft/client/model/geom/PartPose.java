// Stand-in for the game's PartPose, written from the mod's callers.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot, float xScale, float yScale, float zScale) {
	public static final PartPose ZERO = offset(0, 0, 0);

	public static PartPose offset(float x, float y, float z) {
		return new PartPose(x, y, z, 0, 0, 0, 1, 1, 1);
	}
}
