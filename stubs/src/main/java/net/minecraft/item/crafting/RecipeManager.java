// Stand-in for Minecraft 1.16.5: RecipeManager, the server's recipes, read from every
// data/<namespace>/recipes/<path>.json on the classpath. Only the furnace ("minecraft:smelting")
// recipes are read: they are the only kind that the mod looks up.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ClasspathData;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	private Map<ResourceLocation, IRecipe<?>> recipes;

	/** The recipes, read from the classpath when first asked for (items must be registered by then). */
	private synchronized Map<ResourceLocation, IRecipe<?>> recipes() {
		if (this.recipes == null) {
			this.recipes = new LinkedHashMap<>();
			for (Map.Entry<ResourceLocation, List<JsonElement>> file : ClasspathData.load("recipes").entrySet()) {
				List<JsonElement> copies = file.getValue();
				JsonObject json = copies.get(copies.size() - 1).getAsJsonObject();
				// Forge recipe conditions go unchecked here; the real game skips recipes whose
				// conditions fail.
				if (json.has("type") && "minecraft:smelting".equals(json.get("type").getAsString()))
					this.recipes.put(file.getKey(), smelting(file.getKey(), json));
			}
		}
		return this.recipes;
	}

	private static FurnaceRecipe smelting(ResourceLocation id, JsonObject json) {
		String group = json.has("group") ? json.get("group").getAsString() : "";
		JsonElement input = json.get("ingredient");
		List<JsonObject> choices = new ArrayList<>();
		if (input.isJsonArray()) {
			for (JsonElement choice : (JsonArray) input)
				choices.add(choice.getAsJsonObject());
		} else {
			choices.add(input.getAsJsonObject());
		}
		Ingredient ingredient;
		// A tag inside an array is dropped here, as is a choice with neither key, which the real
		// parser rejects.
		if (choices.size() == 1 && choices.get(0).has("tag")) {
			ingredient = Ingredient.func_199805_a(ItemTags.func_199901_a(choices.get(0).get("tag").getAsString()));
		} else {
			List<ItemStack> stacks = new ArrayList<>();
			for (JsonObject choice : choices) {
				if (choice.has("item"))
					stacks.add(new ItemStack(item(choice.get("item").getAsString())));
			}
			ingredient = Ingredient.func_193369_a(stacks.toArray(new ItemStack[0]));
		}
		JsonElement result = json.get("result");
		ItemStack output = result.isJsonObject()
				? new ItemStack(item(result.getAsJsonObject().get("item").getAsString()), result.getAsJsonObject().has("count") ? result.getAsJsonObject().get("count").getAsInt() : 1)
				: new ItemStack(item(result.getAsString()));
		float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
		int cookTime = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200;
		return new FurnaceRecipe(id, group, ingredient, output, experience, cookTime);
	}

	private static Item item(String name) {
		ResourceLocation id = new ResourceLocation(name);
		if (!ForgeRegistries.ITEMS.containsKey(id))
			throw new IllegalStateException("Unknown item '" + name + "'");
		return ForgeRegistries.ITEMS.getValue(id);
	}

	/** getRecipe: the first recipe of that type that matches the inventory. */
	@SuppressWarnings("unchecked")
	public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inventory, World world) {
		for (IRecipe<?> recipe : this.recipes().values()) {
			if (recipe.func_222127_g() == type && ((T) recipe).func_77569_a(inventory, world))
				return Optional.of((T) recipe);
		}
		return Optional.empty();
	}

	/** getRecipes: every recipe of that type that matches the inventory. */
	@SuppressWarnings("unchecked")
	public <C extends IInventory, T extends IRecipe<C>> List<T> func_215370_b(IRecipeType<T> type, C inventory, World world) {
		// In load order; the real method sorts matches by result item description id.
		List<T> list = new ArrayList<>();
		for (IRecipe<?> recipe : this.recipes().values()) {
			if (recipe.func_222127_g() == type && ((T) recipe).func_77569_a(inventory, world))
				list.add((T) recipe);
		}
		return list;
	}

	/** getRecipe by id */
	public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation id) {
		return Optional.ofNullable(this.recipes().get(id));
	}

	/** getRecipes */
	public Collection<IRecipe<?>> func_199510_b() {
		return Collections.unmodifiableCollection(this.recipes().values());
	}
}
