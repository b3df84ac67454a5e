/*
 * Registers one fire-immune sword with tier durability 4000, mining speed 4, harvest level 2 and
 * enchantability 15, repaired with magic steel ingots.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * A blade made at the forging table: 3 + 4 over the base 1, 8 damage.
 */
@TtigraasModElements.ModElement.Tag
public class SpatialBladeItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:spatial_blade")
	public static final Item block = null;
	public SpatialBladeItem(TtigraasModElements instance) {
		super(instance, 2114);
	}

	@Override
	public void initElements() {
		// Attack speed -2.2 over the base 4 gives 1.8 swings per second, a little faster than the
		// 1.6 of the -2.4 swords.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 4000;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// The ingredient is rebuilt on each call from the ingot holder's value at that
				// time.
				return Ingredient.func_193369_a(new ItemStack(MagicSteelIngotItem.block));
			}
		}, 3, -2.2f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("spatial_blade"));
	}
}
