// Stand-in for the game's LocalPlayer, written from the mod's callers: the client's own player, a separate
// Player object with the same profile as its ServerPlayer twin.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** Closing from the client closes the server's menu too, as the close packet would. */
	@Override
	public void closeContainer() {
		ServerPlayer twin = Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayer(getUUID());
		if (twin != null)
			twin.doCloseContainer();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
