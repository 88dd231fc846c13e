/*
 * Binds the ball and spectator entity types to their renderers on the client; each constructor
 * reference receives the renderer context it bakes its model layer from.
 */
package net.mcreator.blockball.init;

import net.mcreator.blockball.client.renderer.BallRenderer;
import net.mcreator.blockball.client.renderer.SpectatorRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BlockballModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(BlockballModEntities.BALL.get(), BallRenderer::new);
		event.registerEntityRenderer(BlockballModEntities.SPECTATOR.get(), SpectatorRenderer::new);
	}
}
