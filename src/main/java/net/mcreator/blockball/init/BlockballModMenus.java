/*
 * Registers the twelve blockball menu types through IMenuTypeExtension, whose factories also
 * receive the extra data sent when a menu opens. It also defines MenuAccessor, a per-menu value
 * map. sendMenuStateUpdate stores a value under elementType:name, then forwards it: from a client
 * player to the server, and from the server to the client only on request. The typed getMenuState
 * reads the value back under the same key with a fallback, so both sides must use matching element
 * types and names.
 */
package net.mcreator.blockball.init;

import java.util.Map;

import net.mcreator.blockball.network.MenuStateUpdateMessage;
import net.mcreator.blockball.world.inventory.ApttMenu;
import net.mcreator.blockball.world.inventory.ArenaTriggerGUIMenu;
import net.mcreator.blockball.world.inventory.ClientsettingsMenu;
import net.mcreator.blockball.world.inventory.CreatepasswordMenu;
import net.mcreator.blockball.world.inventory.DevTabMenu;
import net.mcreator.blockball.world.inventory.EnterpasswordMenu;
import net.mcreator.blockball.world.inventory.EntersongMenu;
import net.mcreator.blockball.world.inventory.GameSettingsMenu;
import net.mcreator.blockball.world.inventory.MenuMenu;
import net.mcreator.blockball.world.inventory.MoreGameSettingsMenu;
import net.mcreator.blockball.world.inventory.SettingsGUIMenu;
import net.mcreator.blockball.world.inventory.TeamSettingsMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the menu types. MenuAccessor keeps the state of a menu's text boxes and sliders, keyed by
 * element type and name, in step between the client and the server menu.
 */
public class BlockballModMenus {
	/**
	 * The holders below resolve only after this register is attached to the mod bus.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "blockball");
	/**
	 * Each factory wraps a menu constructor that gets the window id, the player inventory and the
	 * extra data sent when the menu opens.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<TeamSettingsMenu>> TEAM_SETTINGS = REGISTRY.register("team_settings", () -> IMenuTypeExtension.create(TeamSettingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GameSettingsMenu>> GAME_SETTINGS = REGISTRY.register("game_settings", () -> IMenuTypeExtension.create(GameSettingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuMenu>> MENU = REGISTRY.register("menu", () -> IMenuTypeExtension.create(MenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ApttMenu>> APTT = REGISTRY.register("aptt", () -> IMenuTypeExtension.create(ApttMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ArenaTriggerGUIMenu>> ARENA_TRIGGER_GUI = REGISTRY.register("arena_trigger_gui", () -> IMenuTypeExtension.create(ArenaTriggerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SettingsGUIMenu>> SETTINGS_GUI = REGISTRY.register("settings_gui", () -> IMenuTypeExtension.create(SettingsGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ClientsettingsMenu>> CLIENTSETTINGS = REGISTRY.register("clientsettings", () -> IMenuTypeExtension.create(ClientsettingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MoreGameSettingsMenu>> MORE_GAME_SETTINGS = REGISTRY.register("more_game_settings",
			() -> IMenuTypeExtension.create(MoreGameSettingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CreatepasswordMenu>> CREATEPASSWORD = REGISTRY.register("createpassword", () -> IMenuTypeExtension.create(CreatepasswordMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EnterpasswordMenu>> ENTERPASSWORD = REGISTRY.register("enterpassword", () -> IMenuTypeExtension.create(EnterpasswordMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EntersongMenu>> ENTERSONG = REGISTRY.register("entersong", () -> IMenuTypeExtension.create(EntersongMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DevTabMenu>> DEV_TAB = REGISTRY.register("dev_tab", () -> IMenuTypeExtension.create(DevTabMenu::new));

	/**
	 * Implemented by menus; the returned map must be mutable, because sendMenuStateUpdate writes
	 * into it.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		/**
		 * A client call sends the state to the server menu; a server call sends it to the client menu
		 * and the open screen only when needClientUpdate is set.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The value is stored locally first on either side, so a later read on the same side
			// sees it before the other side answers; for example, type 0 and name "volume" give
			// the key "0:volume".
			getMenuState().put(elementType + ":" + name, elementState);
			// A ServerPlayer marks the server side; with needClientUpdate false, only the server's
			// map changes.
			if (player instanceof ServerPlayer serverPlayer) {
				if (needClientUpdate)
					PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * The stored object is cast to T without a check, so reading a key as a different type
		 * than was stored fails with ClassCastException where the caller uses the value. A missing
		 * key gives defaultValue, but a key stored with null returns null.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
