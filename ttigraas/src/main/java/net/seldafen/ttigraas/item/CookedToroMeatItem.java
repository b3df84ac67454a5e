/*
 * Defines cooked_toro_meat, an UNCOMMON edible item in FoodandPotionItemGroup's tab that stacks to
 * 64 and has food values 8 and 8f. Unlike the other cooked meats, it adds no procedure hook, and
 * it returns 20 rather than 40 from func_77626_a.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.FoodandPotionItemGroup;

@TtigraasModElements.ModElement.Tag
public class CookedToroMeatItem extends TtigraasModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this from ttigraas:cooked_toro_meat after registration; it is
	 * null before then.
	 */
	@ObjectHolder("ttigraas:cooked_toro_meat")
	public static final Item block = null;
	public CookedToroMeatItem(TtigraasModElements instance) {
		super(instance, 271);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.UNCOMMON)
			.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(8f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_toro_meat");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Half the 40 used by the other cooked meats.
			return 20;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
