// Stand-in for the game's PlayerList, written from the mod's callers: the players on the server. Login and logout
// events are the host's to post (see SA-provides.md).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	@Nullable
	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer player : players)
			if (player.getGameProfile().name().equalsIgnoreCase(name))
				return player;
		return null;
	}

	@Nullable
	public ServerPlayer getPlayer(UUID uuid) {
		for (ServerPlayer player : players)
			if (player.getUUID().equals(uuid))
				return player;
		return null;
	}

	/** Stand-in for the login: the player joins the list (and so the level). */
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
	}

	public void remove(ServerPlayer player) {
		players.remove(player);
		player.discard();
	}
}
