// Stand-in for Forge: IBrewingRecipe, a brewing stand recipe.
package net.minecraftforge.common.brewing;

import net.minecraft.item.ItemStack;

public interface IBrewingRecipe {
	boolean isInput(ItemStack input);

	boolean isIngredient(ItemStack ingredient);

	/** The empty stack when the recipe does not apply to the pair. */
	ItemStack getOutput(ItemStack input, ItemStack ingredient);
}
