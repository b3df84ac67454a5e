// Stand-in for JEI: VanillaTypes, as far as the mod uses it.
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.item.ItemStack;

/**
 * The built-in ingredient types.
 */
public final class VanillaTypes {
	public static final IIngredientType<ItemStack> ITEM = () -> ItemStack.class;

	private VanillaTypes() {
	}
}
