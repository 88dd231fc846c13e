/*
 * Its execute takes no arguments and has an empty body, so calls have no effect.
 */
package net.mcreator.blockball.procedures;

public class GoalexplotionProcedure {
	public static void execute() {
	}
}
