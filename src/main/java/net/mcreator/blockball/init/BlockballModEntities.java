/*
 * Creates the deferred entity type register for the blockball namespace. It declares the ball and
 * spectator types through a helper that builds each one with a resource key of the same name, and
 * supplies their attribute sets when the attribute creation event fires. The holders only resolve
 * after REGISTRY has been attached to the mod event bus.
 */
package net.mcreator.blockball.init;

import net.mcreator.blockball.entity.BallEntity;
import net.mcreator.blockball.entity.SpectatorEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the ball and spectator entity types and their attributes.
 */
@EventBusSubscriber
public class BlockballModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "blockball");
	/**
	 * Ball: MISC category with a 0.6 by 0.6 hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BallEntity>> BALL = register("ball",
			EntityType.Builder.<BallEntity>of(BallEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	/**
	 * Spectator: CREATURE category, 0.6 wide and 1.8 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpectatorEntity>> SPECTATOR = register("spectator",
			EntityType.Builder.<SpectatorEntity>of(SpectatorEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder runs lazily when the registry fires, and the key built from registryname
		// matches the entry's own name, so both refer to blockball:<name>.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("blockball", registryname))));
	}

	/**
	 * Each living entity type needs an attribute set registered here; a mob type without one
	 * cannot be created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(BALL.get(), BallEntity.createAttributes().build());
		event.put(SPECTATOR.get(), SpectatorEntity.createAttributes().build());
	}
}
