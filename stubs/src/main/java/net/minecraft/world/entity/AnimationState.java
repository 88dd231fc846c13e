// Stand-in for the game's AnimationState, written from the mod's callers: the tick an animation started at, if running.
package net.minecraft.world.entity;

public class AnimationState {
	private static final int STOPPED = Integer.MIN_VALUE;
	private int startTick = STOPPED;

	public void start(int tickCount) {
		startTick = tickCount;
	}

	public void stop() {
		startTick = STOPPED;
	}

	public boolean isStarted() {
		return startTick != STOPPED;
	}

	public void animateWhen(boolean condition, int tickCount) {
		if (!condition)
			stop();
		else if (!isStarted())
			start(tickCount);
	}

	/** Time since the start at 50 ms per tick. */
	public long getTimeInMillis(float ageInTicks) {
		return (long) ((ageInTicks - startTick) * 50);
	}
}
