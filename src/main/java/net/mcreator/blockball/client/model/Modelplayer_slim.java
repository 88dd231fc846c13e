package net.mcreator.blockball.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Player shaped spectator with slim, 3 pixel wide arms.
 */
public class Modelplayer_slim extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("blockball", "modelplayer_slim"), "main");

	public Modelplayer_slim(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		return Modelsteve.createPlayerLayer(3.0F);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Left empty so the pose set by the animation is kept.
	}
}
