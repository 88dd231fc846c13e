// Stand-in for the game's MultiBufferSource, written from the mod's callers. The BufferSource records each
// draw (render type, model, vertex count and the box the vertices span) instead of filling GPU buffers.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector3f;

import net.minecraft.client.renderer.rendertype.RenderType;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	class BufferSource implements MultiBufferSource {
		private final List<Object> records = new ArrayList<>();

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			Draw draw = new Draw(renderType);
			records.add(draw);
			return draw;
		}

		public void note(String line) {
			records.add(line);
		}

		public void clear() {
			records.clear();
		}

		public List<String> lines() {
			return records.stream().map(Object::toString).toList();
		}
	}

	final class Draw implements VertexConsumer {
		private final RenderType renderType;
		private final Vector3f min = new Vector3f(Float.POSITIVE_INFINITY), max = new Vector3f(Float.NEGATIVE_INFINITY);
		private String model = "?";
		private int vertices, light, overlay;

		Draw(RenderType renderType) {
			this.renderType = renderType;
		}

		public void model(String model) {
			this.model = model;
		}

		/**
		 * Keeps only the vertex count, the position bounds and the last light and overlay; color,
		 * texture coordinates and normal are dropped, where the game's buffers store every
		 * attribute.
		 */
		@Override
		public void addVertex(float x, float y, float z, int color, float u, float v, int packedOverlay, int packedLight, float normalX, float normalY, float normalZ) {
			vertices++;
			min.min(new Vector3f(x, y, z));
			max.max(new Vector3f(x, y, z));
			light = packedLight;
			overlay = packedOverlay;
		}

		@Override
		public String toString() {
			String box = vertices == 0 ? "" : String.format(Locale.ROOT, " from %.2f,%.2f,%.2f to %.2f,%.2f,%.2f", min.x, min.y, min.z, max.x, max.y, max.z);
			return "  draw " + model + " " + renderType + " " + vertices + " vertices light " + light + " overlay " + overlay + box;
		}
	}
}
