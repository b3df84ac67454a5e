/*
 * Registers one brewing recipe at common setup that upgrades SmallHealItem to MediumHealItem, with
 * Items.field_151153_ao as the ingredient. It is the step between SmallPotionRecipeBrewingRecipe
 * and BigPotionRecipeBrewingRecipe.
 */
package net.seldafen.ttigraas;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.seldafen.ttigraas.item.MediumHealItem;
import net.seldafen.ttigraas.item.SmallHealItem;

@TtigraasModElements.ModElement.Tag
public class MediumPotionRecipeBrewingRecipe extends TtigraasModElements.ModElement {
	public MediumPotionRecipeBrewingRecipe(TtigraasModElements instance) {
		super(instance, 1268);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
	}

	public static class CustomBrewingRecipe implements IBrewingRecipe {
		public boolean isInput(ItemStack input) {
			return input.func_77973_b() == SmallHealItem.block;
		}

		public boolean isIngredient(ItemStack ingredient) {
			return ingredient.func_77973_b() == Items.field_151153_ao;
		}

		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			// Each matching call builds a fresh one-item stack, so callers never share the result.
			// A mismatch in either slot gives the empty stack constant instead.
			if (isInput(input) && isIngredient(ingredient))
				return new ItemStack(MediumHealItem.block);
			return ItemStack.field_190927_a;
		}
	}
}
