/*
 * Registers the demon_hoe item, a hoe with a constant anonymous tier and no behaviour of its own,
 * because the anonymous subclass body is empty. Its tier shares the 2500 and 30 values with the
 * other demon tools and returns 0f and 1 where they differ.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

@TtigraasModElements.ModElement.Tag
public class DemonHoeItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:demon_hoe")
	public static final Item block = null;
	public DemonHoeItem(TtigraasModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 2500;
			}

			public float func_200928_b() {
				return 17f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 0, -2.8f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("demon_hoe"));
	}
}
