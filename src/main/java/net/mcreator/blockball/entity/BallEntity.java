/*
 * A ball mob whose game behaviour is delegated to three procedures hooked onto vanilla callbacks.
 * One runs when spawning is finalised, one on each player touch, and one on every base tick with
 * the current coordinates. Its attributes come from createAttributes, which BlockballModEntities
 * supplies for the ball type.
 */
package net.mcreator.blockball.entity;

import javax.annotation.Nullable;

import net.mcreator.blockball.procedures.BallOnEntityTickUpdateProcedure;
import net.mcreator.blockball.procedures.BallOnInitialEntitySpawnProcedure;
import net.mcreator.blockball.procedures.BallPlayerCollidesWithThisEntityProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * The football: kicked by sprinting players, it scores when it enters a goal block.
 */
public class BallEntity extends PathfinderMob {
	public BallEntity(EntityType<BallEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "ball_texture";
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// super runs first, so the spawn procedure sees the entity after standard spawn setup; the
		// group data from super is returned unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		BallOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void playerTouch(Player sourceentity) {
		// Vanilla touch handling runs first, then the collision procedure gets the ball and the
		// touching player.
		super.playerTouch(sourceentity);
		BallPlayerCollidesWithThisEntityProcedure.execute(this.level(), this, sourceentity);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// baseTick runs on both logical sides, so the procedure receives whichever level this copy
		// of the ball lives in, along with its current position.
		BallOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Speed 0.3 and 10 maximum health, added on top of the standard mob attribute set.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
