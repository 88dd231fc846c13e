/*
 * Client screen for the dev tab menu that draws only its title label and closes on Escape; it has
 * no widgets and ignores menu state updates.
 */
package net.mcreator.blockball.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blockball.init.BlockballModScreens;
import net.mcreator.blockball.world.inventory.DevTabMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Dev tab: shows its title only.
 */
public class DevTabScreen extends AbstractContainerScreen<DevTabMenu> implements BlockballModScreens.ScreenAccessor {
	public DevTabScreen(DevTabMenu container, Inventory inventory, Component text) {
		// Panel of 176 by 166; unlike the other screens here it keeps no position or player from
		// the menu.
		super(container, inventory, text, 176, 166);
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
		// Drawn at 69, 6 from the panel's corner, white with no shadow.
		guiGraphics.text(font, Component.translatable("gui.blockball.dev_tab.label_dev_tab"), 69, 6, -1, false);
	}
}
