// Stand-in for the game's ClientLevel, written from the mod's callers: the client's view of the one server
// level, sharing its blocks, block entities, entities and scoreboard (a plain stand-in for chunk sync).
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(Level serverLevel) {
		super(serverLevel, true);
	}

	@Override
	public List<LocalPlayer> players() {
		LocalPlayer player = Minecraft.getInstance().player;
		return player == null ? List.of() : List.of(player);
	}
}
