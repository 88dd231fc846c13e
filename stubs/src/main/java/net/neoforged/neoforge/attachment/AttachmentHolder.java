// Stand-in for NeoForge's AttachmentHolder, written from the mod's callers: data attached to an object
// (Entity and BlockEntity extend it), made from the type's default on first use.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> t.defaultValue.get());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	/** The serializable attachments, each under its registered id. */
	public CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (type.serializable)
				tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), (CompoundTag) ((INBTSerializable<?>) value).serializeNBT(provider));
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String id : tag.keySet()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(Identifier.parse(id));
			if (type != null && type.serializable)
				((INBTSerializable<CompoundTag>) getData(type)).deserializeNBT(provider, tag.getCompoundOrEmpty(id));
		}
	}
}
