// Stand-in for the game's EntityModelSet, written from the mod's callers: the layer definitions by location.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

	public void register(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
		layers.put(layer, definition);
	}

	public ModelPart bakeLayer(ModelLayerLocation layer) {
		Supplier<LayerDefinition> definition = layers.get(layer);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.get().bakeRoot();
	}
}
