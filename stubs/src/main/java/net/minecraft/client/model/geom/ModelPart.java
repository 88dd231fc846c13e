// Stand-in for the game's ModelPart, written from the mod's callers: a posed part with boxes and named children.
// Rendering feeds each box's 24 corner vertices (model units of 1/16 block) through the pose stack.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
	public float x, y, z;
	public float xRot, yRot, zRot;
	public float xScale = 1, yScale = 1, zScale = 1;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public PartPose storePose() {
		return new PartPose(x, y, z, xRot, yRot, zRot, xScale, yScale, zScale);
	}

	public void loadPose(PartPose pose) {
		x = pose.x();
		y = pose.y();
		z = pose.z();
		xRot = pose.xRot();
		yRot = pose.yRot();
		zRot = pose.zRot();
		xScale = pose.xScale();
		yScale = pose.yScale();
		zScale = pose.zScale();
	}

	public void setInitialPose(PartPose pose) {
		initialPose = pose;
	}

	public void resetPose() {
		loadPose(initialPose);
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public List<ModelPart> getAllParts() {
		List<ModelPart> parts = new ArrayList<>();
		parts.add(this);
		children.values().forEach(child -> parts.addAll(child.getAllParts()));
		return parts;
	}

	/** Every descendant by its name (animations name their bones so). */
	public Function<String, ModelPart> createPartLookup() {
		Map<String, ModelPart> byName = new HashMap<>();
		addNamed(byName);
		return byName::get;
	}

	private void addNamed(Map<String, ModelPart> byName) {
		children.forEach((name, child) -> {
			byName.putIfAbsent(name, child);
			child.addNamed(byName);
		});
	}

	public void offsetPos(Vector3f offset) {
		x += offset.x;
		y += offset.y;
		z += offset.z;
	}

	public void offsetRotation(Vector3f offset) {
		xRot += offset.x;
		yRot += offset.y;
		zRot += offset.z;
	}

	public void offsetScale(Vector3f offset) {
		xScale += offset.x;
		yScale += offset.y;
		zScale += offset.z;
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		if (!visible)
			return;
		poseStack.pushPose();
		translateAndRotate(poseStack);
		for (Cube cube : cubes)
			cube.compile(poseStack.last(), buffer, packedLight, packedOverlay);
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	private void translateAndRotate(PoseStack poseStack) {
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		if (xRot != 0 || yRot != 0 || zRot != 0)
			poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		if (xScale != 1 || yScale != 1 || zScale != 1)
			poseStack.scale(xScale, yScale, zScale);
	}

	/** A box from min to max (model units), textured from (u, v) of a width x height texture. */
	public record Cube(float u, float v, Vector3f min, Vector3f max) {
		/** Corner indices per face (bit 1 = max x, 2 = max y, 4 = max z) and the face's normal. */
		private static final int[][] FACES = {{0, 4, 6, 2, -1, 0, 0}, {5, 1, 3, 7, 1, 0, 0}, {0, 1, 5, 4, 0, -1, 0}, {6, 7, 3, 2, 0, 1, 0}, {1, 0, 2, 3, 0, 0, -1},
				{4, 5, 7, 6, 0, 0, 1}};

		void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay) {
			for (int[] face : FACES) {
				Vector3f normal = pose.normal().transform(new Vector3f(face[4], face[5], face[6])).normalize();
				for (int i = 0; i < 4; i++) {
					int c = face[i];
					Vector3f p = pose.pose().transformPosition(new Vector3f((c & 1) != 0 ? max.x : min.x, (c & 2) != 0 ? max.y : min.y, (c & 4) != 0 ? max.z : min.z).div(16.0F));
					// Every vertex of a box gets the same (u, v), the box's texture offset, unlike
					// the game's cubes, which give each face's corners their own texture
					// coordinates taken from the box's size.
					buffer.addVertex(p.x, p.y, p.z, -1, u, v, packedOverlay, packedLight, normal.x, normal.y, normal.z);
				}
			}
		}
	}
}
