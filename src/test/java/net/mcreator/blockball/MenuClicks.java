package net.mcreator.blockball;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.main.Game;

/** The client player's input on the mod's screens, as the GUI tests give it, and what the screen and world then hold. */
final class MenuClicks {
	private MenuClicks() {
	}

	/** Presses the menu key and clicks one of the main menu's buttons ("Teams", "Match"). */
	static void open(Game game, String button) {
		game.pressKey("key.blockball.open_menu");
		game.click(button);
		game.tick(3);
	}

	/** Clicks the edit box, deletes its text with backspace and types the new text. */
	static void retype(Game game, String box, String text) {
		game.click(box);
		for (int i = 0; i < 20; i++)
			game.screen().keyPressed(new KeyEvent(259, 0, 0));
		game.type(box, text);
	}

	/** Clicks the second visible widget showing this label (screens have pairs such as team 1's and team 2's "Join"). */
	static void clickSecond(Game game, String label) {
		AbstractWidget widget = game.screen().children().stream().filter(w -> w.visible && w.getMessage().getString().equals(label)).skip(1).findFirst().orElseThrow();
		game.screen().mouseClicked(widget.getX() + widget.getWidth() / 2.0, widget.getY() + widget.getHeight() / 2.0, 0);
	}

	/** Whether the open screen draws this text (a label or a visible button's). */
	static boolean shows(Game game, String text) {
		return game.render().stream().anyMatch(line -> line.contains("text \"" + text + "\""));
	}

	static BlockballModVariables.MapVariables vars(Game game) {
		return BlockballModVariables.MapVariables.get(game.level());
	}
}
