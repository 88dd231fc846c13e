/*
 * Applies the team settings typed into the player's open menu to the world-wide map variables and
 * the scoreboard, first for team 1 and then for team 2 with the same steps. For each team, a typed
 * name that differs from the stored one is checked against a pattern. A valid name is stored with
 * umlauts and ß spelled out, the team created under the previous name is removed, and a team with
 * the new name is added; an invalid one only raises an invalid-name flag. Then the staged color
 * number is copied in and mapped to a color name and a § color code, and a silent server command
 * sets that color on the team under its stored name. Each change marks the map variables for sync.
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

public class SaveteamsettingsProcedure {
	/**
	 * x, y and z serve only as the position of the command source behind the two team color
	 * commands.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything is read or written, so neither team's name nor its
		// color is touched.
		if (entity == null)
			return;
		// The typed name is compared as it is stored, with umlauts and ß spelled out.
		if (!((entity instanceof Player _plr && _plr.containerMenu instanceof BlockballModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "team1_name", "") : "")
				.replace("ä", "ae").replace("Ä", "Ae").replace("ö", "oe").replace("Ö", "Oe").replace("ü", "ue").replace("Ü", "Ue").replace("ß", "ss")
				.equals(BlockballModVariables.MapVariables.get(world).team1name))) {
			// Reached only when the converted input differs from the stored name; when it matches,
			// the invalid flag keeps whatever value it had. The pattern checks the raw input with
			// its umlauts: one or more letters, digits, underscores or the listed umlauts and ß,
			// so spaces and empty text fail. For example, "Müller_1" passes and "Team 1" fails.
			// Without a player whose menu exposes menu state, the input reads as empty and lands
			// in the invalid branch.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof BlockballModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "team1_name", "") : "")
					.matches("^[a-zA-Z0-9_äÄüÜöÖß]+$"))) {
				BlockballModVariables.MapVariables.get(world).isteam1invalidname = false;
				// The input is read from the menu again and stored raw; the replacements below
				// then convert it in place.
				BlockballModVariables.MapVariables.get(world).team1name = entity instanceof Player _plr && _plr.containerMenu instanceof BlockballModMenus.MenuAccessor _menu
						? _menu.getMenuState(0, "team1_name", "")
						: "";
				// Each replacement spells out one character, so "Größe" becomes "Groesse" and
				// "Ärger" becomes "Aerger". This is the same conversion as in the comparison
				// above, which lets an unchanged name be recognized on the next save.
				BlockballModVariables.MapVariables.get(world).team1name = BlockballModVariables.MapVariables.get(world).team1name.replace("ä", "ae");
				BlockballModVariables.MapVariables.get(world).team1name = BlockballModVariables.MapVariables.get(world).team1name.replace("Ä", "Ae");
				BlockballModVariables.MapVariables.get(world).team1name = BlockballModVariables.MapVariables.get(world).team1name.replace("ö", "oe");
				BlockballModVariables.MapVariables.get(world).team1name = BlockballModVariables.MapVariables.get(world).team1name.replace("Ö", "Oe");
				BlockballModVariables.MapVariables.get(world).team1name = BlockballModVariables.MapVariables.get(world).team1name.replace("ü", "ue");
				BlockballModVariables.MapVariables.get(world).team1name = BlockballModVariables.MapVariables.get(world).team1name.replace("Ü", "Ue");
				BlockballModVariables.MapVariables.get(world).team1name = BlockballModVariables.MapVariables.get(world).team1name.replace("ß", "ss");
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
				// Scoreboard changes run only when the accessor is a full Level; otherwise only
				// the variables change.
				if (world instanceof Level _level) {
					// last_team1name holds the name this procedure last gave team 1, so the team
					// registered under it is removed before the new name is added. When no such
					// team exists, as on a first save, nothing is removed.
					PlayerTeam _pt = _level.getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).last_team1name);
					if (_pt == null) {
					} else {
						(_level.getScoreboard()).removePlayerTeam(_pt);
					}
				}
				// A team that already has the name, such as team 2's, is taken as it is.
				if (world instanceof Level _level && _level.getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).team1name) == null)
					_level.getScoreboard().addPlayerTeam(BlockballModVariables.MapVariables.get(world).team1name);
				// Recording the name here is what lets the next rename find and remove this team.
				// It is updated even when an existing team was taken instead of a new one being
				// created.
				BlockballModVariables.MapVariables.get(world).last_team1name = BlockballModVariables.MapVariables.get(world).team1name;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
			} else {
				// An invalid name leaves team1name, last_team1name and the scoreboard untouched,
				// so the color command below still targets the previous name.
				BlockballModVariables.MapVariables.get(world).isteam1invalidname = true;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
		// The color is applied on every call, whether or not the name changed or was valid,
		// starting from the value staged in Team1_color_number_sc.
		BlockballModVariables.MapVariables.get(world).Team1_color_number = BlockballModVariables.MapVariables.get(world).Team1_color_number_sc;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
		// Numbers 0 to 15 map in order to the sixteen team color names and the § formatting codes
		// 0–9 and a–f; for example, 12 gives "red" and "§c". Any other number leaves the previous
		// name and code in place, and the command below reuses that previous name.
		if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 0) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "black";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§0";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 1) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "dark_blue";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§1";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 2) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "dark_green";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§2";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 3) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "dark_aqua";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§3";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 4) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "dark_red";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§4";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 5) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "dark_purple";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§5";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 6) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "gold";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§6";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 7) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "gray";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§7";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 8) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "dark_gray";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§8";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 9) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "blue";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§9";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 10) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "green";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§a";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 11) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "aqua";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§b";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 12) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "red";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§c";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 13) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "light_purple";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§d";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 14) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "yellow";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§e";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if (BlockballModVariables.MapVariables.get(world).Team1_color_number == 15) {
			BlockballModVariables.MapVariables.get(world).Team1_color_id_name = "white";
			BlockballModVariables.MapVariables.get(world).Team1_colorcode = "§f";
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		}
		// Runs only on a server level, as an owner-level source at x, y, z with CommandSource.NULL
		// and suppressed output, so a failing command reports nothing. For example, team1name
		// "Blue_Team" with color 9 sends "team modify Blue_Team color blue".
		if (world instanceof ServerLevel _level) {
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""),
							_level.getServer(), null).withSuppressedOutput(),
					("team modify " + BlockballModVariables.MapVariables.get(world).team1name + " color " + BlockballModVariables.MapVariables.get(world).Team1_color_id_name));
		}
		// Team 2 repeats team 1's steps on its own fields (team2_name, last_team2name,
		// isteam2invalidname). It runs only after team 1's name, scoreboard and color steps are
		// done, so it sees the team team 1 may just have added.
		if (!((entity instanceof Player _plr && _plr.containerMenu instanceof BlockballModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "team2_name", "") : "")
				.replace("ä", "ae").replace("Ä", "Ae").replace("ö", "oe").replace("Ö", "Oe").replace("ü", "ue").replace("Ü", "Ue").replace("ß", "ss")
				.equals(BlockballModVariables.MapVariables.get(world).team2_name))) {
			// The pattern is the same as team 1's and is checked on the raw input, so an empty or
			// spaced name sets isteam2invalidname.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof BlockballModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "team2_name", "") : "")
					.matches("^[a-zA-Z0-9_äÄüÜöÖß]+$"))) {
				BlockballModVariables.MapVariables.get(world).isteam2invalidname = false;
				// The raw input is stored first and converted in place by the replacements below,
				// giving the same form as the comparison above.
				BlockballModVariables.MapVariables.get(world).team2_name = entity instanceof Player _plr && _plr.containerMenu instanceof BlockballModMenus.MenuAccessor _menu
						? _menu.getMenuState(0, "team2_name", "")
						: "";
				BlockballModVariables.MapVariables.get(world).team2_name = BlockballModVariables.MapVariables.get(world).team2_name.replace("ä", "ae");
				BlockballModVariables.MapVariables.get(world).team2_name = BlockballModVariables.MapVariables.get(world).team2_name.replace("Ä", "Ae");
				BlockballModVariables.MapVariables.get(world).team2_name = BlockballModVariables.MapVariables.get(world).team2_name.replace("ö", "oe");
				BlockballModVariables.MapVariables.get(world).team2_name = BlockballModVariables.MapVariables.get(world).team2_name.replace("Ö", "Oe");
				BlockballModVariables.MapVariables.get(world).team2_name = BlockballModVariables.MapVariables.get(world).team2_name.replace("ü", "ue");
				BlockballModVariables.MapVariables.get(world).team2_name = BlockballModVariables.MapVariables.get(world).team2_name.replace("Ü", "Ue");
				BlockballModVariables.MapVariables.get(world).team2_name = BlockballModVariables.MapVariables.get(world).team2_name.replace("ß", "ss");
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
				if (world instanceof Level _level) {
					// Removes the team last created for team 2, if it still exists, before the new
					// name is added.
					PlayerTeam _pt = _level.getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).last_team2name);
					if (_pt == null) {
					} else {
						(_level.getScoreboard()).removePlayerTeam(_pt);
					}
				}
				// A team is added only if no team has the name yet; otherwise the existing team is
				// used as it is.
				if (world instanceof Level _level && _level.getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).team2_name) == null)
					_level.getScoreboard().addPlayerTeam(BlockballModVariables.MapVariables.get(world).team2_name);
				// Remembering the name lets the next rename of team 2 remove this team.
				BlockballModVariables.MapVariables.get(world).last_team2name = BlockballModVariables.MapVariables.get(world).team2_name;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
			} else {
				// Team 2's stored name, last name and scoreboard stay as they were; only the flag
				// records the rejection.
				BlockballModVariables.MapVariables.get(world).isteam2invalidname = true;
				BlockballModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
		// As for team 1, the staged color is copied in on every call, regardless of the name
		// outcome.
		BlockballModVariables.MapVariables.get(world).Team2_color_number = BlockballModVariables.MapVariables.get(world).Team2_color_number_sc;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
		// The same 0–15 mapping as team 1; for example, 4 gives "dark_red" and "§4", and other
		// numbers keep the previous values.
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
		// The command targets team2_name, which after an invalid input is still the earlier valid
		// name.
		if (world instanceof ServerLevel _level) {
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""),
							_level.getServer(), null).withSuppressedOutput(),
					("team modify " + BlockballModVariables.MapVariables.get(world).team2_name + " color " + BlockballModVariables.MapVariables.get(world).Team2_color_id_name));
		}
	}
}
