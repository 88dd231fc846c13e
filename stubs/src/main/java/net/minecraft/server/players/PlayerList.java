// Stand-in for the game's PlayerList, written from the mod's callers: the players on the server. Login and logout
// events are the host's to post.
package net.minecraft.server.players;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.NbtIo;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final Path playerDataDir;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server, Path playerDataDir) {
		this.server = server;
		this.playerDataDir = playerDataDir;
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

	/** Stand-in for the login: the player's saved attachments are read back, and it joins the list (and so the level). */
	public void placeNewPlayer(ServerPlayer player) {
		Path file = playerDataDir.resolve(player.getUUID() + ".dat");
		try {
			if (Files.exists(file))
				player.deserializeAttachments(server.registryAccess(), NbtIo.read(file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		players.add(player);
	}

	/** Writes the player's serializable attachments to <worldDir>/playerdata/<uuid>.dat. */
	public void save(ServerPlayer player) {
		try {
			Files.createDirectories(playerDataDir);
			NbtIo.write(player.serializeAttachments(server.registryAccess()), playerDataDir.resolve(player.getUUID() + ".dat"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void remove(ServerPlayer player) {
		save(player);
		players.remove(player);
		player.discard();
	}
}
