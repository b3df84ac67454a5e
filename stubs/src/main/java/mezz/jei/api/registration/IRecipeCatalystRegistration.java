// Stand-in for JEI: IRecipeCatalystRegistration, as far as the mod uses it.
package mezz.jei.api.registration;

import net.minecraft.util.ResourceLocation;

/**
 * Where plugins name the ingredients (blocks, machines) that make a category's recipes.
 */
public interface IRecipeCatalystRegistration {
	void addRecipeCatalyst(Object ingredient, ResourceLocation... recipeCategoryUids);
}
