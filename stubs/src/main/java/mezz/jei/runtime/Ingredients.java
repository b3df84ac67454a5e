// Stand-in for JEI: the ingredients of one recipe, as far as the mod needs them.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;

/**
 * Inputs and outputs by ingredient type, each position a list of alternatives. A null element
 * given in a flat list becomes an empty position, so later positions keep their index.
 */
public final class Ingredients implements IIngredients {
	private final Map<IIngredientType<?>, List<List<?>>> inputs = new LinkedHashMap<>();
	private final Map<IIngredientType<?>, List<List<?>>> outputs = new LinkedHashMap<>();

	private static <T> List<List<?>> expand(List<T> flat) {
		List<List<?>> lists = new ArrayList<>();
		for (T element : flat)
			lists.add(element == null ? Collections.emptyList() : Collections.singletonList(element));
		return lists;
	}

	private static <T> List<List<?>> copy(List<List<T>> lists) {
		List<List<?>> out = new ArrayList<>();
		for (List<T> list : lists)
			out.add(list == null ? Collections.emptyList() : new ArrayList<>(list));
		return out;
	}

	@Override
	public <T> void setInput(IIngredientType<T> ingredientType, T input) {
		inputs.put(ingredientType, expand(Collections.singletonList(input)));
	}

	@Override
	public <T> void setInputs(IIngredientType<T> ingredientType, List<T> input) {
		inputs.put(ingredientType, expand(input));
	}

	@Override
	public <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputLists) {
		inputs.put(ingredientType, copy(inputLists));
	}

	@Override
	public <T> void setOutput(IIngredientType<T> ingredientType, T output) {
		outputs.put(ingredientType, expand(Collections.singletonList(output)));
	}

	@Override
	public <T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputList) {
		outputs.put(ingredientType, expand(outputList));
	}

	@Override
	public <T> void setOutputLists(IIngredientType<T> ingredientType, List<List<T>> outputLists) {
		outputs.put(ingredientType, copy(outputLists));
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType) {
		List<List<?>> lists = inputs.get(ingredientType);
		return lists == null ? Collections.<List<T>>emptyList() : (List) Collections.unmodifiableList(lists);
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType) {
		List<List<?>> lists = outputs.get(ingredientType);
		return lists == null ? Collections.<List<T>>emptyList() : (List) Collections.unmodifiableList(lists);
	}
}
