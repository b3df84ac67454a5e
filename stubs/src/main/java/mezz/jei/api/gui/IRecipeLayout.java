// Stand-in for JEI: IRecipeLayout, as far as the mod uses it.
package mezz.jei.api.gui;

import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;

/**
 * The layout of one recipe as JEI shows it.
 */
public interface IRecipeLayout {
	IGuiItemStackGroup getItemStacks();
}
