/*
 * When the client registers layer definitions, gives the game the body-layer builder of each of
 * three entity models, keyed by that model's layer location. A renderer that asks for one of these
 * locations then gets the mesh built by that model's createBodyLayer.
 */
package net.mcreator.blockball.init;

import net.mcreator.blockball.client.model.ModelBall;
import net.mcreator.blockball.client.model.Modelplayer_slim;
import net.mcreator.blockball.client.model.Modelsteve;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Registers the layer definitions of the mod's entity models.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BlockballModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelBall.LAYER_LOCATION, ModelBall::createBodyLayer);
		event.registerLayerDefinition(Modelsteve.LAYER_LOCATION, Modelsteve::createBodyLayer);
		event.registerLayerDefinition(Modelplayer_slim.LAYER_LOCATION, Modelplayer_slim::createBodyLayer);
	}
}
