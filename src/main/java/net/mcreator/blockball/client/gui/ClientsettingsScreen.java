/*
 * Client screen for two per-player toggles. Each row stacks an on and an off button at one spot,
 * and containerTick sets their visibility every client tick from the four Show procedures. A click
 * checks its procedure again, sends a ClientsettingsButtonMessage with the button id and the menu
 * position to the server, and runs the same handler on the client at once.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.ClientsettingsButtonMessage;
import net.mcreator.blockball.procedures.ShowachievementoffProcedure;
import net.mcreator.blockball.procedures.ShowachievementonProcedure;
import net.mcreator.blockball.procedures.ShowminoffProcedure;
import net.mcreator.blockball.procedures.ShowminonProcedure;
import net.mcreator.blockball.world.inventory.ClientsettingsMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * The player's own settings: achievements and the 1-minute notice. Each row has an on and an off
 * button at one spot; "on" shows while the setting is on and turns it off. Ids 0 to 3 must match
 * ClientsettingsButtonMessage.
 */
public class ClientsettingsScreen extends AbstractContainerScreen<ClientsettingsMenu> implements BlockballModScreens.ScreenAccessor {
	/**
	 * Menu position copied from the container; sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private Button button_on;
	private Button button_off;
	private Button button_on1;
	private Button button_off1;

	public ClientsettingsScreen(ClientsettingsMenu container, Inventory inventory, Component text) {
		// 176 by 166 is the panel size from which leftPos and topPos are centred.
		super(container, inventory, text, 176, 166);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is the GLFW Escape key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner; -1 is opaque white in ARGB and
		// false turns off the text shadow.
		guiGraphics.text(font, Component.translatable("gui.blockball.clientsettings.label_client_settings"), 52, 6, -1, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.clientsettings.label_achievements"), 10, 36, -1, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.clientsettings.label_1_minute_notice"), 10, 66, -1, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, on which every button position below depends.
		super.init();
		button_on = Button.builder(Component.translatable("gui.blockball.clientsettings.button_on"), e -> {
			// These locals shadow the fields; z is read from the field directly.
			int x = ClientsettingsScreen.this.x;
			int y = ClientsettingsScreen.this.y;
			// Checked again on click, because visibility is only set in containerTick.
			if (ShowachievementonProcedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new ClientsettingsButtonMessage(0, x, y, z));
				// The same id is handled on this side right after the packet is sent, instead of
				// waiting for the server.
				ClientsettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 120, this.topPos + 30, 35, 20).build();
		this.addRenderableWidget(button_on);
		button_off = Button.builder(Component.translatable("gui.blockball.clientsettings.button_off"), e -> {
			int x = ClientsettingsScreen.this.x;
			int y = ClientsettingsScreen.this.y;
			if (ShowachievementoffProcedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new ClientsettingsButtonMessage(1, x, y, z));
				ClientsettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 120, this.topPos + 30, 40, 20).build();
		this.addRenderableWidget(button_off);
		// Second row, 30 pixels lower, for the one-minute notice.
		button_on1 = Button.builder(Component.translatable("gui.blockball.clientsettings.button_on1"), e -> {
			int x = ClientsettingsScreen.this.x;
			int y = ClientsettingsScreen.this.y;
			if (ShowminonProcedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new ClientsettingsButtonMessage(2, x, y, z));
				ClientsettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 120, this.topPos + 60, 35, 20).build();
		this.addRenderableWidget(button_on1);
		button_off1 = Button.builder(Component.translatable("gui.blockball.clientsettings.button_off1"), e -> {
			int x = ClientsettingsScreen.this.x;
			int y = ClientsettingsScreen.this.y;
			if (ShowminoffProcedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new ClientsettingsButtonMessage(3, x, y, z));
				ClientsettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 120, this.topPos + 60, 40, 20).build();
		this.addRenderableWidget(button_off1);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// A hidden button cannot be clicked; the click handlers check again for changes made
		// between two ticks.
		button_on.visible = ShowachievementonProcedure.execute(entity);
		button_off.visible = ShowachievementoffProcedure.execute(entity);
		button_on1.visible = ShowminonProcedure.execute(entity);
		button_off1.visible = ShowminoffProcedure.execute(entity);
	}
}
