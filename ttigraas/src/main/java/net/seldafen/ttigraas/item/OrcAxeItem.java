/*
 * Registers an orc axe in the weapons and armors tab: an anonymous iron-level tool tier wrapped in
 * the vanilla axe with +3 damage and a -3.1 speed modifier.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * An orc's axe, also a weapon for tamed orcs: 6 + 3 over the base 1, 10 damage.
 */
@TtigraasModElements.ModElement.Tag
public class OrcAxeItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:orc_axe")
	public static final Item block = null;
	public OrcAxeItem(TtigraasModElements instance) {
		super(instance, 2116);
	}

	@Override
	public void initElements() {
		// Speed 4 - 3.1 leaves 0.9 swings per second; unlike the mithril tools no fire-immune flag
		// is set, so a dropped one burns.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				// 350 uses; repairs take an iron ingot.
				return 350;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				// Harvest level 2, the same as vanilla iron.
				return 2;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 3f, -3.1f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
		}.setRegistryName("orc_axe"));
	}
}
