// Stand-in for the game's Model, written from the mod's callers.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public abstract class Model<S> {
	protected final ModelPart root;

	protected Model(ModelPart root) {
		this.root = root;
	}

	public final ModelPart root() {
		return root;
	}

	public RenderType renderType(Identifier texture) {
		return RenderTypes.entityCutoutNoCull(texture);
	}

	public void setupAnim(S state) {
		root.getAllParts().forEach(ModelPart::resetPose);
	}

	public final void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		if (buffer instanceof MultiBufferSource.Draw draw)
			draw.model(name());
		root.render(poseStack, buffer, packedLight, packedOverlay);
	}

	/** The named model class the drawn one is made from (renderers wrap models in local or inner classes). */
	private String name() {
		Class<?> type = getClass();
		while (type.getEnclosingClass() != null)
			type = type.getSuperclass();
		return type.getSimpleName();
	}
}
