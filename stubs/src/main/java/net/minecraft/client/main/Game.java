// Stand-in for the running game (one world, played through the client), written from the mod's callers: the driver
// tests and runs use to act as players. Names are player names; the client plays the first player logged in ("Dev").
package net.minecraft.client.main;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

public class Game {
	public final MinecraftServer server;
	public final Minecraft minecraft = Minecraft.getInstance();

	Game(Path worldDir) {
		server = new MinecraftServer(worldDir);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		login("Dev");
	}

	public ServerLevel level() {
		return server.overworld();
	}

	public ServerPlayer player(String name) {
		ServerPlayer player = server.getPlayerList().getPlayerByName(name);
		if (player == null)
			throw new IllegalArgumentException("No player " + name);
		return player;
	}

	/** A player joins at 0.5, 0, 0.5; the first one is the client's. */
	public ServerPlayer login(String name) {
		UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(uuid, name));
		player.snapTo(0.5, 0, 0.5, 0, 0);
		server.getPlayerList().placeNewPlayer(player);
		if (minecraft.getSingleplayerServer() != server)
			minecraft.joinWorld(server, player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void logout(String name) {
		ServerPlayer player = player(name);
		if (player.getUUID().equals(minecraft.player.getUUID()))
			minecraft.setScreen(null);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		server.getPlayerList().remove(player);
	}

	/** One game tick: a server tick, then a client tick. */
	public void tick() {
		server.tickServer();
		minecraft.tick();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/** The player places the item's block at pos, as a click on that cell (getStateForPlacement, setPlacedBy). */
	public InteractionResult place(String name, BlockPos pos, ItemLike block) {
		ItemStack stack = new ItemStack(block);
		return ((BlockItem) stack.getItem()).place(new BlockPlaceContext(player(name), InteractionHand.MAIN_HAND, stack, hit(pos, true)));
	}

	/** The player uses the item on the top of the block at pos (a spawn egg spawns its entity there). */
	public InteractionResult useItem(String name, BlockPos pos, ItemLike item) {
		return new ItemStack(item).getItem().useOn(new UseOnContext(player(name), hit(pos, false)));
	}

	/** The player uses the block at pos with an empty hand. */
	public InteractionResult use(String name, BlockPos pos) {
		return level().getBlockState(pos).useWithoutItem(level(), player(name), hit(pos, false));
	}

	private static BlockHitResult hit(BlockPos pos, boolean inside) {
		return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, inside);
	}

	/** The player right-clicks the entity (a mob's mobInteract). */
	public InteractionResult interact(String name, Entity entity) {
		return entity.interact(player(name), InteractionHand.MAIN_HAND);
	}

	public void teleport(String name, double x, double y, double z) {
		player(name).teleportTo(x, y, z);
	}

	/** The player walks by (dx, dy, dz); a player whose movement speed is 0 (frozen) stays. */
	public void walk(String name, double dx, double dy, double dz) {
		ServerPlayer player = player(name);
		if (player.getAttributeValue(Attributes.MOVEMENT_SPEED) > 0)
			player.setPos(player.getX() + dx, player.getY() + dy, player.getZ() + dz);
	}

	public void look(String name, float yRot, float xRot) {
		player(name).setYRot(yRot);
		player(name).setXRot(xRot);
	}

	public void sprint(String name, boolean sprinting) {
		player(name).setSprinting(sprinting);
	}

	public void sneak(String name, boolean sneaking) {
		player(name).setShiftKeyDown(sneaking);
	}

	/** The client's player presses the key of this mapping (e.g. "key.blockball.open_menu"): down, a client tick, up. */
	public void pressKey(String mappingName) {
		for (KeyMapping mapping : minecraft.options.keyMappings) {
			if (mapping.getName().equals(mappingName)) {
				int key = mapping.getKey().getValue();
				minecraft.pressKey(key);
				minecraft.tick();
				minecraft.releaseKey(key);
				return;
			}
		}
		throw new IllegalArgumentException("No key mapping " + mappingName);
	}

	/** The player types a command line ("/showgoals true"). */
	public void command(String name, String command) {
		server.getCommands().performPrefixedCommand(player(name).createCommandSourceStack(), command);
	}

	public List<String> messages(String name) {
		return player(name).getMessages().stream().map(ServerPlayer.Message::text).toList();
	}

	/** The command lines not carried out (not the mod's), as "source: /command". */
	public List<String> commands() {
		return server.getCommands().getRecordedCommands().stream().map(c -> c.source() + ": /" + c.command()).toList();
	}

	/** The tooltip the client's player sees on the item. */
	public List<String> tooltip(ItemLike item) {
		return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, minecraft.player, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
	}

	public void save() {
		server.saveAll();
	}

	/** The world closes: LevelEvent.Unload for the client's level, then the server's. */
	public void unload() {
		NeoForge.EVENT_BUS.post(new LevelEvent.Unload(minecraft.level));
		NeoForge.EVENT_BUS.post(new LevelEvent.Unload(level()));
	}

	/** The client's open screen, or null. */
	public Screen screen() {
		return minecraft.screen;
	}

	/** Clicks the visible widget showing this text; false if none. */
	public boolean click(String label) {
		return screen().click(label);
	}

	/** Clicks the edit box with this message and types the text. */
	public boolean type(String label, String text) {
		return screen().type(label, text);
	}

	/** Drags the index-th slider of the screen to a fraction (0 to 1) of its track. */
	public boolean slide(int index, double fraction) {
		return screen().slide(index, fraction);
	}

	/** One frame of the screen with the mouse over the widget showing this text (its tooltip comes last). */
	public List<String> hover(String label) {
		for (AbstractWidget widget : screen().children())
			if (widget.visible && widget.getMessage().getString().equals(label))
				return screen().extractLines(widget.getX() + widget.getWidth() / 2, widget.getY() + widget.getHeight() / 2);
		throw new IllegalArgumentException("No widget " + label);
	}

	/** One frame of the screen, the mouse away from every widget. */
	public List<String> render() {
		return screen().extractLines(-1, -1);
	}

	/** One frame of the level's entities as the client draws them. */
	public List<String> renderLevel() {
		return minecraft.renderLevel(0);
	}
}
