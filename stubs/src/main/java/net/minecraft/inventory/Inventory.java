// Stand-in for Minecraft 1.16.5: Inventory, as far as the mod uses it.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
	private final int field_70481_b;
	private final NonNullList<ItemStack> field_70482_c;
	private List<IInventoryChangedListener> field_70480_d;

	public Inventory(int size) {
		this.field_70481_b = size;
		this.field_70482_c = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	public Inventory(ItemStack... stacks) {
		this.field_70481_b = stacks.length;
		this.field_70482_c = NonNullList.func_193580_a(ItemStack.field_190927_a, stacks);
	}

	/** addListener */
	public void func_110134_a(IInventoryChangedListener listener) {
		if (this.field_70480_d == null)
			this.field_70480_d = new ArrayList<>();
		this.field_70480_d.add(listener);
	}

	/** removeListener */
	public void func_110132_b(IInventoryChangedListener listener) {
		if (this.field_70480_d != null)
			this.field_70480_d.remove(listener);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < this.field_70482_c.size() ? this.field_70482_c.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = this.func_70301_a(index);
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack split = stack.func_77979_a(count);
		if (stack.func_190926_b())
			this.field_70482_c.set(index, ItemStack.field_190927_a);
		this.func_70296_d();
		return split;
	}

	/** addItem: puts the stack into matching then empty slots and returns what is left. */
	public ItemStack func_174894_a(ItemStack stack) {
		ItemStack left = stack.func_77946_l();
		for (int i = 0; i < this.field_70481_b && !left.func_190926_b(); ++i) {
			ItemStack slot = this.func_70301_a(i);
			if (slot.func_190926_b()) {
				this.func_70299_a(i, left.func_77946_l());
				left = ItemStack.field_190927_a;
			} else if (ItemStack.func_179545_c(slot, left) && ItemStack.func_77970_a(slot, left)) {
				int moved = Math.min(left.func_190916_E(), Math.min(this.func_70297_j_(), slot.func_77976_d()) - slot.func_190916_E());
				if (moved > 0) {
					slot.func_190917_f(moved);
					left.func_190918_g(moved);
				}
			}
		}
		// Listeners are told even when nothing went in, unlike Minecraft's Inventory, which marks
		// itself dirty only when the count of the given stack changed.
		this.func_70296_d();
		return left.func_190926_b() ? ItemStack.field_190927_a : left;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = this.func_70301_a(index);
		if (stack.func_190926_b())
			return ItemStack.field_190927_a;
		this.field_70482_c.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.field_70482_c.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_())
			stack.func_190920_e(this.func_70297_j_());
		this.func_70296_d();
	}

	@Override
	public int func_70302_i_() {
		return this.field_70481_b;
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : this.field_70482_c) {
			if (!stack.func_190926_b())
				return false;
		}
		return true;
	}

	@Override
	public void func_70296_d() {
		if (this.field_70480_d != null) {
			for (IInventoryChangedListener listener : this.field_70480_d)
				listener.func_76316_a(this);
		}
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return true;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < this.field_70482_c.size(); ++i)
			this.field_70482_c.set(i, ItemStack.field_190927_a);
		this.func_70296_d();
	}

	@Override
	public String toString() {
		return this.field_70482_c.toString();
	}
}
