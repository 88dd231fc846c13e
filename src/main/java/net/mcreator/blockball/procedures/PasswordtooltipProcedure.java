/*
 * Supplies the fixed tooltip text for the password option, with no state involved.
 */
package net.mcreator.blockball.procedures;

public class PasswordtooltipProcedure {
	public static String execute() {
		return "This prevents any players who don't have the password from accessing the team and match controllers, only OPs can create a password.";
	}
}
