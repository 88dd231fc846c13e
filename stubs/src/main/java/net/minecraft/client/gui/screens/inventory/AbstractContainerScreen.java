// Stand-in for the game's AbstractContainerScreen, written from the mod's callers.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T menu;
	protected int imageWidth, imageHeight;
	protected int leftPos, topPos;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
		super(title);
		this.menu = menu;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	@Override
	public T getMenu() {
		return menu;
	}

	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.pose().pushMatrix().translate(leftPos, topPos);
		extractLabels(guiGraphics, mouseX, mouseY);
		guiGraphics.pose().popMatrix();
	}

	/**
	 * Draws only the title at (8, 6), unlike the game, whose version also draws the player
	 * inventory's title; this stub also draws no slots or items in extractRenderState.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, title, 8, 6, 0xFF404040, false);
	}

	@Override
	public final void tick() {
		containerTick();
	}

	protected void containerTick() {
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		if (super.keyPressed(event))
			return true;
		if (minecraft.options.keyInventory.matches(event)) {
			onClose();
			return true;
		}
		return false;
	}

	@Override
	public void onClose() {
		minecraft.player.closeContainer();
	}

	@Override
	public void removed() {
		if (minecraft.player != null)
			menu.removed(minecraft.player);
	}
}
