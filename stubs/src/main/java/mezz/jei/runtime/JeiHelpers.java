// Stand-in for JEI: the helpers handed to plugins, as far as the mod needs them.
package mezz.jei.runtime;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import net.minecraft.util.ResourceLocation;

final class JeiHelpers implements IJeiHelpers {
	private final IGuiHelper guiHelper = new IGuiHelper() {
		@Override
		public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
			return new TextureDrawable(resourceLocation, u, v, width, height);
		}
	};

	@Override
	public IGuiHelper getGuiHelper() {
		return guiHelper;
	}
}
