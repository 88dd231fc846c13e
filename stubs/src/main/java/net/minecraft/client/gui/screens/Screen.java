// Stand-in for the game's Screen, written from the mod's callers. Besides the game's members it has
// a few helpers the driver uses to act as the player: extractLines, click, type and slide.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> children = new ArrayList<>();
	private final List<AbstractWidget> renderables = new ArrayList<>();
	private AbstractWidget focused;

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(int width, int height) {
		this.minecraft = Minecraft.getInstance();
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		renderables.clear();
		focused = null;
		init();
	}

	protected void init() {
	}

	public void resize(int width, int height) {
		init(width, height);
	}

	public void tick() {
	}

	public void removed() {
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return addWidget(widget);
	}

	protected <T extends AbstractWidget> T addWidget(T widget) {
		children.add(widget);
		return widget;
	}

	public List<AbstractWidget> children() {
		return children;
	}

	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		for (AbstractWidget widget : renderables)
			widget.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	public boolean keyPressed(KeyEvent event) {
		if (event.key() == 256) {
			onClose();
			return true;
		}
		return focused != null && focused.keyPressed(event);
	}

	public boolean charTyped(CharacterEvent event) {
		return focused != null && focused.charTyped(event);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : children) {
			if (widget.mouseClicked(mouseX, mouseY, button)) {
				setFocused(widget);
				return true;
			}
		}
		setFocused(null);
		return false;
	}

	public void setFocused(AbstractWidget widget) {
		if (focused != null)
			focused.setFocused(false);
		focused = widget;
		if (widget != null)
			widget.setFocused(true);
	}

	/** Driver: one frame of this screen with the mouse at (mouseX, mouseY), as printable lines. */
	public List<String> extractLines(int mouseX, int mouseY) {
		GuiGraphicsExtractor guiGraphics = new GuiGraphicsExtractor();
		extractRenderState(guiGraphics, mouseX, mouseY, 0);
		return guiGraphics.lines();
	}

	/** Driver: left click in the middle of the visible widget showing this text. False if none shows it. */
	public boolean click(String label) {
		AbstractWidget widget = find(label);
		return widget != null && mouseClicked(widget.getX() + widget.getWidth() / 2.0, widget.getY() + widget.getHeight() / 2.0, 0);
	}

	/** Driver: click the box with this message (its hint) and type the text at the end of its value. */
	public boolean type(String label, String text) {
		if (!click(label))
			return false;
		text.codePoints().forEach(c -> charTyped(new CharacterEvent(c, 0)));
		return true;
	}

	/** Driver: click the index-th slider (in the order the screen added them) at a fraction (0 to 1) of its track. */
	public boolean slide(int index, double fraction) {
		List<AbstractWidget> sliders = children.stream().filter(w -> w instanceof AbstractSliderButton && w.visible).toList();
		AbstractWidget slider = sliders.get(index);
		return mouseClicked(slider.getX() + 4 + fraction * (slider.getWidth() - 8), slider.getY() + slider.getHeight() / 2.0, 0);
	}

	private AbstractWidget find(String label) {
		return children.stream().filter(w -> w.visible && w.getMessage().getString().equals(label)).findFirst().orElse(null);
	}
}
