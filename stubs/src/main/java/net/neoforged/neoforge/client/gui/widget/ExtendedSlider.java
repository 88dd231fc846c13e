// Stand-in for NeoForge's ExtendedSlider, written from the mod's callers: a slider over [minValue, maxValue] that snaps
// to stepSize and shows prefix, value (with precision decimals) and suffix.
package net.neoforged.neoforge.client.gui.widget;

import java.util.Locale;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

public class ExtendedSlider extends AbstractSliderButton {
	private final Component prefix, suffix;
	private final double minValue, maxValue, stepSize;
	private final int precision;
	private final boolean drawString;

	public ExtendedSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize,
			int precision, boolean drawString) {
		super(x, y, width, height, Component.empty(), 0);
		this.prefix = prefix;
		this.suffix = suffix;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepSize = stepSize;
		this.precision = precision;
		this.drawString = drawString;
		setValue(currentValue);
	}

	public double getValue() {
		return minValue + value * (maxValue - minValue);
	}

	/** Moves the slider without applying the value, as a program (not the player) does. */
	public void setValue(double newValue) {
		value = snap((newValue - minValue) / (maxValue - minValue));
		updateMessage();
	}

	@Override
	protected void setValueFromMouse(double mouseX) {
		double old = value;
		value = snap((mouseX - (getX() + 4)) / (getWidth() - 8));
		if (value != old)
			applyValue();
		updateMessage();
	}

	private double snap(double sliderValue) {
		double v = minValue + Math.clamp(sliderValue, 0.0, 1.0) * (maxValue - minValue);
		if (stepSize > 0)
			v = minValue + Math.round((v - minValue) / stepSize) * stepSize;
		return Math.clamp((v - minValue) / (maxValue - minValue), 0.0, 1.0);
	}

	@Override
	protected void updateMessage() {
		String number = String.format(Locale.ROOT, "%." + precision + "f", getValue());
		setMessage(drawString ? Component.empty().append(prefix).append(Component.literal(number)).append(suffix) : Component.empty());
	}

	@Override
	protected void applyValue() {
	}
}
