/*
 * Defines a stackable, uncommon food item and registers it lazily: initElements queues a supplier,
 * the supplier builds FoodItemCustom, and Forge later fills the static holder field with the
 * registered instance.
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
public class ToroSushiItem extends TtigraasModElements.ModElement {
	/**
	 * Forge sets this after registration, matching the mod namespace plus the name given to
	 * setRegistryName below; before that it stays null.
	 */
	@ObjectHolder("ttigraas:toro_sushi")
	public static final Item block = null;
	public ToroSushiItem(TtigraasModElements instance) {
		super(instance, 272);
	}

	@Override
	public void initElements() {
		// The supplier runs later, and the constructor reads FoodandPotionItemGroup.tab, so that
		// group's initElements must already have assigned it.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.UNCOMMON)
			 .func_221540_a(new Food.Builder().func_221456_a(12).func_221454_a(16f)
			.func_221451_a().func_221453_d()));
			setRegistryName("toro_sushi");
		}

		/**
		 * Sets the use time to 30, paired with the eating animation below.
		 */
		@Override
		public int func_77626_a(ItemStack stack) {
			return 30;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		
	}
}
