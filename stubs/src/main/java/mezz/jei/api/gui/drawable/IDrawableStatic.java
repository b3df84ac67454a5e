// Stand-in for JEI: IDrawableStatic, as far as the mod uses it.
package mezz.jei.api.gui.drawable;

import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * A drawable that does not animate and can be drawn with parts masked off.
 */
public interface IDrawableStatic extends IDrawable {
	void draw(MatrixStack matrixStack, int xOffset, int yOffset, int maskTop, int maskBottom, int maskLeft, int maskRight);
}
