/*
 * A spectator mob whose logic lives in procedures. Using it runs the skin change, every base tick
 * runs the tick update, and every tick starts or stops animationState0 according to the playback
 * condition.
 */
package net.mcreator.blockball.entity;

import net.mcreator.blockball.procedures.ChangeskinnbtProcedure;
import net.mcreator.blockball.procedures.SpectatorOnEntityTickUpdateProcedure;
import net.mcreator.blockball.procedures.SpectatorPlaybackConditionProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A fan in the stands: watches the match ball, cheers on goals and changes skin when used.
 */
public class SpectatorEntity extends PathfinderMob {
	/**
	 * animateWhen starts this state at the current tickCount when the condition turns true and
	 * stops it when it turns false; the client renderer reads it to play the cheer.
	 */
	public final AnimationState animationState0 = new AnimationState();

	public SpectatorEntity(EntityType<SpectatorEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "spectator";
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// super's result is discarded: after the skin procedure runs, the interaction reports
		// SUCCESS for either hand and any held item.
		super.mobInteract(sourceentity, hand);
		ChangeskinnbtProcedure.execute(this.level(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		SpectatorOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// The condition is checked every tick, so the animation starts within one tick of it
		// holding and restarts from the current tickCount after each stop.
		this.animationState0.animateWhen(SpectatorPlaybackConditionProcedure.execute(this.level(), this), this.tickCount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
