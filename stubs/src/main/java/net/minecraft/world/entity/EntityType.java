// Stand-in for the game's EntityType, written from the mod's callers: makes entities through its factory.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Holds an entity kind's factory, size, eye height and registry key, builds its translation key
 * from that key, and makes its entities only through the factory.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace("player"),
			Builder.<Player>of(null, MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace("player"))));
	private final EntityFactory<T> factory;
	private final float width;
	private final float height;
	private final float eyeHeight;
	private final ResourceKey<EntityType<?>> key;

	private EntityType(EntityFactory<T> factory, float width, float height, float eyeHeight, ResourceKey<EntityType<?>> key) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.eyeHeight = eyeHeight;
		this.key = key;
	}

	@Nullable
	public T create(Level level, EntitySpawnReason reason) {
		return factory.create(this, level);
	}

	/** Makes the entity at the bottom centre of pos with a random yaw, finalizes a mob's spawn and adds it to the level. */
	@Nullable
	public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		T entity = create(level, reason);
		if (entity == null)
			return null;
		entity.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, Mth.wrapDegrees(level.getRandom().nextFloat() * 360.0F), 0.0F);
		if (entity instanceof Mob mob) {
			mob.yHeadRot = mob.getYRot();
			mob.yBodyRot = mob.getYRot();
			mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null);
		}
		level.addFreshEntity(entity);
		return entity;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getEyeHeight() {
		return eyeHeight;
	}

	public String getDescriptionId() {
		return "entity." + key.identifier().getNamespace() + "." + key.identifier().getPath();
	}

	public Component getDescription() {
		return Component.translatable(getDescriptionId());
	}

	@Override
	public String toString() {
		return key.identifier().toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
			private float width = 0.6F;
		private float height = 1.8F;
		private float eyeHeight = -1;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
			}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			// The category is dropped here, unlike the game, whose EntityType keeps it and returns
			// it from getCategory.
			return new Builder<>(factory);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> eyeHeight(float eyeHeight) {
			this.eyeHeight = eyeHeight;
			return this;
		}

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			return new EntityType<>(factory, width, height, eyeHeight < 0 ? height * 0.85F : eyeHeight, key);
		}
	}
}
