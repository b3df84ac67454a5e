/*
 * Defines and registers an edible rice item in FoodandPotionItemGroup.tab. A supplier added in
 * initElements creates FoodItemCustom, whose constructor sets Rarity.COMMON and a Food built with
 * 4 and 0.8f. Its overrides return 20 from func_77626_a and UseAction.EAT.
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
public class RiceItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:rice")
	public static final Item block = null;
	public RiceItem(TtigraasModElements instance) {
		super(instance, 256);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RiceItem.FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// No procedure is attached and func_77654_b is not overridden, so eating uses only the
			// base behaviour. This Food chain also omits func_221451_a, which the other food items
			// call.
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("rice");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 20;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
