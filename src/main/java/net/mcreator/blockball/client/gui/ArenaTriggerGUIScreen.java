/*
 * Client screen that switches four arena trigger modes on or off, one row each: countdown
 * flashing, team 1 scoring, team 2 scoring and game active. Each row has an on and an off button
 * at the same spot, and containerTick sets every button's visibility each tick from a matching
 * Showmode procedure evaluated at the menu's block position. A click runs that procedure again
 * and, only if it returns true, sends an ArenaTriggerGUIButtonMessage with the button's index to
 * the server and runs the same handler locally.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.ArenaTriggerGUIButtonMessage;
import net.mcreator.blockball.procedures.Showmode2offProcedure;
import net.mcreator.blockball.procedures.Showmode2onProcedure;
import net.mcreator.blockball.procedures.Showmode3offProcedure;
import net.mcreator.blockball.procedures.Showmode3onProcedure;
import net.mcreator.blockball.procedures.Showmode4offProcedure;
import net.mcreator.blockball.procedures.Showmode4onProcedure;
import net.mcreator.blockball.procedures.ShowmodeoffProcedure;
import net.mcreator.blockball.procedures.ShowmodeonProcedure;
import net.mcreator.blockball.world.inventory.ArenaTriggerGUIMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class ArenaTriggerGUIScreen extends AbstractContainerScreen<ArenaTriggerGUIMenu> implements BlockballModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_on;
	private Button button_on1;
	private Button button_on2;
	private Button button_on3;
	private Button button_off;
	private Button button_off1;
	private Button button_off2;
	private Button button_off3;

	public ArenaTriggerGUIScreen(ArenaTriggerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * No widget here holds menu state, so updates from the menu change nothing; the flag is only
	 * set and cleared.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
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
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is GLFW's Escape key code; Escape closes the container immediately instead of using
		// the default key handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	// The title sits at y -29, above the panel; the row labels start at x -75, left of the panel,
	// at the same y values (25, 52, 79, 106) as their buttons, with the mode heading at y 7 just
	// above the first row.
	guiGraphics.text(this.font, Component.translatable("gui.blockball.arena_trigger_gui.label_arena_trigger"), 60, -29, -1, false);
			guiGraphics.text(this.font, Component.translatable("gui.blockball.arena_trigger_gui.label_mode"), 78, 7, -1, false);
			guiGraphics.text(this.font, Component.translatable("gui.blockball.arena_trigger_gui.label_countdown_flashing"), -75, 25, -1, false);
			guiGraphics.text(this.font, Component.translatable("gui.blockball.arena_trigger_gui.label_when_team_1_scores"), -75, 52, -1, false);
			guiGraphics.text(this.font, Component.translatable("gui.blockball.arena_trigger_gui.label_when_team_2_scores"), -75, 79, -1, false);
			guiGraphics.text(this.font, Component.translatable("gui.blockball.arena_trigger_gui.label_when_game_is_active"), -75, 106, -1, false);
		}

	@Override
	public void init() {
		super.init();
		// On buttons use indexes 0 to 3 and off buttons 4 to 7; a row's off index is its on index
		// plus 4, e.g. the team 2 row at y 79 sends 2 for on and 6 for off.
		button_on = Button.builder(Component.translatable("gui.blockball.arena_trigger_gui.button_on"), e -> {
			if (true) {
				int x = ArenaTriggerGUIScreen.this.x;
				int y = ArenaTriggerGUIScreen.this.y;
				// Rechecking at click time means a click made after the world changed, but before
				// the next tick refreshed visibility, sends nothing.
				if (ShowmodeonProcedure.execute(world, x, y, z)) {
					// Sent to the server, with the same handler also run on the client for the
					// same index and position.
					ClientPacketDistributor.sendToServer(new ArenaTriggerGUIButtonMessage(0, x, y, z));
					ArenaTriggerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}
			}
		}).bounds(this.leftPos + 42, this.topPos + 25, 35, 20).build();
		addRenderableWidget(button_on);
		button_on1 = Button.builder(Component.translatable("gui.blockball.arena_trigger_gui.button_on1"), e -> {
			if (true) {
				int x = ArenaTriggerGUIScreen.this.x;
				int y = ArenaTriggerGUIScreen.this.y;
				if (Showmode2onProcedure.execute(world, x, y, z)) {
					ClientPacketDistributor.sendToServer(new ArenaTriggerGUIButtonMessage(1, x, y, z));
					ArenaTriggerGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}
			}
		}).bounds(this.leftPos + 42, this.topPos + 52, 35, 20).build();
		addRenderableWidget(button_on1);
		button_on2 = Button.builder(Component.translatable("gui.blockball.arena_trigger_gui.button_on2"), e -> {
			if (true) {
				int x = ArenaTriggerGUIScreen.this.x;
				int y = ArenaTriggerGUIScreen.this.y;
				if (Showmode3onProcedure.execute(world, x, y, z)) {
					ClientPacketDistributor.sendToServer(new ArenaTriggerGUIButtonMessage(2, x, y, z));
					ArenaTriggerGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}
			}
		}).bounds(this.leftPos + 42, this.topPos + 79, 35, 20).build();
		addRenderableWidget(button_on2);
		button_on3 = Button.builder(Component.translatable("gui.blockball.arena_trigger_gui.button_on3"), e -> {
			if (true) {
				int x = ArenaTriggerGUIScreen.this.x;
				int y = ArenaTriggerGUIScreen.this.y;
				if (Showmode4onProcedure.execute(world, x, y, z)) {
					ClientPacketDistributor.sendToServer(new ArenaTriggerGUIButtonMessage(3, x, y, z));
					ArenaTriggerGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}
			}
		}).bounds(this.leftPos + 42, this.topPos + 106, 35, 20).build();
		addRenderableWidget(button_on3);
		// Off buttons take the same spot as their row's on button but are 40 wide instead of 35,
		// so whether on or off is seen and clickable depends only on the two procedures' results.
		button_off = Button.builder(Component.translatable("gui.blockball.arena_trigger_gui.button_off"), e -> {
			if (true) {
				int x = ArenaTriggerGUIScreen.this.x;
				int y = ArenaTriggerGUIScreen.this.y;
				if (ShowmodeoffProcedure.execute(world, x, y, z)) {
					ClientPacketDistributor.sendToServer(new ArenaTriggerGUIButtonMessage(4, x, y, z));
					ArenaTriggerGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}
			}
		}).bounds(this.leftPos + 42, this.topPos + 25, 40, 20).build();
		addRenderableWidget(button_off);
		button_off1 = Button.builder(Component.translatable("gui.blockball.arena_trigger_gui.button_off1"), e -> {
			if (true) {
				int x = ArenaTriggerGUIScreen.this.x;
				int y = ArenaTriggerGUIScreen.this.y;
				if (Showmode2offProcedure.execute(world, x, y, z)) {
					ClientPacketDistributor.sendToServer(new ArenaTriggerGUIButtonMessage(5, x, y, z));
					ArenaTriggerGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}
			}
		}).bounds(this.leftPos + 42, this.topPos + 52, 40, 20).build();
		addRenderableWidget(button_off1);
		button_off2 = Button.builder(Component.translatable("gui.blockball.arena_trigger_gui.button_off2"), e -> {
			if (true) {
				int x = ArenaTriggerGUIScreen.this.x;
				int y = ArenaTriggerGUIScreen.this.y;
				if (Showmode3offProcedure.execute(world, x, y, z)) {
					ClientPacketDistributor.sendToServer(new ArenaTriggerGUIButtonMessage(6, x, y, z));
					ArenaTriggerGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}
			}
		}).bounds(this.leftPos + 42, this.topPos + 79, 40, 20).build();
		addRenderableWidget(button_off2);
		button_off3 = Button.builder(Component.translatable("gui.blockball.arena_trigger_gui.button_off3"), e -> {
			if (true) {
				int x = ArenaTriggerGUIScreen.this.x;
				int y = ArenaTriggerGUIScreen.this.y;
				if (Showmode4offProcedure.execute(world, x, y, z)) {
					ClientPacketDistributor.sendToServer(new ArenaTriggerGUIButtonMessage(7, x, y, z));
					ArenaTriggerGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}
			}
		}).bounds(this.leftPos + 42, this.topPos + 106, 40, 20).build();
		addRenderableWidget(button_off3);
		}

	/**
	 * Runs each client tick while the screen is open and evaluates all eight procedures again, so
	 * the buttons follow world changes without reopening the screen; it needs init to have created
	 * the buttons first.
	 */
	@Override
	protected void containerTick() {
		super.containerTick();
		button_on.visible = ShowmodeonProcedure.execute(world, x, y, z);
		button_on1.visible = Showmode2onProcedure.execute(world, x, y, z);
		button_on2.visible = Showmode3onProcedure.execute(world, x, y, z);
		button_on3.visible = Showmode4onProcedure.execute(world, x, y, z);
		button_off.visible = ShowmodeoffProcedure.execute(world, x, y, z);
		button_off1.visible = Showmode2offProcedure.execute(world, x, y, z);
		button_off2.visible = Showmode3offProcedure.execute(world, x, y, z);
		button_off3.visible = Showmode4offProcedure.execute(world, x, y, z);
	}
	}
