// Stand-in for Minecraft 1.16.5: Container, as far as the mod uses it.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
	/** inventoryItemStacks: the last stacks sent to the listeners. */
	private final NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	/** inventorySlots */
	public final List<Slot> field_75151_b = new ArrayList<>();
	@Nullable
	private final ContainerType<?> field_216965_e;
	/** windowId */
	public final int field_75152_c;
	private final List<IContainerListener> field_75149_d = new ArrayList<>();

	protected Container(@Nullable ContainerType<?> type, int id) {
		this.field_216965_e = type;
		this.field_75152_c = id;
	}

	/** getType */
	public ContainerType<?> func_216957_a() {
		if (this.field_216965_e == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return this.field_216965_e;
	}

	/** addSlot */
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	/** addListener */
	public void func_75132_a(IContainerListener listener) {
		if (!this.field_75149_d.contains(listener)) {
			this.field_75149_d.add(listener);
			listener.func_71110_a(this, this.func_75138_a());
			this.func_75142_b();
		}
	}

	/** removeListener */
	public void func_82847_b(IContainerListener listener) {
		this.field_75149_d.remove(listener);
	}

	/** getInventory */
	public NonNullList<ItemStack> func_75138_a() {
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		for (Slot slot : this.field_75151_b)
			list.add(slot.func_75211_c());
		return list;
	}

	/** detectAndSendChanges: every slot whose stack changed since the last call goes to the listeners. */
	public void func_75142_b() {
		for (int i = 0; i < this.field_75151_b.size(); ++i) {
			ItemStack current = this.field_75151_b.get(i).func_75211_c();
			ItemStack last = this.field_75153_a.get(i);
			if (!ItemStack.func_77989_b(last, current)) {
				ItemStack copy = current.func_77946_l();
				this.field_75153_a.set(i, copy);
				for (IContainerListener listener : this.field_75149_d)
					listener.func_71111_a(this, i, copy);
			}
		}
	}

	/** enchantItem: a button press sent by the client. */
	public boolean func_75140_a(PlayerEntity player, int id) {
		return false;
	}

	/** getSlot */
	public Slot func_75139_a(int index) {
		return this.field_75151_b.get(index);
	}

	/** transferStackInSlot */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		Slot slot = this.field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
	}

	/** onContainerClosed */
	public void func_75134_a(PlayerEntity player) {
	}

	/** onCraftMatrixChanged */
	public void func_75130_a(IInventory inventory) {
		this.func_75142_b();
	}

	/** putStackInSlot */
	public void func_75141_a(int slotId, ItemStack stack) {
		this.func_75139_a(slotId).func_75215_d(stack);
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(PlayerEntity player);

	/** mergeItemStack: moves the stack into slots startIndex..endIndex-1, true when anything moved. */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); ++n) {
				Slot slot = this.field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack target = slot.func_75211_c();
				if (!target.func_190926_b() && ItemStack.func_179545_c(stack, target) && ItemStack.func_77970_a(stack, target)) {
					int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
					int total = target.func_190916_E() + stack.func_190916_E();
					if (total <= max) {
						stack.func_190920_e(0);
						target.func_190920_e(total);
						slot.func_75218_e();
						moved = true;
					} else if (target.func_190916_E() < max) {
						stack.func_190918_g(max - target.func_190916_E());
						target.func_190920_e(max);
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		// Every empty slot in the range takes a share here until the stack runs out, while
		// Minecraft fills only the first empty slot that accepts it and leaves the rest in the
		// stack; for example, three items over slots that hold one each fill three slots here but
		// one slot in Minecraft, with two items left over.
		for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); ++n) {
			Slot slot = this.field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
			if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
				int max = slot.func_178170_b(stack);
				slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), max)));
				slot.func_75218_e();
				moved = true;
			}
		}
		return moved;
	}

	/** canMergeSlot */
	public boolean func_94530_a(ItemStack stack, Slot slot) {
		return true;
	}
}
