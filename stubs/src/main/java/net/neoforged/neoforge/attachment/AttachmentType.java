// Stand-in for NeoForge's AttachmentType, written from the mod's callers: how to make the default value, and whether
// it is saved with its holder. Players never die here, so copyOnDeath() has nothing to act on.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.INBTSerializable;

public final class AttachmentType<T> {
	final Supplier<T> defaultValue;
	final boolean serializable;

	private AttachmentType(Builder<T> builder) {
		this.defaultValue = builder.defaultValue;
		this.serializable = builder.serializable;
	}

	public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) {
		return new Builder<>(defaultValueSupplier);
	}

	/** A type whose values are saved with their holder through their INBTSerializable methods. */
	public static <T extends INBTSerializable<?>> Builder<T> serializable(Supplier<T> defaultValueSupplier) {
		Builder<T> builder = new Builder<>(defaultValueSupplier);
		builder.serializable = true;
		return builder;
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;
		private boolean serializable;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public Builder<T> copyOnDeath() {
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(this);
		}
	}
}
