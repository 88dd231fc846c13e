// Stand-in for the game's Entity, written from the mod's callers. Its tick moves it by its delta movement with plain
// drag and gravity, stopping on top of blocks that have collision.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.neoforged.neoforge.attachment.AttachmentHolder;

/**
 * Keeps an entity's id, UUID, current and previous position, rotation, motion and flags, takes its
 * box and eye height from its EntityType, and takes its team from the level's scoreboard.
 */
public abstract class Entity extends AttachmentHolder implements CommandSource {
	private static int nextId;
	private final EntityType<?> type;
	private Level level;
	private final int id = ++nextId;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	public double xo, yo, zo;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public int tickCount;
	private boolean removed;
	private boolean sprinting;
	private boolean shiftKeyDown;
	private boolean glowingTag;
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void snapTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		xo = x;
		yo = y;
		zo = z;
		setYRot(yRot);
		setXRot(xRot);
	}

	public void teleportTo(double x, double y, double z) {
		snapTo(x, y, z, yRot, xRot);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public float getYHeadRot() {
		return 0.0F;
	}

	public void setYHeadRot(float yHeadRot) {
	}

	/** (xRot, yRot) as the game gives it. */
	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	/** Unit vector of where the entity looks (yRot 0 looks south, +z). */
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.apply(this);
		double dx = target.x - from.x;
		double dy = target.y - from.y;
		double dz = target.z - from.z;
		setXRot(Mth.wrapDegrees((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)))));
		setYRot(Mth.wrapDegrees((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F));
		setYHeadRot(getYRot());
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public AABB getBoundingBox() {
		double half = getBbWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
	}

	public double getEyeY() {
		return y + type.getEyeHeight();
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, getEyeY(), z);
	}

	/** baseTick, then one step of movement: position += delta; delta loses 0.08 downwards and keeps 91% (98% vertically). */
	public void tick() {
		// Unlike the game's Entity, whose tick only calls baseTick, this tick also moves the
		// entity and lands it on blocks. For example, from rest dy becomes (0 - 0.08) * 0.98 =
		// -0.0784.
		baseTick();
		double nx = x + deltaMovement.x;
		double ny = y + deltaMovement.y;
		double nz = z + deltaMovement.z;
		double dy = (deltaMovement.y - 0.08) * 0.98;
		if (deltaMovement.y <= 0 && level.getBlockState(BlockPos.containing(nx, ny, nz)).blocksMotion()) {
			ny = Math.floor(ny) + 1.0;
			dy = 0;
		}
		setPos(nx, ny, nz);
		deltaMovement = new Vec3(deltaMovement.x * 0.91, dy, deltaMovement.z * 0.91);
	}

	public void baseTick() {
		xo = x;
		yo = y;
		zo = z;
		tickCount++;
	}

	/** Called by the level's tick for a player within one block. */
	public void playerTouch(Player player) {
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public Component getName() {
		return type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	public String getScoreboardName() {
		return getStringUUID();
	}

	@Nullable
	public PlayerTeam getTeam() {
		return level.getScoreboard().getPlayersTeam(getScoreboardName());
	}

	public boolean isAlliedTo(Entity other) {
		return getTeam() != null && getTeam() == other.getTeam();
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void setGlowingTag(boolean glowing) {
		this.glowingTag = glowing;
	}

	/** NeoForge's data kept with the entity. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@Override
	public void sendSystemMessage(Component message) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "', x=" + x + ", y=" + y + ", z=" + z + "]";
	}
}
