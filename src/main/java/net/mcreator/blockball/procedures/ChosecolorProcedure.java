/*
 * Turns the two team color choices held in the player's open menu into stored map variables. Each
 * team's value is read from the menu state under "Team1_color" or "Team2_color" and matched
 * against 0 through 15. A match writes a display name (a § color code plus the translated color
 * name) and the number into BlockballModVariables.MapVariables, then calls markSyncDirty. The two
 * teams are handled by separate if/else chains, Team1 first and then Team2, so one team's result
 * never stops the other from being set. A value that matches none of the sixteen numbers leaves
 * that team's stored fields as they were.
 */
package net.mcreator.blockball.procedures;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute entry point; it keeps no state of its own, and all results go into
 * the world's map variables.
 */
public class ChosecolorProcedure {
	/**
	 * Needs the world to reach the map variables and the entity to reach its open menu; nothing is
	 * returned, and the only effect is the writes to the map variables.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any read or write, so neither team's color changes.
		if (entity == null)
			return;
		// Each test reads the menu value afresh. If the entity is a Player whose containerMenu is
		// a BlockballModMenus.MenuAccessor, getMenuState is asked for "Team1_color" with 0.0 as
		// the default; otherwise the whole expression is 0.0. So a non-player entity, or a player
		// with another menu open, lands in the black branch for both teams. The double is compared
		// with an int, so only exact whole values 0 to 15 match, and 2.5 or 16 falls through every
		// branch.
		if ((entity instanceof Player _plrCloSlotId0 && _plrCloSlotId0.containerMenu instanceof BlockballModMenus.MenuAccessor _menu0
				? _menu0.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 0) {
			// The display name is the section-sign formatting code for the color followed by the
			// text that Component.translatable resolves for the key; for value 0 it is "§0" plus
			// the text for gui.blockball_settings.black. Both pieces are joined into one plain
			// String, so the stored name already carries its color.
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§0" + Component.translatable("gui.blockball_settings.black").getString();
			// Stores the matched value as a number next to the name; every branch writes both
			// fields together, so they stay in step whenever a branch runs.
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 0;
			// markSyncDirty runs once per branch, after both fields are set, and flags the map
			// variables as changed; a skipped branch does not call it.
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId1 && _plrCloSlotId1.containerMenu instanceof BlockballModMenus.MenuAccessor _menu1
				? _menu1.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 1) {
			// Values 1 to 9 use their own digit after the § sign, so value 1 gives "§1" with the
			// dark_blue key.
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§1" + Component.translatable("gui.blockball_settings.dark_blue").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 1;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId2 && _plrCloSlotId2.containerMenu instanceof BlockballModMenus.MenuAccessor _menu2
				? _menu2.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 2) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§2" + Component.translatable("gui.blockball_settings.dark_green").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 2;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId3 && _plrCloSlotId3.containerMenu instanceof BlockballModMenus.MenuAccessor _menu3
				? _menu3.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 3) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§3" + Component.translatable("gui.blockball_settings.dark_aqua").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 3;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId4 && _plrCloSlotId4.containerMenu instanceof BlockballModMenus.MenuAccessor _menu4
				? _menu4.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 4) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§4" + Component.translatable("gui.blockball_settings.dark_red").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 4;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId5 && _plrCloSlotId5.containerMenu instanceof BlockballModMenus.MenuAccessor _menu5
				? _menu5.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 5) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§5" + Component.translatable("gui.blockball_settings.dark_purple").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 5;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId6 && _plrCloSlotId6.containerMenu instanceof BlockballModMenus.MenuAccessor _menu6
				? _menu6.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 6) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§6" + Component.translatable("gui.blockball_settings.gold").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 6;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId7 && _plrCloSlotId7.containerMenu instanceof BlockballModMenus.MenuAccessor _menu7
				? _menu7.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 7) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§7" + Component.translatable("gui.blockball_settings.gray").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 7;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId8 && _plrCloSlotId8.containerMenu instanceof BlockballModMenus.MenuAccessor _menu8
				? _menu8.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 8) {
			// Value 8 gives "§8" with dark_gray, and value 7 above gives "§7" with gray. The key
			// names and digits are paired by hand in each branch, so an edit to one branch does
			// not carry over to the others, including the matching Team2 branch.
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§8" + Component.translatable("gui.blockball_settings.dark_gray").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 8;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId9 && _plrCloSlotId9.containerMenu instanceof BlockballModMenus.MenuAccessor _menu9
				? _menu9.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 9) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§9" + Component.translatable("gui.blockball_settings.blue").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 9;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId10 && _plrCloSlotId10.containerMenu instanceof BlockballModMenus.MenuAccessor _menu10
				? _menu10.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 10) {
			// From 10 on, the code is the hex digit of the value: 10 gives "§a" with green and 11
			// gives "§b", up to 15 giving "§f" with white. Digit and number must stay paired if a
			// branch is added or reordered.
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§a" + Component.translatable("gui.blockball_settings.green").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 10;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId11 && _plrCloSlotId11.containerMenu instanceof BlockballModMenus.MenuAccessor _menu11
				? _menu11.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 11) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§b" + Component.translatable("gui.blockball_settings.aqua").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 11;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId12 && _plrCloSlotId12.containerMenu instanceof BlockballModMenus.MenuAccessor _menu12
				? _menu12.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 12) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§c" + Component.translatable("gui.blockball_settings.red").getString();
			// Value 12 stores "§c" and the number 12; the stored number stays decimal while the
			// prefix uses the hex digit.
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 12;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId13 && _plrCloSlotId13.containerMenu instanceof BlockballModMenus.MenuAccessor _menu13
				? _menu13.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 13) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§d" + Component.translatable("gui.blockball_settings.light_purple").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 13;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId14 && _plrCloSlotId14.containerMenu instanceof BlockballModMenus.MenuAccessor _menu14
				? _menu14.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 14) {
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§e" + Component.translatable("gui.blockball_settings.yellow").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 14;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId15 && _plrCloSlotId15.containerMenu instanceof BlockballModMenus.MenuAccessor _menu15
				? _menu15.getMenuState(2, "Team1_color", (0.0)) : 0.0) == 15) {
			// White is the last case and no else branch follows, so an unmatched Team1 value
			// writes nothing and does not mark the map variables dirty.
			BlockballModVariables.MapVariables.get(world).Team1_color_Display_name = "§f" + Component.translatable("gui.blockball_settings.white").getString();
			BlockballModVariables.MapVariables.get(world).Team1_color_number_sc = 15;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		}
		// The Team2 chain starts with a fresh if rather than an else, so it runs whatever happened
		// for Team1. It mirrors the Team1 chain, reading "Team2_color" from the same menu and
		// writing the Team2 fields.
		if ((entity instanceof Player _plrCloSlotId16 && _plrCloSlotId16.containerMenu instanceof BlockballModMenus.MenuAccessor _menu16
				? _menu16.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 0) {
			// Same mapping as Team1: value 0 stores "§0" plus the black text, and the number 0, in
			// the Team2 fields.
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§0" + Component.translatable("gui.blockball_settings.black").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 0;
			// As in Team1, the dirty flag is raised only inside a matched branch, after both Team2
			// fields are written.
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId17 && _plrCloSlotId17.containerMenu instanceof BlockballModMenus.MenuAccessor _menu17
				? _menu17.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 1) {
			// Each Team2 branch repeats the instanceof checks and the getMenuState call, so up to
			// sixteen lookups happen before a match or a fall-through.
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§1" + Component.translatable("gui.blockball_settings.dark_blue").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 1;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId18 && _plrCloSlotId18.containerMenu instanceof BlockballModMenus.MenuAccessor _menu18
				? _menu18.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 2) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§2" + Component.translatable("gui.blockball_settings.dark_green").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 2;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId19 && _plrCloSlotId19.containerMenu instanceof BlockballModMenus.MenuAccessor _menu19
				? _menu19.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 3) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§3" + Component.translatable("gui.blockball_settings.dark_aqua").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 3;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId20 && _plrCloSlotId20.containerMenu instanceof BlockballModMenus.MenuAccessor _menu20
				? _menu20.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 4) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§4" + Component.translatable("gui.blockball_settings.dark_red").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 4;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId21 && _plrCloSlotId21.containerMenu instanceof BlockballModMenus.MenuAccessor _menu21
				? _menu21.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 5) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§5" + Component.translatable("gui.blockball_settings.dark_purple").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 5;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId22 && _plrCloSlotId22.containerMenu instanceof BlockballModMenus.MenuAccessor _menu22
				? _menu22.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 6) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§6" + Component.translatable("gui.blockball_settings.gold").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 6;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId23 && _plrCloSlotId23.containerMenu instanceof BlockballModMenus.MenuAccessor _menu23
				? _menu23.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 7) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§7" + Component.translatable("gui.blockball_settings.gray").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 7;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId24 && _plrCloSlotId24.containerMenu instanceof BlockballModMenus.MenuAccessor _menu24
				? _menu24.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 8) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§8" + Component.translatable("gui.blockball_settings.dark_gray").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 8;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId25 && _plrCloSlotId25.containerMenu instanceof BlockballModMenus.MenuAccessor _menu25
				? _menu25.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 9) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§9" + Component.translatable("gui.blockball_settings.blue").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 9;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId26 && _plrCloSlotId26.containerMenu instanceof BlockballModMenus.MenuAccessor _menu26
				? _menu26.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 10) {
			// Value 10 again becomes "§a" with green. The prefix and the stored number must match
			// the Team1 branch for the same value, so both teams show a color the same way.
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§a" + Component.translatable("gui.blockball_settings.green").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 10;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId27 && _plrCloSlotId27.containerMenu instanceof BlockballModMenus.MenuAccessor _menu27
				? _menu27.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 11) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§b" + Component.translatable("gui.blockball_settings.aqua").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 11;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId28 && _plrCloSlotId28.containerMenu instanceof BlockballModMenus.MenuAccessor _menu28
				? _menu28.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 12) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§c" + Component.translatable("gui.blockball_settings.red").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 12;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId29 && _plrCloSlotId29.containerMenu instanceof BlockballModMenus.MenuAccessor _menu29
				? _menu29.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 13) {
			// Value 13 gives "§d" with light_purple; the values 0 to 15 cover the sixteen branches
			// with no gaps or repeats.
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§d" + Component.translatable("gui.blockball_settings.light_purple").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 13;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId30 && _plrCloSlotId30.containerMenu instanceof BlockballModMenus.MenuAccessor _menu30
				? _menu30.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 14) {
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§e" + Component.translatable("gui.blockball_settings.yellow").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 14;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCloSlotId31 && _plrCloSlotId31.containerMenu instanceof BlockballModMenus.MenuAccessor _menu31
				? _menu31.getMenuState(2, "Team2_color", (0.0)) : 0.0) == 15) {
			// Last Team2 case: an out-of-range or fractional Team2 value leaves
			// Team2_color_Display_name and Team2_color_number_sc untouched.
			BlockballModVariables.MapVariables.get(world).Team2_color_Display_name = "§f" + Component.translatable("gui.blockball_settings.white").getString();
			BlockballModVariables.MapVariables.get(world).Team2_color_number_sc = 15;
			BlockballModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
