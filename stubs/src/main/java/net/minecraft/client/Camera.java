// Stand-in for the game's Camera, written from the mod's callers (CameraAccessor targets its detached field).
package net.minecraft.client;

public class Camera {
	@SuppressWarnings("unused")
	private boolean detached;
}
