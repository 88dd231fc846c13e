// Stand-in for the game's ServerPlayer, written from the mod's callers. Messages sent to it are recorded and printed
// (an action-bar text only when it changes). Opening a menu also opens it on the client when this is the local player.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	private final ServerStatsCounter stats = new ServerStatsCounter();
	private final List<Message> messages = new ArrayList<>();
	private String lastOverlay;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
		this.server = server;
	}

	@Override
	public ServerLevel level() {
		return (ServerLevel) super.level();
	}

	/** Players move by their client's input, not by delta movement. */
	@Override
	public void tick() {
		baseTick();
	}

	@Override
	public void sendSystemMessage(Component message) {
		sendSystemMessage(message, false);
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		String text = message.getString();
		messages.add(new Message(text, overlay));
		if (!overlay)
			System.out.println("[chat " + getScoreboardName() + "] " + text);
		else if (!text.equals(lastOverlay))
			System.out.println("[actionbar " + getScoreboardName() + "] " + text);
		if (overlay)
			lastOverlay = text;
	}

	/** Every message sent to this player, oldest first. */
	public List<Message> getMessages() {
		return messages;
	}

	public boolean setGameMode(GameType gameMode) {
		if (gameType == gameMode)
			return false;
		gameType = gameMode;
		return true;
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public ServerStatsCounter getStats() {
		return stats;
	}

	@Override
	public void awardStat(Stat<?> stat, int amount) {
		stats.increment(stat, amount);
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position(), getRotationVector(), level(), permissions(), getScoreboardName(), getDisplayName(), server, this);
	}

	public OptionalInt openMenu(MenuProvider provider) {
		return openMenu(provider, buffer -> {
		});
	}

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		return openMenu(provider, buffer -> buffer.writeBlockPos(pos));
	}

	/**
	 * Makes the server menu, then (as the open-screen packet would) the local client's menu from the extra data and its
	 * screen, then posts PlayerContainerEvent.Open.
	 */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
		extraDataWriter.accept(extraData);
		containerMenu = menu;
		LocalPlayer local = Minecraft.getInstance().player;
		if (local != null && local.getUUID().equals(getUUID()))
			MenuScreens.create(menu.getType().create(containerCounter, local.getInventory(), extraData), provider.getDisplayName());
		NeoForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this, menu));
		return OptionalInt.of(containerCounter);
	}

	/** Closes the menu here and on the local client. */
	@Override
	public void closeContainer() {
		LocalPlayer local = Minecraft.getInstance().player;
		if (local != null && local.getUUID().equals(getUUID()))
			local.clientSideCloseContainer();
		doCloseContainer();
	}

	/** The server side of closing: the menu is told, and the player is back to its inventory menu. */
	public void doCloseContainer() {
		containerMenu.removed(this);
		super.closeContainer();
	}

	public record Message(String text, boolean overlay) {
	}
}
