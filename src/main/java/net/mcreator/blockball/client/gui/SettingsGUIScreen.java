/*
 * Runs the settings menu for an open SettingsGUIMenu as three stacked buttons. Each click sends a
 * SettingsGUIButtonMessage with its id and the menu position to the server, and also calls
 * handleButtonAction locally with the same values. The dev tab button is shown or hidden on every
 * container tick from IfdevProcedure for this screen's player, and its click handler asks the same
 * procedure again before doing anything. Escape closes the container directly.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.SettingsGUIButtonMessage;
import net.mcreator.blockball.procedures.IfdevProcedure;
import net.mcreator.blockball.world.inventory.SettingsGUIMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Settings menu: client settings, songs, and the dev tab while IfdevProcedure holds. Ids 0 to 2
 * must match SettingsGUIButtonMessage.
 */
public class SettingsGUIScreen extends AbstractContainerScreen<SettingsGUIMenu> implements BlockballModScreens.ScreenAccessor {
	/**
	 * Menu position copied once at construction and sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private Button button_client_settings;
	private Button button_songs;
	private Button button_dev_tab;

	public SettingsGUIScreen(SettingsGUIMenu container, Inventory inventory, Component text) {
		// Panel size 176 by 166, which the centred button column depends on.
		super(container, inventory, text, 176, 166);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Nothing on this screen reacts to menu state pushes, so the method is empty.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is the GLFW Escape key.
		if (key == 256) {
			// Closing through the player shuts the menu along with the screen; returning true
			// keeps super from acting on Escape too.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The heading sits 66 pixels in from the panel's left edge; -1 is opaque white.
		guiGraphics.text(font, Component.translatable("gui.blockball.settings_gui.label_settings"), 66, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Id 0 in this handler and ids 1 and 2 below are the values the message handler dispatches
		// on.
		button_client_settings = Button.builder(Component.translatable("gui.blockball.settings_gui.button_client_settings"), e -> {
			int x = SettingsGUIScreen.this.x;
			int y = SettingsGUIScreen.this.y;
			ClientPacketDistributor.sendToServer(new SettingsGUIButtonMessage(0, x, y, z));
			SettingsGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 38, this.topPos + 30, 100, 20).build();
		this.addRenderableWidget(button_client_settings);
		button_songs = Button.builder(Component.translatable("gui.blockball.settings_gui.button_songs"), e -> {
			int x = SettingsGUIScreen.this.x;
			int y = SettingsGUIScreen.this.y;
			ClientPacketDistributor.sendToServer(new SettingsGUIButtonMessage(1, x, y, z));
			SettingsGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 38, this.topPos + 56, 100, 20).build();
		this.addRenderableWidget(button_songs);
		button_dev_tab = Button.builder(Component.translatable("gui.blockball.settings_gui.button_dev_tab"), e -> {
			int x = SettingsGUIScreen.this.x;
			int y = SettingsGUIScreen.this.y;
			// Checked again on click, because visibility is only set in containerTick.
			if (IfdevProcedure.execute(entity)) {
				// When the check fails, no packet is sent and nothing runs locally, so the click
				// has no effect.
				ClientPacketDistributor.sendToServer(new SettingsGUIButtonMessage(2, x, y, z));
				SettingsGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 38, this.topPos + 82, 100, 20).build();
		// The button is added whatever the player's dev status is; only containerTick decides
		// whether it is shown.
		this.addRenderableWidget(button_dev_tab);
	}

	/**
	 * Runs once per client tick while the screen is open, so the button's visibility follows
	 * IfdevProcedure within one tick of a change.
	 */
	@Override
	protected void containerTick() {
		super.containerTick();
		button_dev_tab.visible = IfdevProcedure.execute(entity);
	}
}
