// Stand-in for the game's PlayerAdvancements, written from the mod's callers: one player's progress. When an award
// completes an advancement that has a title, every player is told in chat, as the game announces it.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Identifier, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement.id(), id -> new AdvancementProgress(advancement.value()));
	}

	public boolean award(AdvancementHolder advancement, String criterion) {
		AdvancementProgress p = getOrStartProgress(advancement);
		boolean wasDone = p.isDone();
		if (!p.grantProgress(criterion))
			return false;
		if (!wasDone && p.isDone()) {
			System.out.println("[advancement] " + player.getScoreboardName() + " has made the advancement " + advancement.id());
			advancement.value().title().ifPresent(title -> {
				Component message = Component.empty().append(player.getDisplayName()).append(" has made the advancement [").append(title).append("]");
				for (ServerPlayer other : player.level().getServer().getPlayerList().getPlayers())
					other.sendSystemMessage(message);
			});
		}
		return true;
	}
}
