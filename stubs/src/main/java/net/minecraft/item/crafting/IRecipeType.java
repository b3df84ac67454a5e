// Stand-in for Minecraft 1.16.5: IRecipeType, as far as the mod uses it.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
	IRecipeType<IRecipe<?>> field_222149_a = func_222147_a("crafting");
	/** SMELTING */
	IRecipeType<FurnaceRecipe> field_222150_b = func_222147_a("smelting");

	/** register */
	static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(final String key) {
		// Not registered, unlike Minecraft's.
		return new IRecipeType<T>() {
			@Override
			public String toString() {
				return key;
			}
		};
	}
}
