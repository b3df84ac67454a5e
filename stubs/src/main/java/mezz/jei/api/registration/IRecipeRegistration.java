// Stand-in for JEI: IRecipeRegistration, as far as the mod uses it.
package mezz.jei.api.registration;

import java.util.Collection;

import mezz.jei.api.helpers.IJeiHelpers;
import net.minecraft.util.ResourceLocation;

/**
 * Where plugins register recipes, by category uid.
 */
public interface IRecipeRegistration {
	IJeiHelpers getJeiHelpers();

	void addRecipes(Collection<?> recipes, ResourceLocation categoryUid);
}
