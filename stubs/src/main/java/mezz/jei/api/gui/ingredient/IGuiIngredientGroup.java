// Stand-in for JEI: IGuiIngredientGroup, as far as the mod uses it.
package mezz.jei.api.gui.ingredient;

import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;

/**
 * The slots of one ingredient type in a recipe layout. Slots are created with init and filled
 * with set.
 */
public interface IGuiIngredientGroup<T> {
	void set(IIngredients ingredients);

	void set(int slotIndex, @Nullable List<T> ingredients);

	void set(int slotIndex, @Nullable T ingredient);
}
