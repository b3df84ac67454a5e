// Stand-in for Forge: SlotItemHandler, a container slot backed by one slot of an IItemHandler.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.container.Slot;

public class SlotItemHandler extends Slot {
	private static IInventory emptyInventory = new Inventory(0);
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(emptyInventory, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	/** isItemValid */
	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		return itemHandler.isItemValid(index, stack);
	}

	/** getStack */
	@Override
	@Nonnull
	public ItemStack func_75211_c() {
		return this.getItemHandler().getStackInSlot(index);
	}

	/** putStack */
	@Override
	public void func_75215_d(@Nonnull ItemStack stack) {
		((IItemHandlerModifiable) this.getItemHandler()).setStackInSlot(index, stack);
		this.func_75218_e();
	}

	/** onSlotChange */
	@Override
	public void func_75220_a(@Nonnull ItemStack oldStackIn, @Nonnull ItemStack newStackIn) {
	}

	/** onSlotChanged: the handler keeps its own state, there is no inventory to mark dirty. */
	@Override
	public void func_75218_e() {
	}

	/** getSlotStackLimit */
	@Override
	public int func_75219_a() {
		return this.itemHandler.getSlotLimit(this.index);
	}

	/** getItemStackLimit */
	@Override
	public int func_178170_b(@Nonnull ItemStack stack) {
		ItemStack maxAdd = stack.func_77946_l();
		int maxInput = stack.func_77976_d();
		maxAdd.func_190920_e(maxInput);
		IItemHandler handler = this.getItemHandler();
		ItemStack currentStack = handler.getStackInSlot(index);
		if (handler instanceof IItemHandlerModifiable) {
			IItemHandlerModifiable handlerModifiable = (IItemHandlerModifiable) handler;
			handlerModifiable.setStackInSlot(index, ItemStack.field_190927_a);
			ItemStack remainder = handlerModifiable.insertItem(index, maxAdd, true);
			handlerModifiable.setStackInSlot(index, currentStack);
			return maxInput - remainder.func_190916_E();
		} else {
			ItemStack remainder = handler.insertItem(index, maxAdd, true);
			int current = currentStack.func_190916_E();
			int added = maxInput - remainder.func_190916_E();
			return current + added;
		}
	}

	/** canTakeStack */
	@Override
	public boolean func_82869_a(PlayerEntity playerIn) {
		return !this.getItemHandler().extractItem(index, 1, true).func_190926_b();
	}

	/** decrStackSize */
	@Override
	@Nonnull
	public ItemStack func_75209_a(int amount) {
		return this.getItemHandler().extractItem(index, amount, false);
	}

	public IItemHandler getItemHandler() {
		return itemHandler;
	}
}
