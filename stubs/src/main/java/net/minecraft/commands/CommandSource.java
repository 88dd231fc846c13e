// Stand-in for the game's CommandSource (who gets a command's feedback), written from the mod's callers.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource NULL = message -> {
	};

	void sendSystemMessage(Component message);
}
