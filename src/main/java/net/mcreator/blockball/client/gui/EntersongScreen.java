/*
 * Runs the song picker for an open EntersongMenu. It copies the menu's position and player once,
 * then on every label pass draws a heading and the current title and artist returned by the two
 * Showshowcasesongs procedures. Each of the three buttons sends an EntersongButtonMessage with its
 * id and that position to the server, and runs the same handleButtonAction on the client with
 * identical arguments, so both sides react to one press. Escape closes the container through the
 * player instead of going through the default key handling.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.EntersongButtonMessage;
import net.mcreator.blockball.procedures.ShowshowcasesongsProcedure;
import net.mcreator.blockball.procedures.ShowshowcasesongsartistProcedure;
import net.mcreator.blockball.world.inventory.EntersongMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Song picker: title and artist of the showcased song, back/next arrows and select. Ids 0 to 2
 * must match EntersongButtonMessage.
 */
public class EntersongScreen extends AbstractContainerScreen<EntersongMenu> implements BlockballModScreens.ScreenAccessor {
	/**
	 * Block position copied from the menu at construction; it is passed unchanged in every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	private Button button_back;
	private Button button_next;
	private Button button_select;

	public EntersongScreen(EntersongMenu container, Inventory inventory, Component text) {
		// 176 by 166 is the panel size that leftPos and topPos are derived from, and every button
		// and label offset below is measured from that panel.
		super(container, inventory, text, 176, 166);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * No element here reacts to menu state pushes, so updates from the server are ignored.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is turned into a raw key code so it can be compared with a plain number.
		int key = InputConstants.getKey(event).getValue();
		// 256 is the GLFW Escape key.
		if (key == 256) {
			// Closing through the player closes the menu as well as the screen; returning true
			// stops super from handling Escape a second time.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top left corner; -1 is opaque white in ARGB.
		guiGraphics.text(font, Component.translatable("gui.blockball.entersong.label_songs"), 74, 6, -1, false);
		// Title and artist are fetched again on each label pass, so a back or next press shows its
		// result without reopening the screen.
		guiGraphics.text(font, ShowshowcasesongsProcedure.execute(entity), 40, 40, -1, false);
		guiGraphics.text(font, ShowshowcasesongsartistProcedure.execute(entity), 40, 54, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_back = Button.builder(Component.translatable("gui.blockball.entersong.button_back"), e -> {
			// The locals copy the screen's x and y, while z is read straight from the field; all
			// three reach both the packet and the local call.
			int x = EntersongScreen.this.x;
			int y = EntersongScreen.this.y;
			ClientPacketDistributor.sendToServer(new EntersongButtonMessage(0, x, y, z));
			EntersongButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 10, this.topPos + 42, 20, 20).build();
		this.addRenderableWidget(button_back);
		button_next = Button.builder(Component.translatable("gui.blockball.entersong.button_next"), e -> {
			int x = EntersongScreen.this.x;
			int y = EntersongScreen.this.y;
			ClientPacketDistributor.sendToServer(new EntersongButtonMessage(1, x, y, z));
			EntersongButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 146, this.topPos + 42, 20, 20).build();
		this.addRenderableWidget(button_next);
		button_select = Button.builder(Component.translatable("gui.blockball.entersong.button_select"), e -> {
			int x = EntersongScreen.this.x;
			int y = EntersongScreen.this.y;
			ClientPacketDistributor.sendToServer(new EntersongButtonMessage(2, x, y, z));
			EntersongButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 63, this.topPos + 80, 50, 20).build();
		this.addRenderableWidget(button_select);
	}
}
