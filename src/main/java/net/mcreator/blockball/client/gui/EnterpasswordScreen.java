/*
 * Client screen where the player enters a password. The box mirrors every edit to the menu under
 * the name "enter_password_player", and the enter button sends an EnterpasswordButtonMessage with
 * id 0 and the menu position to the server, then runs the same handler on the client.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.network.EnterpasswordButtonMessage;
import net.mcreator.blockball.world.inventory.EnterpasswordMenu;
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
 * Password box and a button (id 0, see EnterpasswordButtonMessage) that stores the entry and
 * opens the GUI the player asked for.
 */
public class EnterpasswordScreen extends AbstractContainerScreen<EnterpasswordMenu> implements BlockballModScreens.ScreenAccessor {
	/**
	 * Menu block position and player, copied once in the constructor and reused by the button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	private EditBox enter_password_player;
	private Button button_enter;

	public EnterpasswordScreen(EnterpasswordMenu container, Inventory inventory, Component text) {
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
		enter_password_player.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is the GLFW Escape key; it closes even while typing.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any other key goes to the focused box and its result is returned, so screen shortcuts
		// are skipped while typing.
		if (enter_password_player.isFocused())
			return enter_password_player.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize runs init again, which builds a new, empty box.
		String enter_password_playerValue = enter_password_player.getValue();
		super.resize(width, height);
		// Restoring the value after init keeps what was typed, and the responder sends it to the
		// menu again.
		enter_password_player.setValue(enter_password_playerValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Title at 48, 20 on the panel, opaque white (-1), no shadow.
		guiGraphics.text(font, Component.translatable("gui.blockball.enterpassword.label_enter_password"), 48, 20, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed 28 right and 50 down from the panel corner, 120 by 20; the same text serves as
		// the box's label and, below, as its empty-box hint.
		enter_password_player = new EditBox(this.font, this.leftPos + 28, this.topPos + 50, 120, 20, Component.translatable("gui.blockball.enterpassword.enter_password_player"));
		// 8192 characters instead of the EditBox default of 32.
		enter_password_player.setMaxLength(8192);
		enter_password_player.setResponder(content -> menu.sendMenuStateUpdate(entity, 0, "enter_password_player", content, false));
		enter_password_player.setHint(Component.translatable("gui.blockball.enterpassword.enter_password_player"));
		this.addWidget(this.enter_password_player);
		button_enter = Button.builder(Component.translatable("gui.blockball.enterpassword.button_enter"), e -> {
			int x = EnterpasswordScreen.this.x;
			int y = EnterpasswordScreen.this.y;
			// Packet first, then the local call, each with id 0 and the stored position.
			ClientPacketDistributor.sendToServer(new EnterpasswordButtonMessage(0, x, y, z));
			EnterpasswordButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 43, this.topPos + 80, 90, 20).build();
		this.addRenderableWidget(button_enter);
	}
}
