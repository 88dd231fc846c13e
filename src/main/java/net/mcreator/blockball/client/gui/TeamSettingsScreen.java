/*
 * Client-side container screen for two team names, two team colour sliders and buttons for save,
 * adding a player, creating a password and switching player glowing on or off. Edits in the text
 * boxes and sliders are mirrored into the menu's state through sendMenuStateUpdate, and
 * updateMenuState pushes values the other way while menuStateUpdateActive suppresses the echo.
 * Each button and slider sends a message to the server and also runs the same handler locally with
 * the stored x, y, z. init builds every widget, resize rebuilds them while keeping the typed
 * names, and containerTick re-checks procedures to show or hide the conditional buttons.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.TeamSettingsButtonMessage;
import net.mcreator.blockball.network.TeamSettingsSliderMessage;
import net.mcreator.blockball.procedures.OffGlowingProcedure;
import net.mcreator.blockball.procedures.OnglowingProcedure;
import net.mcreator.blockball.procedures.PasswordconditionProcedure;
import net.mcreator.blockball.procedures.PasswordtooltipProcedure;
import net.mcreator.blockball.procedures.SavedisplayProcedure;
import net.mcreator.blockball.procedures.Team1colorProcedure;
import net.mcreator.blockball.procedures.Team1invaildnamedisplayProcedure;
import net.mcreator.blockball.procedures.Team2colorProcedure;
import net.mcreator.blockball.procedures.Team2invaildnamedisplayProcedure;
import net.mcreator.blockball.world.inventory.TeamSettingsMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class TeamSettingsScreen extends AbstractContainerScreen<TeamSettingsMenu> implements BlockballModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position taken from the menu at construction and passed unchanged into every button and
	 * slider message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState applies an incoming value; the edit box responders and
	 * slider applyValue check it so that value is not sent back to the menu as a new change.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox team1_name;
	private EditBox team2_name;
	private Button button_save;
	private Button button_add_player_to_team;
	private Button button_create_password;
	private Button button_on;
	private Button button_off;
	private ExtendedSlider Team1_color;
	private ExtendedSlider Team2_color;

	public TeamSettingsScreen(TeamSettingsMenu container, Inventory inventory, Component text) {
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
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("team1_name")) {
				team1_name.setValue(stringState);
			} else if (name.equals("team2_name")) {
				team2_name.setValue(stringState);
			}
		}
		if (elementType == 2 && elementState instanceof Number n) {
			if (name.equals("Team1_color")) {
				Team1_color.setValue(n.doubleValue());
			} else if (name.equals("Team2_color")) {
				Team2_color.setValue(n.doubleValue());
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Bounds are exclusive, so mouseX of leftPos + 48 shows nothing and leftPos + 49 shows the
		// name tooltip.
		if (mouseX > leftPos + 48 && mouseX < leftPos + 144 && mouseY > topPos + 8 && mouseY < topPos + 25)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.blockball.team_settings.tooltip_the_name_must_not_contain_any_sp"), mouseX, mouseY);
		// Same condition that sets the create-password button's visibility, so the tooltip only
		// appears when the button does; its hover area lies inside that button's 100 by 20 bounds
		// at leftPos - 120, topPos - 29.
		if (PasswordconditionProcedure.execute(world, entity)) {
			if (mouseX > leftPos - 117 && mouseX < leftPos - 22 && mouseY > topPos - 27 && mouseY < topPos - 10) {
				String hoverText = PasswordtooltipProcedure.execute();
				// Each newline in the procedure's text becomes a separate tooltip line; a null
				// result shows no tooltip.
				if (hoverText != null)
					guiGraphics.setComponentTooltipForNextFrame(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes were registered with addWidget rather than addRenderableWidget, so they
		// are drawn here explicitly, after super so they appear over the background.
		team1_name.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		team2_name.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is the GLFW Escape key code, which closes the container outright.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused edit box receives every key and its result is returned as is, so a key such as
		// the inventory key types into the box instead of reaching super and closing the screen.
		if (team1_name.isFocused())
			return team1_name.keyPressed(event);
		if (team2_name.isFocused())
			return team2_name.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize runs init again and replaces both EditBox objects, so their text is read
		// first and written back afterwards; setting it triggers the responders and resends the
		// text to the menu.
		String team1_nameValue = team1_name.getValue();
		String team2_nameValue = team2_name.getValue();
		super.resize(width, height);
		team1_name.setValue(team1_nameValue);
		team2_name.setValue(team2_nameValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner, so negative x or y draws
		// outside the 176 by 166 panel; colour -1 is opaque white, -65536 is 0xFFFF0000 red and
		// -12829636 is 0xFF3C3C3C dark grey.
		guiGraphics.text(font, Component.translatable("gui.blockball.team_settings.label_team_settings"), 53, -31, -1, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.team_settings.label_team_names"), 60, 11, -1, false);
		// The invalid-name warnings are drawn only while their procedures report true for the
		// current world.
		if (Team1invaildnamedisplayProcedure.execute(world))
			guiGraphics.text(font, Component.translatable("gui.blockball.team_settings.label_invaild_name"), -42, 56, -65536, false);
		if (Team2invaildnamedisplayProcedure.execute(world))
			guiGraphics.text(font, Component.translatable("gui.blockball.team_settings.label_invaild_name1"), 158, 57, -65536, false);
		guiGraphics.text(font, Team1colorProcedure.execute(world), -38, 92, -12829636, false);
		guiGraphics.text(font, Team2colorProcedure.execute(world), 167, 94, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.blockball.team_settings.label_player_glowing"), -122, 148, -1, false);
	}

	@Override
	public void init() {
		super.init();
		team1_name = new EditBox(this.font, this.leftPos - 71, this.topPos + 33, 120, 20, Component.translatable("gui.blockball.team_settings.team1_name"));
		team1_name.setMaxLength(8192);
		// The responder fires on every content change, sending the full text to the menu unless
		// the change came from updateMenuState.
		team1_name.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "team1_name", content, false);
		});
		team1_name.setHint(Component.translatable("gui.blockball.team_settings.team1_name"));
		this.addWidget(this.team1_name);
		team2_name = new EditBox(this.font, this.leftPos + 127, this.topPos + 33, 120, 20, Component.translatable("gui.blockball.team_settings.team2_name"));
		team2_name.setMaxLength(8192);
		team2_name.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "team2_name", content, false);
		});
		team2_name.setHint(Component.translatable("gui.blockball.team_settings.team2_name"));
		this.addWidget(this.team2_name);
		// Buttons use action ids 0 to 4; each click is sent to the server and handled locally with
		// the same arguments, and save re-checks the condition that also controls its visibility.
		button_save = Button.builder(Component.translatable("gui.blockball.team_settings.button_save"), e -> {
			if (SavedisplayProcedure.execute(world)) {
				int x = TeamSettingsScreen.this.x;
				int y = TeamSettingsScreen.this.y;
				ClientPacketDistributor.sendToServer(new TeamSettingsButtonMessage(0, x, y, z));
				TeamSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 65, this.topPos + 155, 45, 20).build();
		addRenderableWidget(button_save);
		// The only button with no condition, both on click and in containerTick, so it is always
		// shown and active.
		button_add_player_to_team = Button.builder(Component.translatable("gui.blockball.team_settings.button_add_player_to_team"), e -> {
			{
				int x = TeamSettingsScreen.this.x;
				int y = TeamSettingsScreen.this.y;
				ClientPacketDistributor.sendToServer(new TeamSettingsButtonMessage(1, x, y, z));
				TeamSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 181, this.topPos + 179, 115, 20).build();
		addRenderableWidget(button_add_player_to_team);
		button_create_password = Button.builder(Component.translatable("gui.blockball.team_settings.button_create_password"), e -> {
			if (PasswordconditionProcedure.execute(world, entity)) {
				int x = TeamSettingsScreen.this.x;
				int y = TeamSettingsScreen.this.y;
				ClientPacketDistributor.sendToServer(new TeamSettingsButtonMessage(2, x, y, z));
				TeamSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos - 120, this.topPos - 29, 100, 20).build();
		addRenderableWidget(button_create_password);
		// The on and off buttons share the same top-left position and differ only in width (35 and
		// 40); containerTick's visibility checks decide which can be seen and clicked.
		button_on = Button.builder(Component.translatable("gui.blockball.team_settings.button_on"), e -> {
			if (OnglowingProcedure.execute(world)) {
				int x = TeamSettingsScreen.this.x;
				int y = TeamSettingsScreen.this.y;
				ClientPacketDistributor.sendToServer(new TeamSettingsButtonMessage(3, x, y, z));
				TeamSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos - 102, this.topPos + 169, 35, 20).build();
		addRenderableWidget(button_on);
		button_off = Button.builder(Component.translatable("gui.blockball.team_settings.button_off"), e -> {
			if (OffGlowingProcedure.execute(world)) {
				int x = TeamSettingsScreen.this.x;
				int y = TeamSettingsScreen.this.y;
				ClientPacketDistributor.sendToServer(new TeamSettingsButtonMessage(4, x, y, z));
				TeamSettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos - 102, this.topPos + 169, 40, 20).build();
		addRenderableWidget(button_off);
		// Slider range is 0 to 15 in steps of 1 with no decimals, which gives 16 whole values. It
		// starts at the menu's value (0 when there is none yet), so a resize keeps the colour.
		Team1_color = new ExtendedSlider(this.leftPos - 45, this.topPos + 113, 67, 20, Component.translatable("gui.blockball.team_settings.Team1_color_prefix"),
				Component.translatable("gui.blockball.team_settings.Team1_color_suffix"), 0, 15, menu.getMenuState(2, "Team1_color", 0.0), 1, 0, true) {
			// Runs when the user changes the slider; besides updating menu state it sends slider
			// id 0 with the new value to the server and handles it locally.
			@Override
			protected void applyValue() {
				if (!menuStateUpdateActive)
					menu.sendMenuStateUpdate(entity, 2, "Team1_color", getValue(), false);
				ClientPacketDistributor.sendToServer(new TeamSettingsSliderMessage(0, x, y, z, getValue()));
				TeamSettingsSliderMessage.handleSliderAction(entity, 0, x, y, z, getValue());
			}
		};
		this.addRenderableWidget(Team1_color);
		// Pushes the slider's starting value into the menu right after creation, so the menu holds
		// a colour even before the user moves the slider.
		if (!menuStateUpdateActive)
			menu.sendMenuStateUpdate(entity, 2, "Team1_color", Team1_color.getValue(), false);
		Team2_color = new ExtendedSlider(this.leftPos + 163, this.topPos + 113, 60, 20, Component.translatable("gui.blockball.team_settings.Team2_color_prefix"),
				Component.translatable("gui.blockball.team_settings.Team2_color_suffix"), 0, 15, menu.getMenuState(2, "Team2_color", 0.0), 1, 0, true) {
			// Same flow as the team 1 slider, but with slider id 1 and the Team2_color state name.
			@Override
			protected void applyValue() {
				if (!menuStateUpdateActive)
					menu.sendMenuStateUpdate(entity, 2, "Team2_color", getValue(), false);
				ClientPacketDistributor.sendToServer(new TeamSettingsSliderMessage(1, x, y, z, getValue()));
				TeamSettingsSliderMessage.handleSliderAction(entity, 1, x, y, z, getValue());
			}
		};
		this.addRenderableWidget(Team2_color);
		// Like team 1, seeds the menu with the initial team 2 value read from getMenuState, which
		// defaults to 0.0.
		if (!menuStateUpdateActive)
			menu.sendMenuStateUpdate(entity, 2, "Team2_color", Team2_color.getValue(), false);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		button_save.visible = SavedisplayProcedure.execute(world);
		// Uses the same check as the password tooltip, keeping the button and its hover text in
		// step.
		button_create_password.visible = PasswordconditionProcedure.execute(world, entity);
		button_on.visible = OnglowingProcedure.execute(world);
		button_off.visible = OffGlowingProcedure.execute(world);
	}
}
