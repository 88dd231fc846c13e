/*
 * Returns true on every call, taking no input and changing nothing.
 */
package net.mcreator.blockball.procedures;

public class SettingsProcedure {
	public static boolean execute() {
		return true;
	}
}
