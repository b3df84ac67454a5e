// Stand-in for JEI: the layout of one recipe, as far as the mod needs it.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

/**
 * A recipe laid out: its item slots by index, each with its input flag, position and items.
 */
public final class RecipeLayout implements IRecipeLayout {
	private final ItemStacks itemStacks = new ItemStacks();
	private final Ingredients ingredients;

	RecipeLayout(Ingredients ingredients) {
		this.ingredients = ingredients;
	}

	@Override
	public IGuiItemStackGroup getItemStacks() {
		return itemStacks;
	}

	/**
	 * The ingredients the category gave for this recipe.
	 */
	public Ingredients getIngredients() {
		return ingredients;
	}

	/**
	 * The item slots by index (read-only view).
	 */
	public Map<Integer, Slot> getItemSlots() {
		return Collections.unmodifiableMap(itemStacks.slots);
	}

	/**
	 * One slot: index, whether it is an input, position, and the items shown (empty when none).
	 */
	public static final class Slot {
		public final int index;
		public final boolean input;
		public final int x;
		public final int y;
		private List<ItemStack> items = Collections.emptyList();

		Slot(int index, boolean input, int x, int y) {
			this.index = index;
			this.input = input;
			this.x = x;
			this.y = y;
		}

		public List<ItemStack> getItems() {
			return items;
		}

		@Override
		public String toString() {
			return (input ? "input" : "output") + " slot " + index + " at (" + x + ", " + y + "): " + items;
		}
	}

	private static final class ItemStacks implements IGuiItemStackGroup {
		private final Map<Integer, Slot> slots = new TreeMap<>();

		@Override
		public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
			slots.put(slotIndex, new Slot(slotIndex, input, xPosition, yPosition));
		}

		@Override
		public void set(IIngredients ingredients) {
			List<List<ItemStack>> in = ingredients.getInputs(VanillaTypes.ITEM);
			List<List<ItemStack>> out = ingredients.getOutputs(VanillaTypes.ITEM);
			int i = 0, o = 0;
			for (Slot slot : slots.values()) {
				if (slot.input && i < in.size())
					set(slot.index, in.get(i++));
				else if (!slot.input && o < out.size())
					set(slot.index, out.get(o++));
			}
		}

		@Override
		public void set(int slotIndex, @Nullable List<ItemStack> ingredients) {
			Slot slot = slots.get(slotIndex);
			if (slot == null)
				throw new IllegalArgumentException("No slot initialised with index " + slotIndex);
			List<ItemStack> items = new ArrayList<>();
			if (ingredients != null)
				for (ItemStack stack : ingredients)
					if (stack != null)
						items.add(stack);
			slot.items = Collections.unmodifiableList(items);
		}

		@Override
		public void set(int slotIndex, @Nullable ItemStack ingredient) {
			set(slotIndex, ingredient == null ? null : Collections.singletonList(ingredient));
		}
	}
}
