// Stand-in for the game's CubeListBuilder, written from the mod's callers.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<Box> boxes = new ArrayList<>();
	private int u, v;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder texOffs(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		boxes.add(new Box(u, v, x, y, z, width, height, depth, deformation.grow()));
		return this;
	}

	List<ModelPart.Cube> bake(int textureWidth, int textureHeight) {
		// Each box keeps only its texture offset, scaled to 0..1; the game also lays out a UV
		// rectangle per face.
		return boxes.stream().map(b -> new ModelPart.Cube((float) b.u / textureWidth, (float) b.v / textureHeight, new Vector3f(b.x - b.grow, b.y - b.grow, b.z - b.grow),
				new Vector3f(b.x + b.width + b.grow, b.y + b.height + b.grow, b.z + b.depth + b.grow))).toList();
	}

	private record Box(int u, int v, float x, float y, float z, float width, float height, float depth, float grow) {
	}
}
