// Stand-in for the game's AbstractSliderButton, written from the mod's callers: value runs from 0 to 1.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public abstract class AbstractSliderButton extends AbstractWidget {
	private static final Identifier SPRITE = Identifier.parse("minecraft:widget/slider");
	private static final Identifier HANDLE = Identifier.parse("minecraft:widget/slider_handle");
	protected double value;

	public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		this.value = value;
	}

	protected abstract void updateMessage();

	protected abstract void applyValue();

	@Override
	public void onClick(double mouseX, double mouseY) {
		setValueFromMouse(mouseX);
	}

	protected void setValueFromMouse(double mouseX) {
		setValue((mouseX - (getX() + 4)) / (width - 8));
	}

	private void setValue(double value) {
		double old = this.value;
		this.value = Math.clamp(value, 0.0, 1.0);
		if (old != this.value)
			applyValue();
		updateMessage();
	}

	@Override
	protected void extractWidgetRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, SPRITE, getX(), getY(), width, height);
		// Always the plain sprites here; the game swaps in highlighted ones when the slider is
		// hovered or focused.
		guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, HANDLE, getX() + (int) (value * (width - 8)), getY(), 8, height);
		extractMessage(guiGraphics);
	}
}
