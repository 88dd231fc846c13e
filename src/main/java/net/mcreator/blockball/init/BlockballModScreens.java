/*
 * Binds twelve menu types to the client screens that draw them, so that when the server opens one
 * of those menus the client builds the matching screen from the menu, the player inventory and the
 * title. Registration happens once, on the client only, in response to the screen registration
 * event. A nested callback interface describes how a screen can take a state change for one named
 * element.
 */
package net.mcreator.blockball.init;

import net.mcreator.blockball.client.gui.ApttScreen;
import net.mcreator.blockball.client.gui.ArenaTriggerGUIScreen;
import net.mcreator.blockball.client.gui.ClientsettingsScreen;
import net.mcreator.blockball.client.gui.CreatepasswordScreen;
import net.mcreator.blockball.client.gui.DevTabScreen;
import net.mcreator.blockball.client.gui.EnterpasswordScreen;
import net.mcreator.blockball.client.gui.EntersongScreen;
import net.mcreator.blockball.client.gui.GameSettingsScreen;
import net.mcreator.blockball.client.gui.MenuScreen;
import net.mcreator.blockball.client.gui.MoreGameSettingsScreen;
import net.mcreator.blockball.client.gui.SettingsGUIScreen;
import net.mcreator.blockball.client.gui.TeamSettingsScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BlockballModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(BlockballModMenus.TEAM_SETTINGS.get(), TeamSettingsScreen::new);
		event.register(BlockballModMenus.GAME_SETTINGS.get(), GameSettingsScreen::new);
		event.register(BlockballModMenus.MENU.get(), MenuScreen::new);
		event.register(BlockballModMenus.APTT.get(), ApttScreen::new);
		event.register(BlockballModMenus.ARENA_TRIGGER_GUI.get(), ArenaTriggerGUIScreen::new);
		event.register(BlockballModMenus.SETTINGS_GUI.get(), SettingsGUIScreen::new);
		event.register(BlockballModMenus.CLIENTSETTINGS.get(), ClientsettingsScreen::new);
		event.register(BlockballModMenus.MORE_GAME_SETTINGS.get(), MoreGameSettingsScreen::new);
		event.register(BlockballModMenus.CREATEPASSWORD.get(), CreatepasswordScreen::new);
		event.register(BlockballModMenus.ENTERPASSWORD.get(), EnterpasswordScreen::new);
		event.register(BlockballModMenus.ENTERSONG.get(), EntersongScreen::new);
		event.register(BlockballModMenus.DEV_TAB.get(), DevTabScreen::new);
	}

	/**
	 * A state change names its element by string and carries an integer element type; the value is
	 * passed as Object, so its runtime type is whatever the caller sends.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
