/*
 * Stops a running match when a player on either configured team logs out. The logout event handler
 * and the public overload both feed the private method, which checks the leaving player's team
 * name against the two team names in the world's shared variables. On the server it clears the
 * match-running flags, pauses the match and resets the clock to the saved length. It also zeroes
 * the leaving player's match goals, then messages every player and clears effects and restores
 * game mode for each team member in the world.
 */
package net.mcreator.blockball.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class PlayergoseProcedure {
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // The event's own entity supplies both the level and the player, so the check uses that
        // player's world variables.
        execute(event, event.getEntity().level(), event.getEntity());
    }

    /**
     * Entry point for callers without an event; it passes null as the event.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Only players count, and a player with no team, or with a team whose name matches neither
        // configured name, leaves the match untouched.
        if (entity instanceof Player && ((entity instanceof Entity _ent && _ent.getTeam() != null && _ent.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team1name))
                || (entity instanceof Entity _ent2 && _ent2.getTeam() != null && _ent2.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name)))) {
            // Client-side copies skip everything, so shared state changes only on the server and
            // spreads from there through markSyncDirty.
            if (!world.isClientSide()) {
                BlockballModVariables.MapVariables.get(world).isActive = false;
                BlockballModVariables.MapVariables.get(world).overtimeActive = false;
                BlockballModVariables.MapVariables.get(world).active_redstone = false;
                BlockballModVariables.MapVariables.get(world).is_countdown_flash = false;
                BlockballModVariables.MapVariables.get(world).auto_start = false;
                // The match is left paused, with goal display on and both scored flags cleared, so
                // the next start begins from a clean scoring state.
                BlockballModVariables.MapVariables.get(world).isPaused = true;
                BlockballModVariables.MapVariables.get(world).show_goals = true;
                BlockballModVariables.MapVariables.get(world).did_team1_score = false;
                BlockballModVariables.MapVariables.get(world).did_team2_score = false;
                BlockballModVariables.MapVariables.get(world).markSyncDirty();
                {
                    // Only the leaving player's per-match goal count is reset; other players keep
                    // theirs.
                    BlockballModVariables.PlayerVariables _vars = entity.getData(BlockballModVariables.PLAYER_VARIABLES);
                    _vars.player_goals_in_match = 0;
                    _vars.markSyncDirty();
                }
                // The clock is reset by copying the configured length back; for example,
                // set_minutegame 5 and set_secondsgame 0 give GameMins 5 and GameSec 0.
                BlockballModVariables.MapVariables.get(world).GameMins = BlockballModVariables.MapVariables.get(world).set_minutegame;
                BlockballModVariables.MapVariables.get(world).GameSec = BlockballModVariables.MapVariables.get(world).set_secondsgame;
                BlockballModVariables.MapVariables.get(world).markSyncDirty();
                // Walks a copy of the player list, so game-mode and effect changes made inside the
                // loop don't act on the live list while it is being walked.
                for (Entity entityiterator : new ArrayList<>(world.players())) {
                    // Every player in the world gets the stop message, whatever their team.
                    if (entityiterator instanceof ServerPlayer _player)
                        _player.sendSystemMessage(Component.literal("Game stopped"), false);
                    // Only members of either configured team have their effects cleared and their
                    // game mode restored.
                    if ((entityiterator instanceof Entity _ent && _ent.getTeam() != null && _ent.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team1name))
                            || (entityiterator instanceof Entity _ent2 && _ent2.getTeam() != null && _ent2.getTeam().getName().equals(BlockballModVariables.MapVariables.get(world).team2_name))) {
                        Entity _ent = entityiterator;
                        // The command runs as the player with owner permission, so /effect clear
                        // @s targets that player whatever the player's own rights.
                        if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
                            _ent.level().getServer().getCommands().performPrefixedCommand(
                                    new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null,
                                            LevelBasedPermissionSet.OWNER, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
                                    "/effect clear @s");
                        }
                        // game_mode holds a one-letter code saved per player. S, C and A restore
                        // survival, creative and adventure, and any other value leaves the current
                        // mode.
                        if (((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode).equals("S")) {
                            if (entityiterator instanceof ServerPlayer _player)
                                _player.setGameMode(GameType.SURVIVAL);
                        } else if (((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode).equals("C")) {
                            if (entityiterator instanceof ServerPlayer _player)
                                _player.setGameMode(GameType.CREATIVE);
                        } else if (((entityiterator.getData(BlockballModVariables.PLAYER_VARIABLES)).game_mode).equals("A")) {
                            if (entityiterator instanceof ServerPlayer _player)
                                _player.setGameMode(GameType.ADVENTURE);
                        }
                    }
                }
            }
        }
    }
}
