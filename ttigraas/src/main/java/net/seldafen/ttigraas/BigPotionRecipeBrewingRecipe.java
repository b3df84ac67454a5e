/*
 * Adds one brewing recipe at common setup: a MediumHealItem input brewed with
 * Items.field_196100_at gives BigHealItem. This continues the heal chain from
 * MediumPotionRecipeBrewingRecipe.
 */
package net.seldafen.ttigraas;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.seldafen.ttigraas.item.BigHealItem;
import net.seldafen.ttigraas.item.MediumHealItem;

@TtigraasModElements.ModElement.Tag
public class BigPotionRecipeBrewingRecipe extends TtigraasModElements.ModElement {
	public BigPotionRecipeBrewingRecipe(TtigraasModElements instance) {
		super(instance, 1269);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
	}

	public static class CustomBrewingRecipe implements IBrewingRecipe {
		public boolean isInput(ItemStack input) {
			return input.func_77973_b() == MediumHealItem.block;
		}

		public boolean isIngredient(ItemStack ingredient) {
			return ingredient.func_77973_b() == Items.field_196100_at;
		}

		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			// Items are compared by identity only, so stack count and other stack data don't
			// matter. If either slot fails, the empty stack constant is returned, meaning this
			// recipe makes nothing.
			if (isInput(input) && isIngredient(ingredient))
				return new ItemStack(BigHealItem.block);
			return ItemStack.field_190927_a;
		}
	}
}
