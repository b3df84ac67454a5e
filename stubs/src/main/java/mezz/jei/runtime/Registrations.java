// Stand-in for JEI: the registration objects handed to plugins, as far as the mod needs them.
package mezz.jei.runtime;

import java.util.Collection;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.util.ResourceLocation;

final class Registrations {
	private Registrations() {
	}

	static final class Categories implements IRecipeCategoryRegistration {
		private final JeiRegistry registry;
		private final IJeiHelpers helpers;

		Categories(JeiRegistry registry, IJeiHelpers helpers) {
			this.registry = registry;
			this.helpers = helpers;
		}

		@Override
		public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
			if (recipeCategories == null || recipeCategories.length == 0)
				throw new IllegalArgumentException("recipeCategories must not be empty");
			for (IRecipeCategory<?> category : recipeCategories)
				registry.addCategory(category);
		}

		@Override
		public IJeiHelpers getJeiHelpers() {
			return helpers;
		}
	}

	static final class Recipes implements IRecipeRegistration {
		private final JeiRegistry registry;
		private final IJeiHelpers helpers;

		Recipes(JeiRegistry registry, IJeiHelpers helpers) {
			this.registry = registry;
			this.helpers = helpers;
		}

		@Override
		public IJeiHelpers getJeiHelpers() {
			return helpers;
		}

		@Override
		public void addRecipes(Collection<?> recipes, ResourceLocation categoryUid) {
			if (recipes == null)
				throw new NullPointerException("recipes");
			if (categoryUid == null)
				throw new NullPointerException("categoryUid");
			for (Object recipe : recipes)
				registry.addRecipe(recipe, categoryUid);
		}
	}

	static final class Catalysts implements IRecipeCatalystRegistration {
		private final JeiRegistry registry;

		Catalysts(JeiRegistry registry) {
			this.registry = registry;
		}

		@Override
		public void addRecipeCatalyst(Object ingredient, ResourceLocation... recipeCategoryUids) {
			if (ingredient == null)
				throw new NullPointerException("ingredient");
			if (recipeCategoryUids == null || recipeCategoryUids.length == 0)
				throw new IllegalArgumentException("recipeCategoryUids must not be empty");
			// A null uid is only recorded as a registry error here; JEI throws a
			// NullPointerException for it.
			for (ResourceLocation uid : recipeCategoryUids)
				registry.addCatalyst(ingredient, uid);
		}
	}
}
