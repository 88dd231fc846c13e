// Stand-in for the game's MinecraftServer, written from the mod's callers: one overworld whose saved data lives in
// <worldDir>/data, the players, commands, advancements; tickServer() is one server tick.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final PlayerList playerList;
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ServerLevel overworld;
	private int tickCount;

	public MinecraftServer(Path worldDir) {
		this.playerList = new PlayerList(this, worldDir.resolve("playerdata"));
		this.overworld = new ServerLevel(this, new DimensionDataStorage(worldDir.resolve("data"), registryAccess()));
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public Scoreboard getScoreboard() {
		return overworld.getScoreboard();
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}

	public int getTickCount() {
		return tickCount;
	}

	/** ServerTickEvent.Pre, LevelTickEvent.Pre, the level's tick, each player's tick between PlayerTickEvent.Pre/Post, LevelTickEvent.Post, ServerTickEvent.Post. */
	public void tickServer() {
		tickCount++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(overworld));
		overworld.tick();
		for (ServerPlayer player : playerList.getPlayers().toArray(new ServerPlayer[0])) {
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
			player.tick();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(overworld));
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	/** Writes the changed saved data and the players' data into the world folder. */
	public boolean saveAll() {
		overworld.getDataStorage().save();
		playerList.getPlayers().forEach(playerList::save);
		return true;
	}
}
