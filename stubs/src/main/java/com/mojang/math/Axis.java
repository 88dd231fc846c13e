// Stand-in for the game's Axis, written from the mod's callers.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis YP = r -> new Quaternionf().rotationY(r);
	Axis ZP = r -> new Quaternionf().rotationZ(r);

	Quaternionf rotation(float radians);

	default Quaternionf rotationDegrees(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}
