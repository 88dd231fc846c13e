// Stand-in for the game's Player, written from the mod's callers.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

/**
 * Keeps the profile, menus, inventory, game type and permissions; createAttributes adds only
 * movement speed 0.1 to the living attributes, where the game's Player also adds attack damage,
 * attack speed, luck and more.
 */
public abstract class Player extends LivingEntity {
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;
	private final Inventory inventory = new Inventory(this);
	private final GameProfile gameProfile;
	protected GameType gameType = GameType.SURVIVAL;
	private PermissionSet permissions = LevelBasedPermissionSet.OWNER;

	public Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		setUUID(gameProfile.id());
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.MOVEMENT_SPEED, 0.1);
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public GameType gameMode() {
		return gameType;
	}

	/** What the player may do; OWNER (the single-player host) unless set. */
	public PermissionSet permissions() {
		return permissions;
	}

	public void setPermissions(PermissionSet permissions) {
		this.permissions = permissions;
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	public void awardStat(Identifier id) {
		awardStat(Stats.CUSTOM.get(id));
	}

	public void awardStat(Stat<?> stat) {
		awardStat(stat, 1);
	}

	public void awardStat(Stat<?> stat, int amount) {
	}

	@Override
	public Component getName() {
		return Component.literal(gameProfile.name());
	}

	@Override
	public String getScoreboardName() {
		return gameProfile.name();
	}
}
