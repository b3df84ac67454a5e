/*
 * Registers one fire-immune sword whose tier gives 3000 uses, mining speed 4, harvest level 2 and
 * enchantability 15, with no repair ingredient.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * The sword that Shizue carries: 3 + 5 over the base 1, 9 damage.
 */
@TtigraasModElements.ModElement.Tag
public class ShizueSwordItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:shizue_sword")
	public static final Item block = null;
	public ShizueSwordItem(TtigraasModElements instance) {
		super(instance, 2113);
	}

	@Override
	public void initElements() {
		// Attack speed -2.4 over the player's base 4 gives 1.6 swings per second; the anonymous
		// subclass adds no overrides.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 3000;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// The empty ingredient matches no item, so nothing repairs this sword in an anvil.
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("shizue_sword"));
	}
}
