// Stand-in for the game's EditBox, written from the mod's callers: a one line text box with a cursor.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class EditBox extends AbstractWidget {
	private static final Identifier SPRITE = Identifier.parse("minecraft:widget/text_field");
	private static final Identifier SPRITE_HIGHLIGHTED = Identifier.parse("minecraft:widget/text_field_highlighted");
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private Consumer<String> responder;
	private Component hint;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			setValue(value);
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	public void setHint(Component hint) {
		this.hint = hint;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		cursorPos = value.length();
		onValueChange();
	}

	private void insertText(String text) {
		String fitting = text.substring(0, Math.min(text.length(), maxLength - value.length()));
		value = value.substring(0, cursorPos) + fitting + value.substring(cursorPos);
		cursorPos += fitting.length();
		onValueChange();
	}

	private void onValueChange() {
		if (responder != null)
			responder.accept(value);
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		// Puts the cursor at the end; the game places it at the clicked character.
		cursorPos = value.length();
	}

	@Override
	public boolean charTyped(CharacterEvent event) {
		if (!visible || !isFocused() || Character.isISOControl(event.codepoint()) || event.codepoint() == '\u00a7')
			return false;
		insertText(Character.toString(event.codepoint()));
		return true;
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		if (!visible || !isFocused())
			return false;
		// Only editing and cursor keys here; there is no selection, nor copy, cut, paste or
		// select-all with Control as in the game.
		switch (event.key()) {
			case 259 -> { // backspace
				if (cursorPos > 0) {
					value = value.substring(0, cursorPos - 1) + value.substring(cursorPos);
					cursorPos--;
					onValueChange();
				}
			}
			case 261 -> { // delete
				if (cursorPos < value.length()) {
					value = value.substring(0, cursorPos) + value.substring(cursorPos + 1);
					onValueChange();
				}
			}
			case 262 -> cursorPos = Math.min(cursorPos + 1, value.length());
			case 263 -> cursorPos = Math.max(cursorPos - 1, 0);
			case 268 -> cursorPos = 0;
			case 269 -> cursorPos = value.length();
			default -> {
				return false;
			}
		}
		return true;
	}

	@Override
	public void extractWidgetRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (!visible)
			return;
		// No cursor or scrolling is drawn here; the whole value is shown from the left edge.
		guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, isFocused() ? SPRITE_HIGHLIGHTED : SPRITE, getX(), getY(), width, height);
		if (value.isEmpty() && hint != null && !isFocused())
			guiGraphics.text(font, hint, getX() + 4, getY() + (height - 8) / 2, 0xFF707070, false);
		else
			guiGraphics.text(font, value, getX() + 4, getY() + (height - 8) / 2, 0xFFE0E0E0, true);
	}
}
