// Stand-in for Forge: InvWrapper, a vanilla inventory as an item handler.
package net.minecraftforge.items.wrapper;

import javax.annotation.Nonnull;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ModifiableSlots;

public class InvWrapper extends ModifiableSlots {
	private final IInventory inv;

	public InvWrapper(IInventory inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.func_70302_i_();
	}

	@Override
	@Nonnull
	public ItemStack getStackInSlot(int slot) {
		return inv.func_70301_a(slot);
	}

	@Override
	public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
		inv.func_70299_a(slot, stack);
		inv.func_70296_d();
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.func_70297_j_();
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		return inv.func_94041_b(slot, stack);
	}
}
