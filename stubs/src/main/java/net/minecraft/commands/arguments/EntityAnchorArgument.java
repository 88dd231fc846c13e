// Stand-in for the game's EntityAnchorArgument, written from the mod's callers.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES;

		public Vec3 apply(Entity entity) {
			return this == EYES ? entity.getEyePosition() : entity.position();
		}
	}
}
