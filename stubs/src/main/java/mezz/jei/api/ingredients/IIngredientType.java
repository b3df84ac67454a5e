// Stand-in for JEI: IIngredientType, as far as the mod uses it.
package mezz.jei.api.ingredients;

/**
 * A kind of ingredient (items, fluids), identified by its class.
 */
public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
