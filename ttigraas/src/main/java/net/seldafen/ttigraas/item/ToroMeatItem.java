package net.seldafen.ttigraas.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.FoodandPotionItemGroup;

/**
 * Raw toro meat: a meat food giving 4 hunger and 2 saturation; also the item that the giant bear
 * takes, and what the cooked toro meat is cooked from.
 */
@TtigraasModElements.ModElement.Tag
public class ToroMeatItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this in once the item registers; it is null until then.
	 */
	@ObjectHolder("ttigraas:toro_meat")
	public static final Item block = null;
	public ToroMeatItem(TtigraasModElements instance) {
		super(instance, 2120);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.UNCOMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(2f).func_221451_a().func_221453_d()));
			setRegistryName("toro_meat");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// 40 ticks is 2 seconds at 20 ticks a second, 8 ticks longer than the usual 32.
			return 40;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
