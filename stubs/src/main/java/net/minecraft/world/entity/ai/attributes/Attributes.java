// Stand-in for the game's Attributes, written from the mod's callers.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute("attribute.name.max_health", 20.0));
	public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute("attribute.name.movement_speed", 0.7));

	private Attributes() {
	}
}
