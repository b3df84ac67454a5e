// Stand-in for Minecraft 1.16.5: IRecipe, a recipe over an inventory.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
	/** matches */
	boolean func_77569_a(C inventory, World world);

	/** getCraftingResult */
	ItemStack func_77572_b(C inventory);

	/** canFit */
	boolean func_194133_a(int width, int height);

	/** getRecipeOutput */
	ItemStack func_77571_b();

	/** getIngredients */
	default NonNullList<Ingredient> func_192400_c() {
		return NonNullList.func_191196_a();
	}

	/** getId */
	ResourceLocation func_199560_c();

	/** getType */
	IRecipeType<?> func_222127_g();
}
