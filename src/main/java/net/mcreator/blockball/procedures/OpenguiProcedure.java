/*
 * Wraps a title and a menu factory in an anonymous MenuProvider and opens it for a server player,
 * passing the block position both in the server menu's buffer and to openMenu for the client side.
 */
package net.mcreator.blockball.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Opens one of the mod's GUIs for a server player at x, y, z; on the client it does nothing.
 */
public class OpenguiProcedure {
	public static void execute(Entity entity, double x, double y, double z, String name, GuiMenu menu) {
		if (entity instanceof ServerPlayer _ent) {
			// containing floors each coordinate, so (3.7, 64.0, -0.5) becomes (3, 64, -1).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal(name);
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}

	/**
	 * Matches menu constructors such as ClientsettingsMenu::new, which callers pass as the
	 * factory.
	 */
	public interface GuiMenu {
		AbstractContainerMenu create(int id, Inventory inventory, FriendlyByteBuf extraData);
	}
}
