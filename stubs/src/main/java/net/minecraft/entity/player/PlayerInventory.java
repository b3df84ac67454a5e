// Stand-in for Minecraft 1.16.5: PlayerInventory, as far as the mod uses it.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/** A player's 36 main slots (0-8 the hotbar), 4 armor slots and the offhand slot, plus the stack carried by the mouse. */
public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> field_184440_g = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;
	private ItemStack field_70457_g = ItemStack.field_190927_a;
	private int field_194017_h;

	public PlayerInventory(PlayerEntity playerIn) {
		this.field_70458_d = playerIn;
	}

	public ItemStack func_70448_g() {
		return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
	}

	public static int func_70451_h() {
		return 9;
	}

	public static boolean func_184435_e(int index) {
		return index >= 0 && index < 9;
	}

	private boolean func_184431_b(ItemStack stack1, ItemStack stack2) {
		return !stack1.func_190926_b() && stack1.func_77973_b() == stack2.func_77973_b() && ItemStack.func_77970_a(stack1, stack2)
				&& stack1.func_77985_e() && stack1.func_190916_E() < stack1.func_77976_d() && stack1.func_190916_E() < this.func_70297_j_();
	}

	public int func_70447_i() {
		for (int i = 0; i < this.field_70462_a.size(); ++i) {
			if (this.field_70462_a.get(i).func_190926_b())
				return i;
		}
		return -1;
	}

	public int func_184429_b(ItemStack stack) {
		for (int i = 0; i < this.field_70462_a.size(); ++i) {
			ItemStack s = this.field_70462_a.get(i);
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && ItemStack.func_77970_a(stack, s))
				return i;
		}
		return -1;
	}

	public int func_70432_d(ItemStack stack) {
		if (this.func_184431_b(this.func_70301_a(this.field_70461_c), stack))
			return this.field_70461_c;
		if (this.func_184431_b(this.func_70301_a(40), stack))
			return 40;
		for (int i = 0; i < this.field_70462_a.size(); ++i) {
			if (this.func_184431_b(this.field_70462_a.get(i), stack))
				return i;
		}
		return -1;
	}

	/** Takes up to count items matching the predicate from this inventory, the crafting grid and the carried stack. */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory craftMatrix) {
		int i = 0;
		boolean flag = count == 0;
		i += standInClear(this, predicate, count - i, flag);
		i += standInClear(craftMatrix, predicate, count - i, flag);
		i += standInClearStack(this.field_70457_g, predicate, count - i, flag);
		if (this.field_70457_g.func_190926_b())
			this.field_70457_g = ItemStack.field_190927_a;
		return i;
	}

	private static int standInClear(IInventory inventory, Predicate<ItemStack> predicate, int count, boolean onlyCount) {
		int i = 0;
		for (int j = 0; j < inventory.func_70302_i_(); ++j) {
			ItemStack itemstack = inventory.func_70301_a(j);
			int k = standInClearStack(itemstack, predicate, count - i, onlyCount);
			if (k > 0 && !onlyCount && itemstack.func_190926_b())
				inventory.func_70299_a(j, ItemStack.field_190927_a);
			i += k;
		}
		return i;
	}

	private static int standInClearStack(ItemStack stack, Predicate<ItemStack> predicate, int count, boolean onlyCount) {
		if (!stack.func_190926_b() && predicate.test(stack)) {
			if (onlyCount)
				return stack.func_190916_E();
			int i = count < 0 ? stack.func_190916_E() : Math.min(count, stack.func_190916_E());
			stack.func_190918_g(i);
			return i;
		}
		return 0;
	}

	private int func_70452_e(ItemStack itemStackIn) {
		int i = this.func_70432_d(itemStackIn);
		if (i == -1)
			i = this.func_70447_i();
		return i == -1 ? itemStackIn.func_190916_E() : this.func_191973_d(i, itemStackIn);
	}

	private int func_191973_d(int index, ItemStack stack) {
		int i = stack.func_190916_E();
		ItemStack itemstack = this.func_70301_a(index);
		if (itemstack.func_190926_b()) {
			itemstack = stack.func_77946_l();
			itemstack.func_190920_e(0);
			this.func_70299_a(index, itemstack);
		}
		int j = i;
		if (i > itemstack.func_77976_d() - itemstack.func_190916_E())
			j = itemstack.func_77976_d() - itemstack.func_190916_E();
		if (j > this.func_70297_j_() - itemstack.func_190916_E())
			j = this.func_70297_j_() - itemstack.func_190916_E();
		if (j == 0)
			return i;
		i = i - j;
		// Minecraft also sets the grown stack's pickup pop animation here; this stub does not.
		itemstack.func_190917_f(j);
		return i;
	}

	public boolean func_70441_a(ItemStack itemStackIn) {
		return this.func_191971_c(-1, itemStackIn);
	}

	public boolean func_191971_c(int slot, ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		if (stack.func_77951_h()) {
			if (slot == -1)
				slot = this.func_70447_i();
			if (slot >= 0) {
				this.field_70462_a.set(slot, stack.func_77946_l());
				stack.func_190920_e(0);
				return true;
			}
			if (this.field_70458_d.field_71075_bZ.field_75098_d) {
				stack.func_190920_e(0);
				return true;
			}
			return false;
		}
		int i;
		do {
			i = stack.func_190916_E();
			if (slot == -1)
				stack.func_190920_e(this.func_70452_e(stack));
			else
				stack.func_190920_e(this.func_191973_d(slot, stack));
		} while (!stack.func_190926_b() && stack.func_190916_E() < i);
		if (stack.func_190916_E() == i && this.field_70458_d.field_71075_bZ.field_75098_d) {
			stack.func_190920_e(0);
			return true;
		}
		return stack.func_190916_E() < i;
	}

	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : this.field_184440_g) {
			for (int i = 0; i < list.size(); ++i) {
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					break;
				}
			}
		}
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		NonNullList<ItemStack> list = null;
		for (NonNullList<ItemStack> l : this.field_184440_g) {
			if (index < l.size()) {
				list = l;
				break;
			}
			index -= l.size();
		}
		// Count is not checked here; Minecraft returns the empty stack when count is 0 or less.
		return list != null && !list.get(index).func_190926_b() ? list.get(index).func_77979_a(count) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		NonNullList<ItemStack> list = null;
		for (NonNullList<ItemStack> l : this.field_184440_g) {
			if (index < l.size()) {
				list = l;
				break;
			}
			index -= l.size();
		}
		if (list != null && !list.get(index).func_190926_b()) {
			ItemStack itemstack = list.get(index);
			list.set(index, ItemStack.field_190927_a);
			return itemstack;
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		NonNullList<ItemStack> list = null;
		for (NonNullList<ItemStack> l : this.field_184440_g) {
			if (index < l.size()) {
				list = l;
				break;
			}
			index -= l.size();
		}
		if (list != null)
			list.set(index, stack);
	}

	public ListNBT func_70442_a(ListNBT nbtTagListIn) {
		for (int i = 0; i < this.field_70462_a.size(); ++i) {
			if (!this.field_70462_a.get(i).func_190926_b()) {
				CompoundNBT compound = new CompoundNBT();
				compound.func_74774_a("Slot", (byte) i);
				this.field_70462_a.get(i).func_77955_b(compound);
				nbtTagListIn.add(compound);
			}
		}
		for (int j = 0; j < this.field_70460_b.size(); ++j) {
			if (!this.field_70460_b.get(j).func_190926_b()) {
				CompoundNBT compound = new CompoundNBT();
				compound.func_74774_a("Slot", (byte) (j + 100));
				this.field_70460_b.get(j).func_77955_b(compound);
				nbtTagListIn.add(compound);
			}
		}
		for (int k = 0; k < this.field_184439_c.size(); ++k) {
			if (!this.field_184439_c.get(k).func_190926_b()) {
				CompoundNBT compound = new CompoundNBT();
				compound.func_74774_a("Slot", (byte) (k + 150));
				this.field_184439_c.get(k).func_77955_b(compound);
				nbtTagListIn.add(compound);
			}
		}
		return nbtTagListIn;
	}

	public void func_70443_b(ListNBT nbtTagListIn) {
		this.field_70462_a.clear();
		this.field_70460_b.clear();
		this.field_184439_c.clear();
		for (int i = 0; i < nbtTagListIn.size(); ++i) {
			CompoundNBT compound = nbtTagListIn.func_150305_b(i);
			int j = compound.func_74771_c("Slot") & 255;
			ItemStack itemstack = ItemStack.func_199557_a(compound);
			if (!itemstack.func_190926_b()) {
				if (j >= 0 && j < this.field_70462_a.size())
					this.field_70462_a.set(j, itemstack);
				else if (j >= 100 && j < this.field_70460_b.size() + 100)
					this.field_70460_b.set(j - 100, itemstack);
				else if (j >= 150 && j < this.field_184439_c.size() + 150)
					this.field_184439_c.set(j - 150, itemstack);
			}
		}
	}

	@Override
	public int func_70302_i_() {
		return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size();
	}

	@Override
	public boolean func_191420_l() {
		for (NonNullList<ItemStack> list : this.field_184440_g) {
			for (ItemStack itemstack : list) {
				if (!itemstack.func_190926_b())
					return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		for (NonNullList<ItemStack> list : this.field_184440_g) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	public ItemStack func_70440_f(int slotIn) {
		return this.field_70460_b.get(slotIn);
	}

	public void func_70436_m() {
		for (NonNullList<ItemStack> list : this.field_184440_g) {
			for (int i = 0; i < list.size(); ++i) {
				ItemStack itemstack = list.get(i);
				if (!itemstack.func_190926_b()) {
					this.field_70458_d.func_146097_a(itemstack, true, false);
					list.set(i, ItemStack.field_190927_a);
				}
			}
		}
	}

	/** tick: each stack's inventory tick (selected when its index is the hotbar's), then Forge's armor tick of each worn piece */
	public void func_70429_k() {
		for (NonNullList<ItemStack> list : this.field_184440_g) {
			for (int i = 0; i < list.size(); ++i) {
				if (!list.get(i).func_190926_b())
					list.get(i).func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
			}
		}
		for (ItemStack armor : this.field_70460_b) {
			if (!armor.func_190926_b())
				armor.func_77973_b().onArmorTick(armor, this.field_70458_d.field_70170_p, this.field_70458_d);
		}
	}

	@Override
	public void func_70296_d() {
		++this.field_194017_h;
	}

	public int func_194015_p() {
		return this.field_194017_h;
	}

	public void func_70437_b(ItemStack itemStackIn) {
		this.field_70457_g = itemStackIn;
	}

	public ItemStack func_70445_o() {
		return this.field_70457_g;
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
	}

	public boolean func_70431_c(ItemStack itemStackIn) {
		for (List<ItemStack> list : this.field_184440_g) {
			for (ItemStack itemstack : list) {
				if (!itemstack.func_190926_b() && itemstack.func_77969_a(itemStackIn))
					return true;
			}
		}
		return false;
	}

	public void func_70455_b(PlayerInventory playerInventory) {
		for (int i = 0; i < this.func_70302_i_(); ++i)
			this.func_70299_a(i, playerInventory.func_70301_a(i));
		this.field_70461_c = playerInventory.field_70461_c;
	}

	@Override
	public void func_174888_l() {
		for (List<ItemStack> list : this.field_184440_g)
			list.clear();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}
}
