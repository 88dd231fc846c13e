/*
 * Builds the geometry for the ball's model layer and exposes the layer key it is registered and
 * baked under. The model adds no posing of its own, so only keyframe animation applied to its
 * single part moves it.
 */
package net.mcreator.blockball.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * The ball: one 8x8x8 cube, bb_main, rolled by BallAnimation.
 */
public class ModelBall extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer key blockball:model_ball with layer name main; layer registration and the renderer
	 * have to use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("blockball", "model_ball"), "main");

	public ModelBall(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The box spans −4 to 4 on every axis, so the pivot is the cube's centre and rotating
		// bb_main spins it in place; the pivot at y 20 puts the bottom face at 24, the model-space
		// ground.
		partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 20.0F, 0.0F));
		// A 32 by 16 texture matches the unwrapped 8 cube: its faces take 2 × (8 + 8) = 32 pixels
		// across and 8 + 8 = 16 pixels down from offset 0,0.
		return LayerDefinition.create(meshdefinition, 32, 16);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Left empty so the pose set by the animation is kept.
	}
}
