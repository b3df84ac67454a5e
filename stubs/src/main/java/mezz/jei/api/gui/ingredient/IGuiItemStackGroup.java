// Stand-in for JEI: IGuiItemStackGroup, as far as the mod uses it.
package mezz.jei.api.gui.ingredient;

import net.minecraft.item.ItemStack;

/**
 * The item slots of a recipe layout.
 */
public interface IGuiItemStackGroup extends IGuiIngredientGroup<ItemStack> {
	void init(int slotIndex, boolean input, int xPosition, int yPosition);
}
