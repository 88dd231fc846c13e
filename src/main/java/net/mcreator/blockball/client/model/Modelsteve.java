/*
 * Builds a six part, player-shaped layer on a 64 by 64 skin, and shares that builder with the slim
 * variant through createPlayerLayer, which takes the arm width. The part names head, body,
 * right_arm, left_arm, right_leg and left_leg are what the goal animations address, so renaming
 * one breaks that channel. setupAnim does nothing, which leaves all posing to keyframe animation.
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
 * Player shaped spectator with 4 pixel wide arms, on a 64x64 skin.
 */
public class Modelsteve extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer key blockball:modelsteve; it must match the key used to register and bake this layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("blockball", "modelsteve"), "main");

	public Modelsteve(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// Arms 4 pixels wide; the slim variant calls the same builder with 3.
		return createPlayerLayer(4.0F);
	}

	/**
	 * Head, body, arms (armWidth wide) and legs laid out as on a player skin.
	 */
	public static LayerDefinition createPlayerLayer(float armWidth) {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// One zero deformation is shared by every cube, so each box is drawn at its exact size.
		CubeDeformation none = new CubeDeformation(0.0F);
		// Model y grows downward, so the head box runs from 0 up to −8 above its pivot at the
		// neck.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, none), PartPose.offset(0.0F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, none), PartPose.offset(0.0F, 0.0F, 0.0F));
		// The box starts at 1 − armWidth, so its inner face stays at x 1 and only the outer face
		// moves: width 4 gives −3 to 1 and width 3 gives −2 to 1. With pivot −5, the inner face
		// lands at −4, against the body's edge.
		partdefinition.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(1.0F - armWidth, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, none), PartPose.offset(-5.0F, 2.0F, 0.0F));
		// The left arm keeps its inner face at −1 from pivot 5, which is x 4, and grows outward by
		// armWidth; its texture comes from 32,48 in the lower skin half, which exists only on a 64
		// tall skin.
		partdefinition.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 48).addBox(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, none), PartPose.offset(5.0F, 2.0F, 0.0F));
		// Offsets of ±1.9 instead of ±2 make the two 4 wide legs span −3.9 to 0.1 and −0.1 to 3.9,
		// so they overlap by 0.2 at the middle.
		partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, none), PartPose.offset(-1.9F, 12.0F, 0.0F));
		partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(16, 48).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, none), PartPose.offset(1.9F, 12.0F, 0.0F));
		// 64 by 64 matches the skin layout that every texOffs above addresses.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Left empty so the pose set by the animation is kept.
	}
}
