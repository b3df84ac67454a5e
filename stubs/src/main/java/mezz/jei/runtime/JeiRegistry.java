// Stand-in for JEI: what plugins registered, as far as the mod needs it.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.util.ResourceLocation;

/**
 * The plugins loaded, the categories by uid, the recipes and catalysts per category uid, and the
 * problems JEI would have logged (recipes or catalysts for a uid with no category, recipes of the
 * wrong class); those are kept out of the lists.
 */
public final class JeiRegistry {
	private final List<IModPlugin> plugins;
	private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	private final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
	private final Map<ResourceLocation, List<Object>> catalysts = new LinkedHashMap<>();
	private final List<String> errors = new ArrayList<>();

	JeiRegistry(List<IModPlugin> plugins) {
		this.plugins = Collections.unmodifiableList(new ArrayList<>(plugins));
	}

	void addCategory(IRecipeCategory<?> category) {
		if (category == null)
			throw new NullPointerException("recipe category");
		ResourceLocation uid = category.getUid();
		if (uid == null)
			throw new NullPointerException("recipe category uid");
		if (categories.containsKey(uid))
			throw new IllegalArgumentException("A RecipeCategory with this uid has already been registered: " + uid);
		categories.put(uid, category);
	}

	void addRecipe(Object recipe, ResourceLocation uid) {
		IRecipeCategory<?> category = categories.get(uid);
		if (category == null) {
			errors.add("No recipe category registered for recipeCategoryUid: " + uid);
			return;
		}
		if (recipe == null || !category.getRecipeClass().isInstance(recipe)) {
			errors.add("Recipe " + recipe + " is not an instance of " + category.getRecipeClass().getName() + " for category " + uid);
			return;
		}
		recipes.computeIfAbsent(uid, k -> new ArrayList<>()).add(recipe);
	}

	void addCatalyst(Object ingredient, ResourceLocation uid) {
		if (!categories.containsKey(uid)) {
			errors.add("No recipe category registered for catalyst uid: " + uid);
			return;
		}
		catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(ingredient);
	}

	public List<IModPlugin> getPlugins() {
		return plugins;
	}

	public Map<ResourceLocation, IRecipeCategory<?>> getCategories() {
		return Collections.unmodifiableMap(categories);
	}

	public IRecipeCategory<?> getCategory(ResourceLocation uid) {
		return categories.get(uid);
	}

	public List<Object> getRecipes(ResourceLocation uid) {
		List<Object> list = recipes.get(uid);
		return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
	}

	public List<Object> getCatalysts(ResourceLocation uid) {
		List<Object> list = catalysts.get(uid);
		return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
	}

	public List<String> getErrors() {
		return Collections.unmodifiableList(errors);
	}

	/**
	 * Lays one recipe out as JEI does when it shows it: the category fills a fresh ingredient set
	 * from the recipe, then places it into a fresh layout.
	 */
	@SuppressWarnings("unchecked")
	public <T> RecipeLayout layOut(ResourceLocation uid, T recipe) {
		IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(uid);
		if (category == null)
			throw new IllegalArgumentException("No recipe category registered for recipeCategoryUid: " + uid);
		Ingredients ingredients = new Ingredients();
		category.setIngredients(recipe, ingredients);
		RecipeLayout layout = new RecipeLayout(ingredients);
		category.setRecipe(layout, recipe, ingredients);
		return layout;
	}

	/**
	 * Lays a recipe out and draws it once: the background (which binds its texture) and the
	 * category's own drawing at pointer (0, 0).
	 */
	@SuppressWarnings("unchecked")
	public <T> RecipeLayout show(ResourceLocation uid, T recipe) {
		RecipeLayout layout = layOut(uid, recipe);
		IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(uid);
		MatrixStack matrixStack = new MatrixStack();
		IDrawable background = category.getBackground();
		if (background != null)
			background.draw(matrixStack);
		category.draw(recipe, matrixStack, 0, 0);
		return layout;
	}
}
