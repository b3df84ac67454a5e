// Stand-in for Minecraft 1.16.5: Widget, as far as the mod uses it.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

/**
 * A rectangle on a screen with a message, that can be shown or hidden, enabled or disabled, and
 * clicked.
 */
public abstract class Widget extends AbstractGui implements IGuiEventListener {
	public int field_230688_j_;
	public int field_230689_k_;
	public int field_230690_l_;
	public int field_230691_m_;
	private ITextComponent message;
	protected boolean field_230692_n_;
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;

	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = title;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if (this.field_230694_p_) {
			this.field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
			this.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
		}
	}

	/**
	 * Draws the widget itself; the plain widget draws nothing.
	 */
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	public void func_230982_a_(double mouseX, double mouseY) {
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (this.field_230693_o_ && this.field_230694_p_) {
			if (button == 0 && this.func_230992_c_(mouseX, mouseY)) {
				// No click sound is played here, unlike the real widget, which plays one before
				// calling func_230982_a_.
				this.func_230982_a_(mouseX, mouseY);
				return true;
			}
		}
		return false;
	}

	protected boolean func_230992_c_(double mouseX, double mouseY) {
		return this.field_230693_o_ && this.field_230694_p_ && mouseX >= (double) this.field_230690_l_ && mouseY >= (double) this.field_230691_m_
				&& mouseX < (double) (this.field_230690_l_ + this.field_230688_j_) && mouseY < (double) (this.field_230691_m_ + this.field_230689_k_);
	}

	/**
	 * Only the pointer position counts here, while the real widget also reports true when it has
	 * keyboard focus.
	 */
	public boolean func_230449_g_() {
		return this.field_230692_n_;
	}

	public ITextComponent func_230458_i_() {
		return this.message;
	}

	public void func_238482_a_(ITextComponent message) {
		this.message = message;
	}
}
