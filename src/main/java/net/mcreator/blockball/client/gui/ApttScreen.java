/*
 * Client screen for putting players into two teams: a 176×166 panel with a name text box in the
 * middle, team names and player lists drawn on either side, and seven buttons. Each button sends
 * its index in an ApttButtonMessage to the server and also runs the same handler locally, using
 * the block position copied from the menu. Typed text is pushed to the menu as the state element
 * "Player_name", and updateMenuState writes values from the menu back into the box; the
 * menuStateUpdateActive flag keeps those writes from being echoed back.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.ApttButtonMessage;
import net.mcreator.blockball.procedures.Playersinteam1Procedure;
import net.mcreator.blockball.procedures.Playersinteam2Procedure;
import net.mcreator.blockball.procedures.Team1guinameProcedure;
import net.mcreator.blockball.procedures.Team2guinameProcedure;
import net.mcreator.blockball.world.inventory.ApttMenu;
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

public class ApttScreen extends AbstractContainerScreen<ApttMenu> implements BlockballModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into widgets, so the text box responder can tell
	 * changes that came from the menu apart from typing.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox Player_name;

	private Button button_join;
	private Button button_join1;
	private Button button_remove_all;
	private Button button_remove_all1;
	private Button button_player_list;
	private Button button_player_list1;
	private Button button_match_settings;

	public ApttScreen(ApttMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Element type 0 carries text, and only the element named "Player_name" is applied; other
	 * names or non-string states are ignored.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("Player_name")) {
				Player_name.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The text box was added with addWidget rather than addRenderableWidget, so it must be
		// drawn here by hand after the panel.
		Player_name.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is GLFW's Escape key code; Escape closes the container directly instead of going
		// through the default key handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box has focus no key reaches the default handling, so keys such as the
		// inventory key are typed into the name instead of acting as screen shortcuts.
		if (Player_name.isFocused())
			return Player_name.keyPressed(event);
		return super.keyPressed(event);
	}

	public void resize(int width, int height) {
		// super.resize rebuilds the screen through init, which creates a new empty text box, so
		// the typed name is saved first and put back afterwards.
		String Player_nameValue = Player_name.getValue();
		super.resize(width, height);
		Player_name.setValue(Player_nameValue);
	}

/**
 * Positions are relative to the panel's top-left corner: x -86/-87 puts team 1's name and players
 * left of the 176-pixel panel and x 184/185 puts team 2's to its right, matching the two button
 * columns.
 */
protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	guiGraphics.text(this.font, Component.translatable("gui.blockball.aptt.label_add_player_to_team"), 44, 11, -1, false);
			guiGraphics.text(this.font, Team1guinameProcedure.execute(world), -86, 13, -1, false);
			guiGraphics.text(this.font, Team2guinameProcedure.execute(world), 185, 14, -1, false);
			guiGraphics.text(this.font, Playersinteam1Procedure.execute(world), -87, 30, -1, false);
			guiGraphics.text(this.font, Playersinteam2Procedure.execute(world), 184, 31, -1, false);
		}

	@Override
	public void init() {
		super.init();
		Player_name = new EditBox(this.font, this.leftPos + 25, this.topPos + 75, 120, 20, Component.translatable("gui.blockball.aptt.Player_name"));
		// Raises the limit far above EditBox's default length so long entries are not cut off.
		Player_name.setMaxLength(8192);
		Player_name.setResponder(content -> {
			// Skipped while updateMenuState is running; otherwise a value received from the menu
			// would be sent straight back as if it had been typed.
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "Player_name", content, false);
		});
		Player_name.setHint(Component.translatable("gui.blockball.aptt.Player_name"));
		this.addWidget(this.Player_name);
		// Buttons use indexes 0 to 6 in creation order; the even indexes 0, 2 and 4 sit in the
		// left column at negative x offsets and the odd ones in the right column past the panel
		// edge, e.g. join (0) at x -80 and join1 (1) at x 195, both at y 49.
		button_join = Button.builder(Component.translatable("gui.blockball.aptt.button_join"), e -> {
			if (true) {
				// The local x and y hold the same values as the fields; z is read from the field
				// directly.
				int x = ApttScreen.this.x;
				int y = ApttScreen.this.y;
				// Sent to the server, and the same handler also runs on the client, so both sides
				// act on the click.
				ClientPacketDistributor.sendToServer(new ApttButtonMessage(0, x, y, z));
				ApttButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + -80, this.topPos + 49, 45, 20).build();
		addRenderableWidget(button_join);
		button_join1 = Button.builder(Component.translatable("gui.blockball.aptt.button_join1"), e -> {
			if (true) {
				int x = ApttScreen.this.x;
				int y = ApttScreen.this.y;
				ClientPacketDistributor.sendToServer(new ApttButtonMessage(1, x, y, z));
				ApttButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 195, this.topPos + 49, 45, 20).build();
		addRenderableWidget(button_join1);
		button_remove_all = Button.builder(Component.translatable("gui.blockball.aptt.button_remove_all"), e -> {
			if (true) {
				int x = ApttScreen.this.x;
				int y = ApttScreen.this.y;
				ClientPacketDistributor.sendToServer(new ApttButtonMessage(2, x, y, z));
				ApttButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + -94, this.topPos + 76, 75, 20).build();
		addRenderableWidget(button_remove_all);
		button_remove_all1 = Button.builder(Component.translatable("gui.blockball.aptt.button_remove_all1"), e -> {
			if (true) {
				int x = ApttScreen.this.x;
				int y = ApttScreen.this.y;
				ClientPacketDistributor.sendToServer(new ApttButtonMessage(3, x, y, z));
				ApttButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 181, this.topPos + 76, 75, 20).build();
		addRenderableWidget(button_remove_all1);
		button_player_list = Button.builder(Component.translatable("gui.blockball.aptt.button_player_list"), e -> {
			if (true) {
				int x = ApttScreen.this.x;
				int y = ApttScreen.this.y;
				ClientPacketDistributor.sendToServer(new ApttButtonMessage(4, x, y, z));
				ApttButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + -96, this.topPos + 101, 80, 20).build();
		addRenderableWidget(button_player_list);
		button_player_list1 = Button.builder(Component.translatable("gui.blockball.aptt.button_player_list1"), e -> {
			if (true) {
				int x = ApttScreen.this.x;
				int y = ApttScreen.this.y;
				ClientPacketDistributor.sendToServer(new ApttButtonMessage(5, x, y, z));
				ApttButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 179, this.topPos + 101, 80, 20).build();
		addRenderableWidget(button_player_list1);
		// Match settings (6) has no right-hand twin and sits alone in the left column at offset
		// -116, y 176, below the other rows.
		button_match_settings = Button.builder(Component.translatable("gui.blockball.aptt.button_match_settings"), e -> {
			if (true) {
				int x = ApttScreen.this.x;
				int y = ApttScreen.this.y;
				ClientPacketDistributor.sendToServer(new ApttButtonMessage(6, x, y, z));
				ApttButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).bounds(this.leftPos + -116, this.topPos + 176, 95, 20).build();
		addRenderableWidget(button_match_settings);
		}
	}
