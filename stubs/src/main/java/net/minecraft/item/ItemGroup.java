// Stand-in for Minecraft 1.16.5: ItemGroup, as far as the mod uses it.
package net.minecraft.item;

import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
	/** GROUPS */
	public static ItemGroup[] field_78032_a = new ItemGroup[12];
	/**
	 * Slots 4 and 11 of the array, which the game fills with its hotbar and inventory tabs, stay
	 * null here.
	 */
	public static final ItemGroup field_78030_b = vanilla(0, "buildingBlocks");
	public static final ItemGroup field_78031_c = vanilla(1, "decorations");
	public static final ItemGroup field_78028_d = vanilla(2, "redstone");
	public static final ItemGroup field_78029_e = vanilla(3, "transportation");
	/** MISC */
	public static final ItemGroup field_78026_f = vanilla(6, "misc");
	/** SEARCH */
	public static final ItemGroup field_78027_g = vanilla(5, "search");
	public static final ItemGroup field_78039_h = vanilla(7, "food");
	public static final ItemGroup field_78040_i = vanilla(8, "tools");
	public static final ItemGroup field_78037_j = vanilla(9, "combat");
	public static final ItemGroup field_78038_k = vanilla(10, "brewing");
	/** MATERIALS */
	public static final ItemGroup field_78035_l = field_78026_f;
	private final int field_78033_n;
	private final String field_78034_o;
	private final ITextComponent field_242391_q;
	private ItemStack field_151245_t = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this(-1, label);
	}

	public ItemGroup(int index, String label) {
		this.field_78034_o = label;
		this.field_242391_q = new TranslationTextComponent("itemGroup." + label);
		this.field_78033_n = index < 0 ? addGroupSafe(this) : index;
		if (index >= 0) {
			if (index >= field_78032_a.length)
				field_78032_a = java.util.Arrays.copyOf(field_78032_a, index + 1);
			field_78032_a[index] = this;
		}
	}

	/** A vanilla tab; its icon is only drawn by the client, so none is built here. */
	private static ItemGroup vanilla(int index, String label) {
		// The icon stays empty, so func_151244_d calls func_78016_d again on every use; the game
		// caches a real icon for each tab.
		return new ItemGroup(index, label) {
			@Override
			public ItemStack func_78016_d() {
				return ItemStack.field_190927_a;
			}
		};
	}

	private static synchronized int addGroupSafe(ItemGroup group) {
		int index = field_78032_a.length;
		field_78032_a = java.util.Arrays.copyOf(field_78032_a, index + 1);
		field_78032_a[index] = group;
		return index;
	}

	/** getIndex */
	public int func_78021_a() {
		return this.field_78033_n;
	}

	/** getGroupName */
	public ITextComponent func_242392_c() {
		return this.field_242391_q;
	}

	/** getPath */
	public String func_200300_c() {
		return this.field_78034_o;
	}

	/** getIcon */
	public ItemStack func_151244_d() {
		if (this.field_151245_t.func_190926_b())
			this.field_151245_t = this.func_78016_d();
		return this.field_151245_t;
	}

	/** createIcon */
	public abstract ItemStack func_78016_d();

	/** fillItemList: every registered item whose group is this tab. */
	public void func_78018_a(NonNullList<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS.getValues())
			item.func_150895_a(this, items);
	}

	public boolean hasSearchBar() {
		return this.field_78033_n == field_78027_g.field_78033_n;
	}
}
