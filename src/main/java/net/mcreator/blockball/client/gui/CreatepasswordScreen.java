/*
 * Client screen where the player types a password and confirms it. Each edit of the box is pushed
 * to the menu as a state update named "enter_password", so the typed text reaches the menu before
 * the button is pressed; the button then sends id 0 with the menu position to the server and runs
 * the same handler locally.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.CreatepasswordButtonMessage;
import net.mcreator.blockball.world.inventory.CreatepasswordMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Password box and a button (id 0, see CreatepasswordButtonMessage) that sets the password.
 */
public class CreatepasswordScreen extends AbstractContainerScreen<CreatepasswordMenu> implements BlockballModScreens.ScreenAccessor {
	private final int x, y, z;
	private final Player entity;
	private EditBox enter_password;
	private Button button_set_password;

	public CreatepasswordScreen(CreatepasswordMenu container, Inventory inventory, Component text) {
		// 176 by 166 sets the panel size used to centre leftPos and topPos.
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
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The box is added with addWidget, so it is drawn here.
		enter_password.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is the GLFW Escape key; it closes even while typing.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box has focus it takes every other key, so letters such as the inventory key
		// are typed instead of closing the screen.
		if (enter_password.isFocused())
			return enter_password.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize runs init again, which builds a new, empty box.
		String enter_passwordValue = enter_password.getValue();
		super.resize(width, height);
		enter_password.setValue(enter_passwordValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates relative to the panel; -1 is opaque white and false means no shadow.
		guiGraphics.text(font, Component.translatable("gui.blockball.createpassword.label_create_password"), 48, 20, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Made after super.init so leftPos and topPos are already set.
		enter_password = new EditBox(this.font, this.leftPos + 28, this.topPos + 50, 120, 20, Component.translatable("gui.blockball.createpassword.enter_password"));
		// Raised from the EditBox default of 32 characters.
		enter_password.setMaxLength(8192);
		// Fires on every change, so each keystroke sends the whole current text to the menu.
		enter_password.setResponder(content -> menu.sendMenuStateUpdate(entity, 0, "enter_password", content, false));
		enter_password.setHint(Component.translatable("gui.blockball.createpassword.enter_password"));
		this.addWidget(this.enter_password);
		button_set_password = Button.builder(Component.translatable("gui.blockball.createpassword.button_set_password"), e -> {
			int x = CreatepasswordScreen.this.x;
			int y = CreatepasswordScreen.this.y;
			// Sent before the local call, with the position the constructor copied from the menu.
			ClientPacketDistributor.sendToServer(new CreatepasswordButtonMessage(0, x, y, z));
			CreatepasswordButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 43, this.topPos + 80, 90, 20).build();
		this.addRenderableWidget(button_set_password);
	}
}
