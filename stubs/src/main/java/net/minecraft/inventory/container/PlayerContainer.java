// Stand-in for Minecraft 1.16.5: PlayerContainer, the player's own inventory screen: crafting
// result, 2x2 grid, armor, main inventory, hotbar and offhand.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.Inventory;

public class PlayerContainer extends Container {
	private final CraftingInventory field_75181_e = new CraftingInventory(this, 2, 2);
	private final Inventory field_75179_f = new Inventory(1);
	/** isLocalWorld */
	public final boolean field_75180_g;
	private final PlayerEntity field_82862_h;

	public PlayerContainer(PlayerInventory playerInventory, boolean localWorld, PlayerEntity player) {
		super(null, 0);
		this.field_75180_g = localWorld;
		this.field_82862_h = player;
		this.func_75146_a(new CraftingResultSlot(player, this.field_75181_e, this.field_75179_f, 0, 154, 28));
		for (int i = 0; i < 2; ++i) {
			for (int j = 0; j < 2; ++j)
				this.func_75146_a(new Slot(this.field_75181_e, j + i * 2, 98 + j * 18, 18 + i * 18));
		}
		for (int k = 0; k < 4; ++k)
			this.func_75146_a(new Slot(playerInventory, 39 - k, 8, 8 + k * 18));
		for (int l = 0; l < 3; ++l) {
			for (int j1 = 0; j1 < 9; ++j1)
				this.func_75146_a(new Slot(playerInventory, j1 + (l + 1) * 9, 8 + j1 * 18, 84 + l * 18));
		}
		for (int i1 = 0; i1 < 9; ++i1)
			this.func_75146_a(new Slot(playerInventory, i1, 8 + i1 * 18, 142));
		this.func_75146_a(new Slot(playerInventory, 40, 77, 62));
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}

	/** getCraftMatrix */
	public CraftingInventory func_234641_j_() {
		return this.field_75181_e;
	}
}
