/*
 * Keeps the match state of the world and the state of each player, saves both and mirrors them to
 * clients. Both are plain objects whose public fields write and read copy to and from NBT by
 * reflection, so a new public double, boolean, String or UUID field is saved and synced with no
 * other change. The server sends map data as type 0: to one player at login, and to all players on
 * markSyncDirty. It sends player data as type 1 after a tick once the player is flagged. On the
 * client, handleData reads type 0 into the client copy and other types into the local player's
 * attachment.
 */
package net.mcreator.blockball.network;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.blockball.BlockballMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The match variables of the world (saved with it, a copy on the client) and the variables of each
 * player (an attachment kept across death); both are synced to the client.
 */
@EventBusSubscriber
public class BlockballModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "blockball");
	/**
	 * Each player gets a fresh PlayerVariables on first access; serializable stores it through
	 * serializeNBT and deserializeNBT, and copyOnDeath carries the values over to the respawned
	 * player.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync payload so the client can decode and handle what the server sends.
		BlockballMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Only the server side sends here: the map data goes out at once, while the player data is
		// only flagged, so the next post-tick check sends it.
		if (event.getEntity() instanceof ServerPlayer player) {
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, write(MapVariables.get(player.level()), new CompoundTag())));
			player.getData(PLAYER_VARIABLES).markSyncDirty();
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The flag is checked once after each player tick, so any number of markSyncDirty calls
		// within one tick produce a single packet.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, write(player.getData(PLAYER_VARIABLES), new CompoundTag())));
			// The flag is cleared only after the packet is queued; a later markSyncDirty sets it
			// again.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	/**
	 * Writes every public field of the class (double, boolean, String or UUID) under its own name.
	 */
	private static CompoundTag write(Object variables, CompoundTag nbt) {
		try {
			// Non-public fields are skipped, which keeps _syncDirty, DATA_NAME and clientSide out
			// of the tag.
			for (Field field : variables.getClass().getDeclaredFields()) {
				if (!Modifier.isPublic(field.getModifiers()))
					continue;
				Object value = field.get(variables);
				// A UUID falls through to the last branch and is stored as its text form, which
				// read turns back with UUID.fromString; a String is stored unchanged.
				if (value instanceof Double d)
					nbt.putDouble(field.getName(), d);
				else if (value instanceof Boolean b)
					nbt.putBoolean(field.getName(), b);
				else
					nbt.putString(field.getName(), String.valueOf(value));
			}
		} catch (IllegalAccessException e) {
			// Wraps the checked reflection exception in an unchecked one, so callers such as save
			// need no throws clause.
			throw new IllegalStateException(e);
		}
		return nbt;
	}

	/**
	 * Sets each public field from the tag entry of the same name, with the field's current value
	 * as the fallback, so a missing key leaves the field unchanged. For example, a tag that holds
	 * only team1goals 3.0 sets team1goals to 3 and leaves every other field as it was.
	 */
	private static void read(Object variables, CompoundTag nbt) {
		try {
			for (Field field : variables.getClass().getDeclaredFields()) {
				if (!Modifier.isPublic(field.getModifiers()))
					continue;
				String name = field.getName();
				// The branch is chosen by the field's declared type, not by the tag entry's type,
				// and a key stored with another type falls back to the current value through the
				// getXOr methods.
				if (field.getType() == double.class)
					field.setDouble(variables, nbt.getDoubleOr(name, field.getDouble(variables)));
				else if (field.getType() == boolean.class)
					field.setBoolean(variables, nbt.getBooleanOr(name, field.getBoolean(variables)));
				else if (field.getType() == UUID.class)
					field.set(variables, UUID.fromString(nbt.getStringOr(name, String.valueOf(field.get(variables)))));
				else
					field.set(variables, nbt.getStringOr(name, (String) field.get(variables)));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The world-wide match state. get returns the single stored instance on the server and the
	 * clientSide copy on the client.
	 */
	public static class MapVariables extends SavedData {
		private static final String DATA_NAME = "blockball_mapvars";
		/**
		 * Filled only by incoming type-0 packets; markSyncDirty recognises it by identity and
		 * returns early.
		 */
		private static final MapVariables clientSide = new MapVariables();
		public double GameMins = 0;
		public double GameSec = 0;
		public double set_minutegame = 0;
		public double set_secondsgame = 0;
		public double fisrt_to_goals = 0;
		public double team1goals = 0;
		public double team2goals = 0;
		public double players_in_match = 0;
		public double player_ready = 0;
		public double ball_spawn_x = 0;
		public double ball_spawn_y = 0;
		public double ball_spawn_z = 0;
		public double match_ball_X = 0;
		public double match_ball_Y = 0;
		public double match_ball_Z = 0;
		public double Team1_color_number = 0;
		public double Team2_color_number = 0;
		public double Team1_color_number_sc = 0;
		public double Team2_color_number_sc = 0;
		public String team1name = "Team 1";
		public String team2_name = "Team 2";
		public String last_team1name = "";
		public String last_team2name = "";
		public String Team1_colorcode = "";
		public String Team2_colorcode = "";
		public String Team1_color_id_name = "";
		public String Team2_color_id_name = "";
		public String Team1_color_Display_name = "";
		public String Team2_color_Display_name = "";
		public String last_kicker = "";
		public String last_kicker_uuid = "";
		public String assist_kicker = "";
		public String assist_kicker_uuid = "";
		public String password = "";
		public String match_problem_text = "";
		public UUID Match_ball_UUID = new UUID(0L, 0L);
		public boolean isActive = false;
		// A world with no match rests paused, as Stop, game over and unloading leave it, so the first
		// match's countdown ball becomes the match ball.
		public boolean isPaused = true;
		public boolean auto_start = false;
		public boolean autoplay_or_active = false;
		public boolean all_players_ready = false;
		public boolean overtime = false;
		public boolean overtimeActive = false;
		public boolean is_in_match_first_to_active = false;
		public boolean did_team1_score = false;
		public boolean did_team2_score = false;
		public boolean is_countdown_flash = false;
		public boolean active_redstone = false;
		public boolean is_password_set = false;
		public boolean isteam1invalidname = false;
		public boolean isteam2invalidname = false;
		public boolean match_problem = false;
		public boolean play_viewer_animation = false;
		public boolean pvp_match_rule = false;
		public boolean wasPVPactiv = false;
		public boolean show_goals = false;
		public boolean show_song = false;
		public boolean team_player_glowing = false;

		/**
		 * Starts from the field defaults and overlays whatever the saved tag holds, so keys absent
		 * from the tag keep their defaults.
		 */
		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			read(data, tag);
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			return write(this, nbt);
		}

		/**
		 * Marks the server's data for saving and sends it to every client; does nothing on the client copy.
		 */
		public void markSyncDirty() {
			if (this == clientSide)
				return;
			// setDirty makes the next world save write this data; the packet then carries the full
			// tag, not only the changed fields.
			this.setDirty();
			PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, write(this, new CompoundTag())));
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			// Any level that is not a ServerLevel, the client level included, gets the shared
			// client copy.
			return clientSide;
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Package-private, so write and read skip it: the flag is never saved or sent, and only
		 * onPlayerTick reads and clears it.
		 */
		boolean _syncDirty = false;
		public double showcase_songs_id = 0;
		public double song_id = 0;
		public double player_goals_in_match = 0;
		public double player_spwan_x = 0;
		public double player_spwan_y = 0;
		public double player_spwan_z = 0;
		public double charge_power = 0;
		public String game_mode = "";
		public String last_GUI = "";
		public String enter_password = "";
		public boolean achievement_enable = false;
		public boolean show1minnotics = false;
		public boolean lock_spacebar = false;
		public boolean is_charging = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			return write(this, new CompoundTag());
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			read(this, nbt);
		}

		/**
		 * The owning player's client copy is brought in step at the end of its next tick.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * Sends the map variables (dataType 0) or the receiving player's variables (1) to the client.
	 */
	public record SavedDataSyncMessage(int dataType, CompoundTag data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("blockball", "saved_data_sync"));
		/**
		 * Writes the type int, then the NBT, and the decoder reads them back in that same order. A
		 * value of 0 selects the map data; any other number selects the player data.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			buffer.writeNbt(message.data);
		}, (RegistryFriendlyByteBuf buffer) -> new SavedDataSyncMessage(buffer.readInt(), buffer.readNbt()));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND) {
				// Runs on the client's main thread; if it fails, the connection is closed with the
				// exception's message.
				context.enqueueWork(() -> read(message.dataType == 0 ? MapVariables.clientSide : context.player().getData(PLAYER_VARIABLES), message.data)).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
