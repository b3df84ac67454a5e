// Stand-in for Minecraft 1.16.5: ImageButton, as far as the mod uses it.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * A button shown as part of a texture. Drawing it binds its texture, so a missing texture fails
 * when the button is rendered.
 */
public class ImageButton extends Button {
	private final ResourceLocation resourceLocation;
	private final int xTexStart;
	private final int yTexStart;
	private final int yDiffText;
	private final int textureWidth;
	private final int textureHeight;

	public ImageButton(int xIn, int yIn, int widthIn, int heightIn, int xTexStartIn, int yTexStartIn, int yDiffTextIn, ResourceLocation resourceLocationIn, Button.IPressable onPressIn) {
		this(xIn, yIn, widthIn, heightIn, xTexStartIn, yTexStartIn, yDiffTextIn, resourceLocationIn, 256, 256, onPressIn);
	}

	public ImageButton(int xIn, int yIn, int widthIn, int heightIn, int xTexStartIn, int yTexStartIn, int yDiffTextIn, ResourceLocation resourceLocationIn, int textureWidth, int textureHeight, Button.IPressable onPressIn) {
		this(xIn, yIn, widthIn, heightIn, xTexStartIn, yTexStartIn, yDiffTextIn, resourceLocationIn, textureWidth, textureHeight, onPressIn, StringTextComponent.field_240750_d_);
	}

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffText, ResourceLocation resourceLocation, int textureWidth, int textureHeight, Button.IPressable onPress, ITextComponent title) {
		super(x, y, width, height, title, onPress);
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffText = yDiffText;
		this.resourceLocation = resourceLocation;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(this.resourceLocation);
		int v = this.yTexStart;
		if (this.func_230449_g_())
			v += this.yDiffText;
		// Hovering never draws a tooltip in this stub, unlike the real ImageButton, which renders
		// one after this blit.
		func_238463_a_(matrixStack, this.field_230690_l_, this.field_230691_m_, (float) this.xTexStart, (float) v, this.field_230688_j_, this.field_230689_k_, this.textureWidth, this.textureHeight);
	}

	/**
	 * Stand-in accessor: the texture this button shows.
	 */
	public ResourceLocation getTexture() {
		return this.resourceLocation;
	}
}
