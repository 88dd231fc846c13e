/*
 * On the client, makes each living entity's render state carry the entity itself under
 * LIVING_ENTITY. Code that only receives the render state can then read the entity back from it.
 */
package net.mcreator.blockball.init;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

/**
 * Stores every living entity on its render state under LIVING_ENTITY.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BlockballModRenderStateModifiers {
	/**
	 * The key's identifier must be unique in the render data, which is why it uses the mod's
	 * namespace.
	 */
	public static final ContextKey<LivingEntity> LIVING_ENTITY = new ContextKey<>(Identifier.fromNamespaceAndPath("blockball", "living_entity"));

	@SubscribeEvent
	public static void registerRenderStateModifiers(RegisterRenderStateModifiersEvent event) {
		// The raw Class cast lets the generic LivingEntityRenderer class stand for every
		// living-entity renderer type under one modifier.
		event.<LivingEntity, LivingEntityRenderState>registerEntityModifier((Class) LivingEntityRenderer.class, (entity, state) -> state.setRenderData(LIVING_ENTITY, entity));
	}
}
