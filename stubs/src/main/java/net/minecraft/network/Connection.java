// Stand-in for the game's Connection, written from the mod's callers: a disconnect is printed.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public void disconnect(Component reason) {
		System.out.println("[disconnect] " + reason.getString());
	}
}
