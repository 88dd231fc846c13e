/*
 * Looks up the artist of the song selected by the entity's showcase_songs_id in
 * song_config_blockball.json under the game's config directory, parsing the joined lines as a JSON
 * object keyed by id. Any failure is printed and yields an empty string.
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

public class ShowshowcasesongsartistProcedure {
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
		try {
			// There is no existence check here, so a missing file throws FileNotFoundException, an
			// IOException caught below.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			song_root = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			ID = entity.getData(BlockballModVariables.PLAYER_VARIABLES).showcase_songs_id;
			// The id is rounded before becoming the key, e.g. 4.0 gives "4"; an absent key or
			// "artist" field throws and is caught.
			song_object = song_root.get("" + Math.round(ID)).getAsJsonObject();
			song_artist = song_object.get("artist").getAsString();
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
		return song_artist;
	}
}
