/*
 * Client screen for the extra match settings container: one text box for the goal count and
 * buttons for back, save and PVP on and off. The text box mirrors typed text to the menu through
 * sendMenuStateUpdate, and updateMenuState writes values arriving from the menu without sending
 * them back. Each button sends a MoreGameSettingsButtonMessage to the server with an index from 0
 * to 3 and the container's x, y, z, then runs the same action locally. Save and the PVP buttons
 * act only when their procedures, which also drive visibility in containerTick, return true.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.MoreGameSettingsButtonMessage;
import net.mcreator.blockball.procedures.PVPoffProcedure;
import net.mcreator.blockball.procedures.PVPonProcedure;
import net.mcreator.blockball.procedures.SavedisplayProcedure;
import net.mcreator.blockball.world.inventory.MoreGameSettingsMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class MoreGameSettingsScreen extends AbstractContainerScreen<MoreGameSettingsMenu> implements BlockballModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState writes into the text box, so the box's responder skips
	 * sending that value back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox first_to_goals;
	private Button button_back;
	private Button button_save;
	private Button button_on;
	private Button button_off;

	public MoreGameSettingsScreen(MoreGameSettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only element type 0 with a String state named first_to_goals is applied; other updates
		// are ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("first_to_goals")) {
				first_to_goals.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The hover area spans mouseX strictly between leftPos-85 and leftPos+5 and mouseY
		// strictly between topPos-14 and topPos+4, covering the "first to" label and most of the
		// text box; with leftPos 100, x from 16 to 104 counts.
		if (mouseX > leftPos - 85 && mouseX < leftPos + 5 && mouseY > topPos - 14 && mouseY < topPos + 4)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.blockball.more_game_settings.tooltip_0_infinite"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// Registered with addWidget only, so the box is drawn here, after the buttons and
		// background.
		first_to_goals.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is GLFW's Escape key code; it closes the container even while the text box has
		// focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box receives every other key, and its result ends handling here.
		if (first_to_goals.isFocused())
			return first_to_goals.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize reruns init, which makes a new empty box; restoring the saved text also
		// fires the responder, which sends it to the menu.
		String first_to_goalsValue = first_to_goals.getValue();
		super.resize(width, height);
		first_to_goals.setValue(first_to_goalsValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Offsets are relative to leftPos and topPos; the negative ones draw left of and above the
		// 176 by 166 panel, in opaque white.
		guiGraphics.text(font, Component.translatable("gui.blockball.more_game_settings.label_first_to"), -84, -11, -1, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.more_game_settings.label_match_settings"), 51, -29, -1, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.more_game_settings.label_pvp"), -84, 22, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// The box spans leftPos-39 to leftPos+6 and topPos-15 to topPos+5, just above the panel's
		// top edge.
		first_to_goals = new EditBox(this.font, this.leftPos - 39, this.topPos - 15, 45, 20, Component.translatable("gui.blockball.more_game_settings.first_to_goals"));
		// No character filter is applied, so any text up to 8192 characters is sent as the goal
		// value.
		first_to_goals.setMaxLength(8192);
		// Typing sends each change straight to the menu under element type 0 and the name
		// first_to_goals.
		first_to_goals.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "first_to_goals", content, false);
		});
		first_to_goals.setHint(Component.translatable("gui.blockball.more_game_settings.first_to_goals"));
		this.addWidget(this.first_to_goals);
		// Index 0 with no condition; the local x and y shadow the fields, z is read from the
		// field, and the server message goes out before the local action.
		button_back = Button.builder(Component.translatable("gui.blockball.more_game_settings.button_back"), e -> {
			int x = MoreGameSettingsScreen.this.x;
			int y = MoreGameSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new MoreGameSettingsButtonMessage(0, x, y, z));
			MoreGameSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 111, this.topPos + 176, 45, 20).build();
		this.addRenderableWidget(button_back);
		button_save = Button.builder(Component.translatable("gui.blockball.more_game_settings.button_save"), e -> {
			int x = MoreGameSettingsScreen.this.x;
			int y = MoreGameSettingsScreen.this.y;
			// Uses the same SavedisplayProcedure check as the game settings screen's save button,
			// rechecked at click time.
			if (SavedisplayProcedure.execute(world)) {
				ClientPacketDistributor.sendToServer(new MoreGameSettingsButtonMessage(1, x, y, z));
				MoreGameSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 60, this.topPos + 176, 45, 20).build();
		this.addRenderableWidget(button_save);
		// The on and off buttons nearly overlap at leftPos-41 to about leftPos, and their separate
		// PVP procedures decide which is shown and clickable.
		button_on = Button.builder(Component.translatable("gui.blockball.more_game_settings.button_on"), e -> {
			int x = MoreGameSettingsScreen.this.x;
			int y = MoreGameSettingsScreen.this.y;
			if (PVPonProcedure.execute(world)) {
				ClientPacketDistributor.sendToServer(new MoreGameSettingsButtonMessage(2, x, y, z));
				MoreGameSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos - 40, this.topPos + 18, 35, 20).build();
		this.addRenderableWidget(button_on);
		button_off = Button.builder(Component.translatable("gui.blockball.more_game_settings.button_off"), e -> {
			int x = MoreGameSettingsScreen.this.x;
			int y = MoreGameSettingsScreen.this.y;
			if (PVPoffProcedure.execute(world)) {
				ClientPacketDistributor.sendToServer(new MoreGameSettingsButtonMessage(3, x, y, z));
				MoreGameSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos - 41, this.topPos + 18, 40, 20).build();
		this.addRenderableWidget(button_off);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Every tick, each gated button's visibility is reset from the same procedure that guards
		// its click; the back button is never hidden.
		button_save.visible = SavedisplayProcedure.execute(world);
		button_on.visible = PVPonProcedure.execute(world);
		button_off.visible = PVPoffProcedure.execute(world);
	}
}
