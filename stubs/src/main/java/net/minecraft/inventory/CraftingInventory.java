// Stand-in for Minecraft 1.16.5: CraftingInventory, a crafting grid that tells its container of changes.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> field_70466_a;
	private final int field_70464_b;
	private final int field_174924_c;
	private final Container field_70465_c;

	public CraftingInventory(Container eventHandler, int width, int height) {
		this.field_70466_a = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.field_70465_c = eventHandler;
		this.field_70464_b = width;
		this.field_174924_c = height;
	}

	@Override
	public int func_70302_i_() {
		return this.field_70466_a.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : this.field_70466_a) {
			if (!stack.func_190926_b())
				return false;
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= this.func_70302_i_() ? ItemStack.field_190927_a : this.field_70466_a.get(index);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = this.func_70301_a(index);
		// An index past the end throws here, while Minecraft's crafting grid returns an empty
		// stack for it and leaves the grid unchanged.
		this.field_70466_a.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = this.func_70301_a(index);
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack split = stack.func_77979_a(count);
		if (stack.func_190926_b())
			this.field_70466_a.set(index, ItemStack.field_190927_a);
		this.field_70465_c.func_75130_a(this);
		return split;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.field_70466_a.set(index, stack);
		this.field_70465_c.func_75130_a(this);
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return true;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < this.field_70466_a.size(); ++i)
			this.field_70466_a.set(i, ItemStack.field_190927_a);
	}

	/** getHeight */
	public int func_174922_i() {
		return this.field_174924_c;
	}

	/** getWidth */
	public int func_174923_h() {
		return this.field_70464_b;
	}
}
