// Stand-in for the game's Minecraft (the client), written from the mod's callers. One per process; the driver
// attaches it to each world it opens (joinWorld) and plays through it: tick, pressKey/releaseKey, renderLevel.
package net.minecraft.client;

import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static Minecraft instance;
	public final Options options = new Options();
	public final Font font = new Font();
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	private final EntityModelSet entityModels = new EntityModelSet();
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private EntityRenderDispatcher entityRenderDispatcher;
	private MinecraftServer server;
	private boolean shiftDown;

	public static Minecraft getInstance() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/** Driver: play the given server player of this server (a new ClientLevel and LocalPlayer). */
	public void joinWorld(MinecraftServer server, ServerPlayer serverPlayer) {
		setScreen(null);
		this.server = server;
		this.level = new ClientLevel(serverPlayer.level());
		this.player = new LocalPlayer(level, serverPlayer.getGameProfile());
		syncPlayer();
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(GUI_WIDTH, GUI_HEIGHT);
	}

	public boolean hasShiftDown() {
		return shiftDown;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public RenderBuffers renderBuffers() {
		return renderBuffers;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		if (entityRenderDispatcher == null)
			entityRenderDispatcher = new EntityRenderDispatcher(entityModels);
		return entityRenderDispatcher;
	}

	/** Driver: one client tick (ClientTickEvent.Pre, the player kept at its server twin's place, screen tick, ClientTickEvent.Post). */
	public void tick() {
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		syncPlayer();
		if (screen != null)
			screen.tick();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	private void syncPlayer() {
		ServerPlayer twin = server.getPlayerList().getPlayer(player.getUUID());
		if (twin != null) {
			player.setPos(twin.getX(), twin.getY(), twin.getZ());
			player.setYRot(twin.getYRot());
			player.setXRot(twin.getXRot());
		}
	}

	/** Driver: a key goes down (GLFW code). The open screen gets it; with none open, the key mappings on it are pressed. */
	public void pressKey(int key) {
		if (key == 340 || key == 344)
			shiftDown = true;
		if (screen != null) {
			screen.keyPressed(new KeyEvent(key, 0, 0));
		} else {
			KeyMapping.set(new InputConstants.Key(key), true);
			KeyMapping.click(new InputConstants.Key(key));
		}
	}

	/** Driver: a key comes up. */
	public void releaseKey(int key) {
		if (key == 340 || key == 344)
			shiftDown = false;
		KeyMapping.set(new InputConstants.Key(key), false);
	}

	/** Driver: one frame of the level's entities; returns what was drawn, one line each. */
	public List<String> renderLevel(float partialTick) {
		MultiBufferSource.BufferSource buffers = renderBuffers.bufferSource();
		buffers.clear();
		for (Entity entity : level.getAllEntities())
			getEntityRenderDispatcher().render(entity, partialTick, new PoseStack(), buffers);
		return buffers.lines();
	}
}
