/*
 * Looks up the title of the song selected by the entity's showcase_songs_id in
 * song_config_blockball.json under the game's config directory. The file's lines are joined and
 * parsed as one JSON object whose keys are ids, each holding an object with a title. Any failure
 * is printed and an empty string is returned.
 */
package net.mcreator.blockball.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.mcreator.blockball.network.BlockballModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.loading.FMLPaths;

public class ShowshowcasesongsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		File file = new File("");
		JsonObject song_object = new JsonObject();
		JsonObject song_root = new JsonObject();
		double ID = 0;
		String song_title = "";
		String song_artist = "";
		String song_id = "";
		file = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "song_config_blockball.json");
		// With no such file nothing is read or logged and the empty title comes back.
		if (file.exists()) {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				song_root = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				ID = entity.getData(BlockballModVariables.PLAYER_VARIABLES).showcase_songs_id;
				// The double id is rounded to form the key, so 2.6 looks up "3"; a missing key
				// gives null and the chained call throws, which the catch turns into an empty
				// result.
				song_object = song_root.get("" + Math.round(ID)).getAsJsonObject();
				song_title = song_object.get("title").getAsString();
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
		}
		return song_title;
	}
}
