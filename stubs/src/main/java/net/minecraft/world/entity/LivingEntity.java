// Stand-in for the game's LivingEntity, written from the mod's callers.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

/**
 * Builds attribute instances from the type's default supplier and feeds each tick's horizontal
 * move into the walk animation.
 */
public abstract class LivingEntity extends Entity {
	public float yHeadRot;
	public float yBodyRot;
	public int hurtTime;
	public int deathTime;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		if (supplier != null)
			supplier.baseValues().forEach((attribute, base) -> attributes.put(attribute.value(), new AttributeInstance(attribute, base)));
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.get(attribute.value());
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		AttributeInstance instance = getAttribute(attribute);
		// A missing attribute gives its default here, whereas the game throws
		// IllegalArgumentException.
		return instance == null ? attribute.value().getDefaultValue() : instance.getValue();
	}

	@Override
	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	@Override
	public void tick() {
		super.tick();
		double dx = getX() - xo;
		double dz = getZ() - zo;
		walkAnimation.update((float) Math.sqrt(dx * dx + dz * dz));
	}
}
