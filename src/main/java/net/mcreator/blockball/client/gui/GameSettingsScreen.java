/*
 * Client screen for the game settings container. Two text boxes hold minutes and seconds and
 * mirror their text to the menu through sendMenuStateUpdate, while updateMenuState writes values
 * arriving the other way without sending them back. Seven buttons each send a
 * GameSettingsButtonMessage to the server with an index from 0 to 6 and the container's x, y, z,
 * and then run the same action locally. Each click is gated by the same procedure that
 * containerTick uses every tick to set that button's visibility. A stop notice, a match error and
 * a tooltip over the password button also appear only when their procedures return true.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.GameSettingsButtonMessage;
import net.mcreator.blockball.procedures.ErrormessagenameProcedure;
import net.mcreator.blockball.procedures.HideplaybuttoneProcedure;
import net.mcreator.blockball.procedures.OvertimedisplayoffProcedure;
import net.mcreator.blockball.procedures.OvertimedisplayonProcedure;
import net.mcreator.blockball.procedures.PasswordconditionProcedure;
import net.mcreator.blockball.procedures.PasswordtooltipProcedure;
import net.mcreator.blockball.procedures.SavedisplayProcedure;
import net.mcreator.blockball.procedures.ShowmatcherrorProcedure;
import net.mcreator.blockball.procedures.StopbuttonshowProcedure;
import net.mcreator.blockball.world.inventory.GameSettingsMenu;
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

public class GameSettingsScreen extends AbstractContainerScreen<GameSettingsMenu> implements BlockballModScreens.ScreenAccessor {
	/**
	 * Copied from the container in the constructor; x, y and z travel with every button message,
	 * and world and entity are passed to the visibility procedures.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState writes into a text box, so the box's responder can tell an
	 * incoming value from user typing.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox GameMins;
	private EditBox GameSecs;
	private Button button_save;
	private Button button_play;
	private Button button_stop;
	private Button button_on;
	private Button button_off;
	private Button button_more_settings;
	private Button button_create_password;

	public GameSettingsScreen(GameSettingsMenu container, Inventory inventory, Component text) {
		// The panel is 176 by 166; the superclass derives leftPos and topPos from it, and every
		// widget below is offset from those, many lying outside the panel.
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Raised before setValue because setValue fires the box's responder; without the flag,
		// each value pushed in would be sent straight back as a new menu state update.
		menuStateUpdateActive = true;
		// Only element type 0 with a String state is applied, and only to the two known box names;
		// anything else passes through with no effect.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("GameMins")) {
				GameMins.setValue(stringState);
			} else if (name.equals("GameSecs")) {
				GameSecs.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The hover box spans mouseX strictly between leftPos-119 and leftPos-22 and mouseY
		// strictly between topPos-29 and topPos-13, inside the create-password button's bounds;
		// with leftPos 200, x from 82 to 177 counts.
		if (PasswordconditionProcedure.execute(world, entity) && mouseX > leftPos - 119 && mouseX < leftPos - 22 && mouseY > topPos - 29 && mouseY < topPos - 13) {
			String hoverText = PasswordtooltipProcedure.execute();
			if (hoverText != null)
				guiGraphics.setComponentTooltipForNextFrame(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes were registered with addWidget, which gives input but no drawing, so they must
		// be drawn here after the rest of the screen.
		GameMins.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		GameSecs.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is GLFW's Escape key code; it always closes the container, even while a text box has
		// focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While a box has focus it takes every other key and its result is returned, so those keys
		// never reach super.keyPressed.
		if (GameMins.isFocused())
			return GameMins.keyPressed(event);
		if (GameSecs.isFocused())
			return GameSecs.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize rebuilds the screen through init, which creates fresh, empty boxes, so the
		// typed text is saved first.
		String GameMinsValue = GameMins.getValue();
		String GameSecsValue = GameSecs.getValue();
		super.resize(width, height);
		// Restoring happens with the flag false, so the responder also sends the restored text to
		// the menu.
		GameMins.setValue(GameMinsValue);
		GameSecs.setValue(GameSecsValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos; negative values place text left of
		// or above the panel.
		guiGraphics.text(font, Component.translatable("gui.blockball.game_settings.label_game_settings"), 57, -33, -1, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.game_settings.label_time"), 74, 6, -1, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.game_settings.label_minutes"), -19, 19, -1, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.game_settings.label_seconds"), 140, 18, -1, false);
		// -65536 is opaque red in ARGB; this notice shows under the same condition that shows the
		// stop button.
		if (StopbuttonshowProcedure.execute(world))
			guiGraphics.text(font, Component.translatable("gui.blockball.game_settings.label_settings_can_not_be_change_in_a"), -51, 143, -65536, false);
		// The text comes from ErrormessagenameProcedure as returned, not from a translation key.
		if (ShowmatcherrorProcedure.execute(world))
			guiGraphics.text(font, ErrormessagenameProcedure.execute(world), 13, 130, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.game_settings.label_overtime"), -38, 80, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// The minutes box spans leftPos-60 to leftPos+60, and the seconds box starts at
		// leftPos+102.
		GameMins = new EditBox(this.font, this.leftPos - 60, this.topPos + 34, 120, 20, Component.translatable("gui.blockball.game_settings.GameMins"));
		// No character filter is set, so any text up to 8192 characters is sent to the menu.
		GameMins.setMaxLength(8192);
		GameMins.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "GameMins", content, false);
		});
		GameMins.setHint(Component.translatable("gui.blockball.game_settings.GameMins"));
		this.addWidget(this.GameMins);
		GameSecs = new EditBox(this.font, this.leftPos + 102, this.topPos + 34, 120, 20, Component.translatable("gui.blockball.game_settings.GameSecs"));
		GameSecs.setMaxLength(8192);
		GameSecs.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "GameSecs", content, false);
		});
		GameSecs.setHint(Component.translatable("gui.blockball.game_settings.GameSecs"));
		this.addWidget(this.GameSecs);
		// The local x and y shadow the fields with the same values, while z is read from the
		// field; the message goes to the server first, then handleButtonAction runs the same index
		// on the client.
		button_save = Button.builder(Component.translatable("gui.blockball.game_settings.button_save"), e -> {
			int x = GameSettingsScreen.this.x;
			int y = GameSettingsScreen.this.y;
			// Checked again at click time with the condition containerTick uses for visibility, so
			// a click while it is false does nothing.
			if (SavedisplayProcedure.execute(world)) {
				ClientPacketDistributor.sendToServer(new GameSettingsButtonMessage(0, x, y, z));
				GameSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos - 35, this.topPos + 172, 45, 20).build();
		this.addRenderableWidget(button_save);
		button_play = Button.builder(Component.translatable("gui.blockball.game_settings.button_play"), e -> {
			int x = GameSettingsScreen.this.x;
			int y = GameSettingsScreen.this.y;
			if (HideplaybuttoneProcedure.execute(world)) {
				ClientPacketDistributor.sendToServer(new GameSettingsButtonMessage(1, x, y, z));
				GameSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 56, this.topPos + 172, 45, 20).build();
		this.addRenderableWidget(button_play);
		// Index 2; it shares StopbuttonshowProcedure with the red notice label, so both appear
		// together.
		button_stop = Button.builder(Component.translatable("gui.blockball.game_settings.button_stop"), e -> {
			int x = GameSettingsScreen.this.x;
			int y = GameSettingsScreen.this.y;
			if (StopbuttonshowProcedure.execute(world)) {
				ClientPacketDistributor.sendToServer(new GameSettingsButtonMessage(2, x, y, z));
				GameSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 145, this.topPos + 172, 45, 20).build();
		this.addRenderableWidget(button_stop);
		// The on and off buttons cover almost the same spot, from leftPos-40 to about leftPos, and
		// their visibility procedures decide which of them is seen.
		button_on = Button.builder(Component.translatable("gui.blockball.game_settings.button_on"), e -> {
			int x = GameSettingsScreen.this.x;
			int y = GameSettingsScreen.this.y;
			if (OvertimedisplayonProcedure.execute(world)) {
				ClientPacketDistributor.sendToServer(new GameSettingsButtonMessage(3, x, y, z));
				GameSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos - 38, this.topPos + 96, 35, 20).build();
		this.addRenderableWidget(button_on);
		button_off = Button.builder(Component.translatable("gui.blockball.game_settings.button_off"), e -> {
			int x = GameSettingsScreen.this.x;
			int y = GameSettingsScreen.this.y;
			if (OvertimedisplayoffProcedure.execute(world)) {
				ClientPacketDistributor.sendToServer(new GameSettingsButtonMessage(4, x, y, z));
				GameSettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos - 40, this.topPos + 96, 40, 20).build();
		this.addRenderableWidget(button_off);
		// It shares HideplaybuttoneProcedure with the play button, so the two always show, hide
		// and accept clicks together.
		button_more_settings = Button.builder(Component.translatable("gui.blockball.game_settings.button_more_settings"), e -> {
			int x = GameSettingsScreen.this.x;
			int y = GameSettingsScreen.this.y;
			if (HideplaybuttoneProcedure.execute(world)) {
				ClientPacketDistributor.sendToServer(new GameSettingsButtonMessage(5, x, y, z));
				GameSettingsButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 207, this.topPos + 180, 90, 20).build();
		this.addRenderableWidget(button_more_settings);
		// Unlike the other buttons, its condition also takes the player, the same check that gates
		// the tooltip over it.
		button_create_password = Button.builder(Component.translatable("gui.blockball.game_settings.button_create_password"), e -> {
			int x = GameSettingsScreen.this.x;
			int y = GameSettingsScreen.this.y;
			if (PasswordconditionProcedure.execute(world, entity)) {
				ClientPacketDistributor.sendToServer(new GameSettingsButtonMessage(6, x, y, z));
				GameSettingsButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).bounds(this.leftPos - 120, this.topPos - 31, 100, 20).build();
		this.addRenderableWidget(button_create_password);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Recomputed every tick so visibility follows world state while the screen stays open;
		// this assumes init has already created the buttons.
		button_save.visible = SavedisplayProcedure.execute(world);
		button_play.visible = HideplaybuttoneProcedure.execute(world);
		button_stop.visible = StopbuttonshowProcedure.execute(world);
		button_on.visible = OvertimedisplayonProcedure.execute(world);
		button_off.visible = OvertimedisplayoffProcedure.execute(world);
		button_more_settings.visible = HideplaybuttoneProcedure.execute(world);
		button_create_password.visible = PasswordconditionProcedure.execute(world, entity);
	}
}
