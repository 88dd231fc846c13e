// Stand-in for the game's AbstractWidget, written from the mod's callers.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private int x, y;
	protected int width, height;
	public boolean visible = true;
	public boolean active = true;
	protected boolean isHovered;
	private boolean focused;
	private Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public final void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (!visible)
			return;
		isHovered = isMouseOver(mouseX, mouseY);
		extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	protected abstract void extractWidgetRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick);

	/** The message centred on the widget, as buttons and sliders show it. */
	protected void extractMessage(GuiGraphicsExtractor guiGraphics) {
		Font font = Minecraft.getInstance().font;
		String text = message.getString();
		// Text wider than the widget is centred past its edges here; the game scrolls it instead.
		guiGraphics.text(font, text, x + (width - font.width(text)) / 2, y + (height - 8) / 2, active ? -1 : 0xFFA0A0A0, true);
	}

	public boolean isMouseOver(double mouseX, double mouseY) {
		// Ignores active in this stub, unlike the game, where an inactive widget is never under
		// the mouse.
		return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (!active || button != 0 || !isMouseOver(mouseX, mouseY))
			return false;
		// No click sound here, unlike the game.
		onClick(mouseX, mouseY);
		return true;
	}

	public void onClick(double mouseX, double mouseY) {
	}

	public boolean keyPressed(KeyEvent event) {
		return false;
	}

	public boolean charTyped(CharacterEvent event) {
		return false;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public Component getMessage() {
		return message;
	}

	public void setMessage(Component message) {
		this.message = message;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
