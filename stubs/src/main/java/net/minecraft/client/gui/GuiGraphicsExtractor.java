// Stand-in for the game's GuiGraphicsExtractor, written from the mod's callers: it records what a screen
// would draw (text, blits, sprites, the frame's tooltip) as lines, so a run can print the screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
	private final List<String> lines = new ArrayList<>();
	private String tooltip;

	public Matrix3x2fStack pose() {
		return pose;
	}

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		text(font, text.getString(), x, y, color, shadow);
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		lines.add("text \"" + text + "\" at " + at(x, y) + " color #" + Integer.toHexString(color));
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		lines.add("blit " + texture + " at " + at(x, y) + " size " + width + "x" + height + " uv " + u + "," + v + " of " + textureWidth + "x" + textureHeight);
	}

	public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
		lines.add("sprite " + sprite + " at " + at(x, y) + " size " + width + "x" + height);
	}

	public void setTooltipForNextFrame(Font font, Component text, int x, int y) {
		setComponentTooltipForNextFrame(font, List.of(text), x, y);
	}

	public void setComponentTooltipForNextFrame(Font font, List<Component> text, int x, int y) {
		tooltip = "tooltip " + text.stream().map(c -> "\"" + c.getString() + "\"").toList() + " at " + x + "," + y;
	}

	/** The recorded frame, the tooltip last as the game draws it on top. */
	public List<String> lines() {
		List<String> all = new ArrayList<>(lines);
		if (tooltip != null)
			all.add(tooltip);
		return all;
	}

	private String at(int x, int y) {
		Vector2f p = pose.transformPosition(new Vector2f(x, y));
		return Math.round(p.x) + "," + Math.round(p.y);
	}
}
