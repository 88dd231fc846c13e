/*
 * Sets up a file handle, two JSON objects and song fields as locals, then returns with no outward
 * effect.
 */
package net.mcreator.blockball.procedures;

import com.google.gson.JsonObject;

import java.io.File;

public class PlaysongProcedure {
	public static void execute() {
		File file = new File("");
		JsonObject jsonobject = new JsonObject();
		JsonObject jsonobject1 = new JsonObject();
		double ID = 0;
		String song_title = "";
		String song_artist = "";
		String song_id = "";
	}
}
