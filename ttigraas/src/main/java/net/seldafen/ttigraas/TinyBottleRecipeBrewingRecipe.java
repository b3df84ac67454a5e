/*
 * Registers the brewing recipe that starts the heal chain at common setup: a vanilla
 * Items.field_151068_bn input plus HipokteSeedItem yields TinyHealItem. The small-potion and
 * energy-drink recipes then take TinyHealItem as their input.
 */
package net.seldafen.ttigraas;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.seldafen.ttigraas.item.HipokteSeedItem;
import net.seldafen.ttigraas.item.TinyHealItem;

@TtigraasModElements.ModElement.Tag
public class TinyBottleRecipeBrewingRecipe extends TtigraasModElements.ModElement {
	public TinyBottleRecipeBrewingRecipe(TtigraasModElements instance) {
		super(instance, 1266);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
	}

	public static class CustomBrewingRecipe implements IBrewingRecipe {
		public boolean isInput(ItemStack input) {
			return input.func_77973_b() == Items.field_151068_bn;
		}

		public boolean isIngredient(ItemStack ingredient) {
			return ingredient.func_77973_b() == HipokteSeedItem.block;
		}

		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			// Only this exact input and ingredient pair produces output, as a new one-item stack.
			// Any other pair returns the empty stack constant.
			if (isInput(input) && isIngredient(ingredient))
				return new ItemStack(TinyHealItem.block);
			return ItemStack.field_190927_a;
		}
	}
}
