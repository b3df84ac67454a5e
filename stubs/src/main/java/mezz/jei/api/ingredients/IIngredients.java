// Stand-in for JEI: IIngredients, as far as the mod uses it.
package mezz.jei.api.ingredients;

import java.util.List;

/**
 * The inputs and outputs of one recipe, by ingredient type. Each input or output position holds
 * a list of alternatives.
 */
public interface IIngredients {
	<T> void setInput(IIngredientType<T> ingredientType, T input);

	<T> void setInputs(IIngredientType<T> ingredientType, List<T> input);

	<T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs);

	<T> void setOutput(IIngredientType<T> ingredientType, T output);

	<T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputs);

	<T> void setOutputLists(IIngredientType<T> ingredientType, List<List<T>> outputs);

	<T> List<List<T>> getInputs(IIngredientType<T> ingredientType);

	<T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
