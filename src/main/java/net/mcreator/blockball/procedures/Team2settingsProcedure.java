/*
 * Checks the team 2 name typed into the entity's open menu, stores it in the map variables with
 * umlauts and ß written out, and renames the matching scoreboard team. It then turns the chosen
 * color number into a color name and a section-sign code, and applies the color with a team modify
 * command. The name and the color are handled separately. An invalid name only sets the invalid
 * flag, but the color is still copied and the command still runs against the stored team2_name.
 * last_team2name is used to find the old team to remove, so it is updated only after the
 * scoreboard team has been removed and added.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;

public class Team2settingsProcedure {
	/**
	 * A null entity returns before anything runs, including the color step. x, y and z serve only
	 * as the position of the command source at the end.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The pattern needs at least one character, and every character must be an ASCII letter,
		// digit, underscore or one of äÄöÖüÜß. An empty string fails, and that is also what a
		// non-player or a menu without MenuAccessor yields. For example, "Rot Weiß" fails on the
		// space, while "Müller_FC" passes.
		if (((entity instanceof Player _plrVal && _plrVal.containerMenu instanceof BlockballModMenus.MenuAccessor _menu
				? _menu.getMenuState(0, "team2_name", "")
				: "")).matches("^[a-zA-Z0-9_äÄüÜöÖß]+$")) {
			BlockballModVariables.MapVariables.get(world).isteam2invalidname = false;
			// The value is read again from menu element 0 under the same key, rather than reusing
			// the string that was just matched.
			BlockballModVariables.MapVariables.get(world).team2_name = (entity instanceof Player _plrVal && _plrVal.containerMenu instanceof BlockballModMenus.MenuAccessor _menu
					? _menu.getMenuState(0, "team2_name", "")
					: "");
			// Each replacement turns one German letter into two ASCII letters, so "Müller_FC" is
			// stored as "Mueller_FC". No replacement produces a character that a later one
			// changes, so their order does not affect the result.
			BlockballModVariables.MapVariables.get(world).team2_name = (BlockballModVariables.MapVariables.get(world).team2_name)
					.replace("ä", "ae");
			BlockballModVariables.MapVariables.get(world).team2_name = (BlockballModVariables.MapVariables.get(world).team2_name)
					.replace("Ä", "Ae");
			BlockballModVariables.MapVariables.get(world).team2_name = (BlockballModVariables.MapVariables.get(world).team2_name)
					.replace("ö", "oe");
			BlockballModVariables.MapVariables.get(world).team2_name = (BlockballModVariables.MapVariables.get(world).team2_name)
					.replace("Ö", "Oe");
			BlockballModVariables.MapVariables.get(world).team2_name = (BlockballModVariables.MapVariables.get(world).team2_name)
					.replace("ü", "ue");
			BlockballModVariables.MapVariables.get(world).team2_name = (BlockballModVariables.MapVariables.get(world).team2_name)
					.replace("Ü", "Ue");
			BlockballModVariables.MapVariables.get(world).team2_name = (BlockballModVariables.MapVariables.get(world).team2_name)
					.replace("ß", "ss");
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
			if (world instanceof Level _level) {
				// The team stored under the previous name is removed before the new one is added,
				// so a renamed team doesn't linger. If the name is unchanged, the team and its
				// members are kept.
				PlayerTeam _pt = _level.getScoreboard().getPlayerTeam((BlockballModVariables.MapVariables.get(world).last_team2name));
				if (_pt != null && !BlockballModVariables.MapVariables.get(world).last_team2name.equals(BlockballModVariables.MapVariables.get(world).team2_name)) {
					_level.getScoreboard().removePlayerTeam(_pt);
				}
			}
			{
				// A team that already has the name, such as team 1's, is taken as it is.
				if (world instanceof Level _level && _level.getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).team2_name) == null) {
					_level.getScoreboard().addPlayerTeam((BlockballModVariables.MapVariables.get(world).team2_name));
				}
			}
			// Recording the name only here means the next call will find and remove this team if
			// the name changes again.
			BlockballModVariables.MapVariables.get(world).last_team2name = BlockballModVariables.MapVariables.get(world).team2_name;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			// An invalid name leaves team2_name, last_team2name and the scoreboard untouched; only
			// the flag changes.
			BlockballModVariables.MapVariables.get(world).isteam2invalidname = true;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		}
		// This copy runs whether or not the name was valid.
		BlockballModVariables.MapVariables.get(world).Team2_color_number = BlockballModVariables.MapVariables.get(world).Team2_color_number_sc;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
		// Values 0 to 15 map to the sixteen chat colors in order; for example, 12 gives "red" and
		// "§c". Any other number still becomes Team2_color_number but leaves the previous color
		// name and code in place.
		if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 0) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "black";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§0";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 1) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "dark_blue";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§1";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 2) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "dark_green";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§2";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 3) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "dark_aqua";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§3";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 4) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "dark_red";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§4";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 5) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "dark_purple";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§5";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 6) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "gold";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§6";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 7) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "gray";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§7";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 8) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "dark_gray";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§8";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 9) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "blue";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§9";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 10) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "green";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§a";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 11) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "aqua";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§b";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 12) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "red";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§c";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 13) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "light_purple";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§d";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 14) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "yellow";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§e";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team2_color_number == 15) {
			BlockballModVariables.MapVariables.get(world).Team2_color_id_name = "white";
			BlockballModVariables.MapVariables.get(world).Team2_colorcode = "§f";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		}
		// The command only runs on a server level, with owner permission and suppressed output, so
		// a failure is not shown. It builds a command such as "team modify Mueller_FC color red".
		// After an invalid name, it targets the previously stored team2_name.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands()
					.performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
									Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("team modify " + BlockballModVariables.MapVariables.get(world).team2_name + " color "
									+ BlockballModVariables.MapVariables.get(world).Team2_color_id_name));
	}
}
