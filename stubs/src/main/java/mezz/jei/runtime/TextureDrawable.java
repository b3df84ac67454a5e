// Stand-in for JEI: a drawable cut from a texture, as far as the mod needs it.
package mezz.jei.runtime;

import com.mojang.blaze3d.matrix.MatrixStack;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * The region (u, v, width, height) of a texture. Drawing binds the texture, so a missing texture
 * fails when it is drawn; nothing else is drawn.
 */
public final class TextureDrawable implements IDrawableStatic {
	private final ResourceLocation texture;
	private final int u;
	private final int v;
	private final int width;
	private final int height;

	TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) {
		this.texture = texture;
		this.u = u;
		this.v = v;
		this.width = width;
		this.height = height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public void draw(MatrixStack matrixStack, int xOffset, int yOffset) {
		draw(matrixStack, xOffset, yOffset, 0, 0, 0, 0);
	}

	@Override
	public void draw(MatrixStack matrixStack, int xOffset, int yOffset, int maskTop, int maskBottom, int maskLeft, int maskRight) {
		// Offsets and masks are ignored here; JEI's drawable draws the region with them.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
	}

	public ResourceLocation getTexture() {
		return texture;
	}

	public int getU() {
		return u;
	}

	public int getV() {
		return v;
	}
}
