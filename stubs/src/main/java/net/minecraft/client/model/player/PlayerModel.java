// Stand-in for the game's PlayerModel, written from the mod's callers: the six limbs of a player.
package net.minecraft.client.model.player;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class PlayerModel extends EntityModel<LivingEntityRenderState> {
	public final ModelPart head, body, rightArm, leftArm, rightLeg, leftLeg;

	public PlayerModel(ModelPart root) {
		super(root);
		head = root.getChild("head");
		body = root.getChild("body");
		rightArm = root.getChild("right_arm");
		leftArm = root.getChild("left_arm");
		rightLeg = root.getChild("right_leg");
		leftLeg = root.getChild("left_leg");
	}
}
