// Stand-in for Minecraft 1.16.5: CraftingResultSlot, the result cell of a crafting grid.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class CraftingResultSlot extends Slot {
	private final CraftingInventory field_75239_a;
	private final PlayerEntity field_75238_b;

	public CraftingResultSlot(PlayerEntity player, CraftingInventory craftingInventory, IInventory inventoryIn, int slotIndex, int xPosition, int yPosition) {
		super(inventoryIn, slotIndex, xPosition, yPosition);
		this.field_75238_b = player;
		this.field_75239_a = craftingInventory;
	}

	/** isItemValid: nothing is put into a result cell by hand */
	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	/**
	 * onTake: the crafted stack is taken out. Forge's PlayerEvent.ItemCraftedEvent is posted with that stack, and one
	 * of each ingredient in the grid is used up.
	 */
	@Override
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack, this.field_75239_a));
		// Ingredients only shrink; Minecraft also gives back their container items, such as empty
		// buckets.
		for (int i = 0; i < this.field_75239_a.func_70302_i_(); ++i) {
			if (!this.field_75239_a.func_70301_a(i).func_190926_b())
				this.field_75239_a.func_70298_a(i, 1);
		}
		return super.func_190901_a(player, stack);
	}
}
