/*
 * Registers one brewing recipe at common setup that turns TinyHealItem into SmallHealItem using
 * HipokteGrassItemItem. It is the first upgrade after TinyBottleRecipeBrewingRecipe produces
 * TinyHealItem.
 */
package net.seldafen.ttigraas;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.seldafen.ttigraas.item.HipokteGrassItemItem;
import net.seldafen.ttigraas.item.SmallHealItem;
import net.seldafen.ttigraas.item.TinyHealItem;

@TtigraasModElements.ModElement.Tag
public class SmallPotionRecipeBrewingRecipe extends TtigraasModElements.ModElement {
	public SmallPotionRecipeBrewingRecipe(TtigraasModElements instance) {
		super(instance, 1267);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
	}

	public static class CustomBrewingRecipe implements IBrewingRecipe {
		public boolean isInput(ItemStack input) {
			return input.func_77973_b() == TinyHealItem.block;
		}

		public boolean isIngredient(ItemStack ingredient) {
			// This ingredient is what separates this recipe from
			// HipokteEnergyDrinkRecipeBrewingRecipe, which accepts the same TinyHealItem input but
			// wants HipokteFlytrapHerbItem.
			return ingredient.func_77973_b() == HipokteGrassItemItem.block;
		}

		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			// Matching is by item identity only; count and other stack data are ignored.
			if (isInput(input) && isIngredient(ingredient))
				return new ItemStack(SmallHealItem.block);
			return ItemStack.field_190927_a;
		}
	}
}
