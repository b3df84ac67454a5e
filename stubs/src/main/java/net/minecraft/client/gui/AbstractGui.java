// Stand-in for Minecraft 1.16.5: AbstractGui, as far as the mod uses it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * Base of screens and widgets: the blit helpers. Nothing is drawn in the stand-in.
 */
public abstract class AbstractGui {
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
	}
}
