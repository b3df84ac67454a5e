// Stand-in for Minecraft 1.16.5: FurnaceRecipe, as far as the mod uses it.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class FurnaceRecipe extends AbstractCookingRecipe {
	public FurnaceRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
		super(IRecipeType.field_222150_b, id, group, ingredient, result, experience, cookTime);
	}
}
