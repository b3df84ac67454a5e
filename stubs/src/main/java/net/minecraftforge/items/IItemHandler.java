// Stand-in for Forge: IItemHandler, an inventory seen as numbered slots.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	/** The stack in the slot itself: do not change it. */
	@Nonnull
	ItemStack getStackInSlot(int slot);

	/** What is left of the stack after inserting it (the empty stack if all went in). */
	@Nonnull
	ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate);

	@Nonnull
	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, @Nonnull ItemStack stack);
}
