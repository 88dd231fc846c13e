/*
 * Client screen for the main menu container, drawn on a fixed background texture. Three buttons
 * each send a MenuButtonMessage to the server with an index from 0 to 2 and the container's x, y,
 * z, then run the same action locally. Teams and match always act, while the settings button is
 * shown and clickable only when SettingsProcedure returns true. The screen has no text boxes, so
 * updateMenuState has nothing to apply.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.MenuButtonMessage;
import net.mcreator.blockball.procedures.SettingsProcedure;
import net.mcreator.blockball.world.inventory.MenuMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class MenuScreen extends AbstractContainerScreen<MenuMenu> implements BlockballModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_teams;
	private Button button_match;
	private Button button_settings;

	/**
	 * Resolved within the blockball namespace; it is drawn at full panel size on every frame.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("blockball:textures/screens/menu.png");

	public MenuScreen(MenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// No element here takes state, so the flag is set and cleared with nothing in between.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Copies the whole texture from 0,0 at 176 by 166, with the texture size given as the
		// panel size, so it is drawn at one texel per GUI pixel at the panel's corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is GLFW's Escape key code; it closes the container instead of going to the default
		// handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The title sits at offset 61,6 inside the panel, drawn in an opaque dark grey ARGB colour
		// without shadow.
		guiGraphics.text(font, Component.translatable("gui.blockball.menu.label_blockball"), 61, 6, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Index 0, sent with no condition; the local x and y shadow the fields, and z is read from
		// the field.
		button_teams = Button.builder(Component.translatable("gui.blockball.menu.button_teams"), e -> {
			int x = MenuScreen.this.x;
			int y = MenuScreen.this.y;
			ClientPacketDistributor.sendToServer(new MenuButtonMessage(0, x, y, z));
			MenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 28, 50, 20).build();
		this.addRenderableWidget(button_teams);
		button_match = Button.builder(Component.translatable("gui.blockball.menu.button_match"), e -> {
			int x = MenuScreen.this.x;
			int y = MenuScreen.this.y;
			ClientPacketDistributor.sendToServer(new MenuButtonMessage(1, x, y, z));
			MenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 63, this.topPos + 28, 50, 20).build();
		this.addRenderableWidget(button_match);
		button_settings = Button.builder(Component.translatable("gui.blockball.menu.button_settings"), e -> {
			int x = MenuScreen.this.x;
			int y = MenuScreen.this.y;
			// SettingsProcedure takes no arguments, so this gate does not depend on the world or
			// the player.
			if (SettingsProcedure.execute()) {
				ClientPacketDistributor.sendToServer(new MenuButtonMessage(2, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 118, this.topPos + 28, 51, 20).build();
		this.addRenderableWidget(button_settings);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Re-evaluated every tick so the button appears or hides while the screen is open.
		button_settings.visible = SettingsProcedure.execute();
	}
}
