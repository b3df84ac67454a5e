/*
 * Registers one brewing recipe at common setup that yields TempestSlimeBallItem. Unlike the heal
 * steps, the mod's own BigHealItem is the ingredient here, while the input slot takes the vanilla
 * Items.field_151123_aH.
 */
package net.seldafen.ttigraas;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.seldafen.ttigraas.item.BigHealItem;
import net.seldafen.ttigraas.item.TempestSlimeBallItem;

@TtigraasModElements.ModElement.Tag
public class TempestSlimeRecipeBrewingRecipe extends TtigraasModElements.ModElement {
	public TempestSlimeRecipeBrewingRecipe(TtigraasModElements instance) {
		super(instance, 1270);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
	}

	public static class CustomBrewingRecipe implements IBrewingRecipe {
		public boolean isInput(ItemStack input) {
			return input.func_77973_b() == Items.field_151123_aH;
		}

		public boolean isIngredient(ItemStack ingredient) {
			return ingredient.func_77973_b() == BigHealItem.block;
		}

		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			// Both slots must match by item identity. Otherwise the empty stack constant is
			// returned, and this recipe contributes nothing for that pair.
			if (isInput(input) && isIngredient(ingredient))
				return new ItemStack(TempestSlimeBallItem.block);
			return ItemStack.field_190927_a;
		}
	}
}
