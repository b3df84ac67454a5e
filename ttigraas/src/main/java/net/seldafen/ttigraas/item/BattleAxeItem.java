/*
 * Registers one axe item whose tool tier is an anonymous IItemTier returning fixed constants, with
 * a repair Ingredient made of one vanilla item. It is added to elements.items as a supplier, and
 * Forge injects the registered instance into the block field.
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

@TtigraasModElements.ModElement.Tag
public class BattleAxeItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:battle_axe")
	public static final Item block = null;
	public BattleAxeItem(TtigraasModElements instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		// After the tier, 1f and -3.2f are passed as AxeItem's attack damage and attack speed
		// arguments, and the empty braces create an anonymous subclass with no overrides.
		elements.items.add(
				() -> new AxeItem(new IItemTier() {
					public int func_200926_a() {
						return 300;
					}

					public float func_200928_b() {
						return 5f;
					}

					public float func_200929_c() {
						return 7.5f;
					}

					public int func_200925_d() {
						return 2;
					}

					public int func_200927_e() {
						return 10;
					}

					public Ingredient func_200924_f() {
						return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
					}
				}, 1f, -3.2f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
				}.setRegistryName("battle_axe"));
	}
}
