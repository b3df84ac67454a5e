// Stand-in for JEI: IRecipeCategory, as far as the mod uses it.
package mezz.jei.api.recipe.category;

import com.mojang.blaze3d.matrix.MatrixStack;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * A kind of recipe JEI shows: its uid, recipe class, title, background and icon, how a recipe
 * gives its ingredients and how they are laid out.
 */
public interface IRecipeCategory<T> {
	ResourceLocation getUid();

	Class<? extends T> getRecipeClass();

	@Deprecated
	String getTitle();

	default ITextComponent getTitleAsTextComponent() {
		return new StringTextComponent(getTitle());
	}

	IDrawable getBackground();

	IDrawable getIcon();

	void setIngredients(T recipe, IIngredients ingredients);

	void setRecipe(IRecipeLayout recipeLayout, T recipe, IIngredients ingredients);

	@Deprecated
	default void draw(T recipe, double mouseX, double mouseY) {
	}

	default void draw(T recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
		draw(recipe, mouseX, mouseY);
	}
}
