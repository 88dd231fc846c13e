/*
 * Builds a container bound to the opening player and their level, copies the block position sent
 * in extraData into x, y and z, and shares a string-keyed map through MenuAccessor.
 */
package net.mcreator.blockball.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.blockball.init.BlockballModMenus;
import net.mcreator.blockball.procedures.GameSettingsThisGUIIsOpenedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

/**
 * Server and client menu of the GameSettings GUI; it holds no slots, only the position it was opened at,
 * and runs GameSettingsThisGUIIsOpenedProcedure once it is the player's open menu.
 */
@EventBusSubscriber
public class GameSettingsMenu extends AbstractContainerMenu implements BlockballModMenus.MenuAccessor {
	/**
	 * Each instance has its own map, returned by getMenuState; it stays empty until other code
	 * puts values in.
	 */
	private final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public GameSettingsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BlockballModMenus.GAME_SETTINGS.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// With no extraData, x, y and z keep their default of 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// This returns true for every player, so this check never closes the menu, however far the
		// player moves.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@SubscribeEvent
	public static void onContainerOpened(PlayerContainerEvent.Open event) {
		if (event.getContainer() instanceof GameSettingsMenu menu)
			GameSettingsThisGUIIsOpenedProcedure.execute(menu.world, menu.entity);
	}
}
