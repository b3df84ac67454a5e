// Stand-in for JEI: IGuiHelper, as far as the mod uses it.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.util.ResourceLocation;

/**
 * Makes drawables for recipe categories.
 */
public interface IGuiHelper {
	IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);
}
