/*
 * Applies team 1 settings from an open menu. It checks the typed team name, turns German letters
 * into ASCII spellings and swaps the scoreboard team made under the previous name for one under
 * the new name. It then maps the chosen colour number to a colour name and code, and sets that
 * colour on the team with a server command. All state lives in the world's map variables:
 * isteam1invalidname is what Team1invaildnamedisplayProcedure returns, and last_team1name carries
 * the previous accepted name from one call to the next. The colour steps run whether or not the
 * name was accepted.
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

public class Team1settingsProcedure {
	/**
	 * The coordinates only set the position of the command source built at the end. A null entity
	 * returns before any map variable changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The whole text must be one or more letters, digits, underscores or the German umlauts
		// and ß. "Team Blau" fails on the space, and "Müller_1" passes. An empty string also
		// fails, so a non-player entity or a menu without MenuAccessor counts as an invalid name.
		if ((entity instanceof Player _plrVal && _plrVal.containerMenu instanceof BlockballModMenus.MenuAccessor _menu
				? _menu.getMenuState(0, "team1_name", "") : "").matches("^[a-zA-Z0-9_äÄüÜöÖß]+$")) {
			BlockballModVariables.MapVariables.get(world).isteam1invalidname = false;
			// The menu state is read a second time here instead of reusing the value from the
			// check; both reads use the same key and default.
			BlockballModVariables.MapVariables.get(world).team1name = entity instanceof Player _plrVal && _plrVal.containerMenu instanceof BlockballModMenus.MenuAccessor _menu
					? _menu.getMenuState(0, "team1_name", "") : "";
			// These run only after the check, so the stored name keeps none of the letters it
			// allowed: "Müller_Ä" becomes "Mueller_Ae". String.replace changes every occurrence,
			// not just the first.
			BlockballModVariables.MapVariables.get(world).team1name = (BlockballModVariables.MapVariables.get(world).team1name).replace("ä", "ae");
			BlockballModVariables.MapVariables.get(world).team1name = (BlockballModVariables.MapVariables.get(world).team1name).replace("Ä", "Ae");
			BlockballModVariables.MapVariables.get(world).team1name = (BlockballModVariables.MapVariables.get(world).team1name).replace("ö", "oe");
			BlockballModVariables.MapVariables.get(world).team1name = (BlockballModVariables.MapVariables.get(world).team1name).replace("Ö", "Oe");
			BlockballModVariables.MapVariables.get(world).team1name = (BlockballModVariables.MapVariables.get(world).team1name).replace("ü", "ue");
			BlockballModVariables.MapVariables.get(world).team1name = (BlockballModVariables.MapVariables.get(world).team1name).replace("Ü", "Ue");
			BlockballModVariables.MapVariables.get(world).team1name = (BlockballModVariables.MapVariables.get(world).team1name).replace("ß", "ss");
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
			// Only a Level gives a scoreboard here. Other LevelAccessor kinds skip both removal
			// and creation but still store the new name.
			if (world instanceof Level _lvl) {
				// Removes the team created under the previous name before creating the new one, so
				// only one team 1 exists. A team that is missing, such as on first use, gives null
				// and is skipped. Resubmitting the same name keeps that team and its members.
				PlayerTeam _pt = _lvl.getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).last_team1name);
				if (_pt != null && !BlockballModVariables.MapVariables.get(world).last_team1name.equals(BlockballModVariables.MapVariables.get(world).team1name))
					_lvl.getScoreboard().removePlayerTeam(_pt);
			}
			// A team that already has the name, such as team 2's, is taken as it is.
			if (world instanceof Level _levelGetScoreboard && _levelGetScoreboard.getScoreboard().getPlayerTeam(BlockballModVariables.MapVariables.get(world).team1name) == null)
				_levelGetScoreboard.getScoreboard().addPlayerTeam((BlockballModVariables.MapVariables.get(world).team1name));
			// This is set only after the new team is in place, so the next accepted name can find
			// and remove it. A rejected name never gets here, so this field keeps pointing at the
			// last accepted team.
			BlockballModVariables.MapVariables.get(world).last_team1name = BlockballModVariables.MapVariables.get(world).team1name;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			// A rejected name leaves team1name, last_team1name and the scoreboard as they were;
			// only this flag changes.
			BlockballModVariables.MapVariables.get(world).isteam1invalidname = true;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		}
		// This runs on both branches above, copying Team1_color_number_sc into Team1_color_number
		// before it is matched.
		BlockballModVariables.MapVariables.get(world).Team1_color_number = BlockballModVariables.MapVariables.get(world).Team1_color_number_sc;
		BlockballModVariables.MapVariables.get(world).markSyncDirty();
		// Numbers 0 to 15 each pick a colour name for the team command and a matching code string.
		// Any other value, such as 16 or -1, matches no branch and leaves both fields as they
		// were.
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
		// The command runs only on a server level, with owner permission and suppressed output,
		// placed at the given coordinates. With team1name "Mueller_1" and number 12, the command
		// is "team modify Mueller_1 color red". After a rejected name it targets whatever
		// team1name was stored before, since that field was not touched.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "team modify "
					+ BlockballModVariables.MapVariables.get(world).team1name + " color " + BlockballModVariables.MapVariables.get(world).Team1_color_id_name);
	}
}
