// Stand-in for the game's Direction, written from the mod's callers.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0, Axis.Y),
	UP(0, 1, 0, Axis.Y),
	NORTH(0, 0, -1, Axis.Z),
	SOUTH(0, 0, 1, Axis.Z),
	WEST(-1, 0, 0, Axis.X),
	EAST(1, 0, 0, Axis.X);

	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private final int stepX;
	private final int stepY;
	private final int stepZ;
	private final Axis axis;

	Direction(int stepX, int stepY, int stepZ, Axis axis) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
		this.axis = axis;
	}

	public int getStepX() {
		return stepX;
	}

	public int getStepY() {
		return stepY;
	}

	public int getStepZ() {
		return stepZ;
	}

	public AxisDirection getAxisDirection() {
		return stepX + stepY + stepZ > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	public Direction getOpposite() {
		return fromAxisAndDirection(axis, getAxisDirection() == AxisDirection.POSITIVE ? AxisDirection.NEGATIVE : AxisDirection.POSITIVE);
	}

	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}

	@Override
	public String getSerializedName() {
		return getName();
	}

	public static Direction fromAxisAndDirection(Axis axis, AxisDirection direction) {
		boolean positive = direction == AxisDirection.POSITIVE;
		return switch (axis) {
			case X -> positive ? EAST : WEST;
			case Y -> positive ? UP : DOWN;
			case Z -> positive ? SOUTH : NORTH;
		};
	}

	/** The horizontal direction a yaw (degrees, 0 = south) faces. */
	public static Direction fromYRot(double yRot) {
		return BY_2D[Mth.floor(yRot / 90.0 + 0.5) & 3];
	}

	public enum Axis implements StringRepresentable {
		X, Y, Z;

		@Override
		public String getSerializedName() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
