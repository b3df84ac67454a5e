/*
 * Defines crimson_lotus_edge, a SwordItem in WeaponsandArmorsItemGroup's tab built on an anonymous
 * IItemTier with fixed values. 3 and -2f go to the SwordItem constructor, and the tier's
 * ingredient is a stack of Items.field_151043_k.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

@TtigraasModElements.ModElement.Tag
public class CrimsonLotusEdgeItem extends TtigraasModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the ttigraas:crimson_lotus_edge item; it reads null until
	 * registration.
	 */
	@ObjectHolder("ttigraas:crimson_lotus_edge")
	public static final Item block = null;
	public CrimsonLotusEdgeItem(TtigraasModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new anonymous tier and sword, and func_234689_a_ is
		// applied to the properties.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			// Each tier method returns a fixed constant, with no dependence on any stack or state.
			public int func_200926_a() {
				return 2250;
			}
			public float func_200928_b() {
				return 4f;
			}
			public float func_200929_c() {
				return 7.5f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 16;
			}
			public Ingredient func_200924_f() {
				// Builds a new Ingredient from a one-item stack of Items.field_151043_k on each
				// call.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151043_k));
			}
		}, 3, -2f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("crimson_lotus_edge"));
	}
}
