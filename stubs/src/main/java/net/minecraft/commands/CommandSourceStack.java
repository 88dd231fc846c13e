// Stand-in for the game's CommandSourceStack, written from the mod's callers.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final PermissionSet permissions;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	@Nullable
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, PermissionSet permissions, String textName,
			Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(source, worldPosition, rotation, level, permissions, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, PermissionSet permissions, String textName,
			Component displayName, MinecraftServer server, @Nullable Entity entity, boolean silent) {
		this.source = source;
		this.worldPosition = worldPosition;
		this.rotation = rotation;
		this.level = level;
		this.permissions = permissions;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(source, worldPosition, rotation, level, permissions, textName, displayName, server, entity, true);
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}

	@Nullable
	public ServerPlayer getPlayer() {
		return entity instanceof ServerPlayer player ? player : null;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public String getTextName() {
		return textName;
	}

	public Component getDisplayName() {
		return displayName;
	}

	public PermissionSet permissions() {
		return permissions;
	}

	/**
	 * The message goes out unstyled, and the source is never asked whether it accepts failures;
	 * the game colors it red and checks that first.
	 */
	public void sendFailure(Component message) {
		if (!silent)
			source.sendSystemMessage(message);
	}
}
