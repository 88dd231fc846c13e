// Stand-in for NeoForge's AttachmentType, written from the mod's callers: how to make the default value. Players never
// die here, so copyOnDeath() has nothing to act on.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public final class AttachmentType<T> {
	final Supplier<T> defaultValue;

	private AttachmentType(Builder<T> builder) {
		this.defaultValue = builder.defaultValue;
	}

	public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) {
		return new Builder<>(defaultValueSupplier);
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;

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
