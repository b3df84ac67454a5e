// Stand-in for JEI: IDrawable, as far as the mod uses it.
package mezz.jei.api.gui.drawable;

import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * Something JEI can draw, with a size.
 */
public interface IDrawable {
	int getWidth();

	int getHeight();

	default void draw(MatrixStack matrixStack) {
		draw(matrixStack, 0, 0);
	}

	void draw(MatrixStack matrixStack, int xOffset, int yOffset);
}
