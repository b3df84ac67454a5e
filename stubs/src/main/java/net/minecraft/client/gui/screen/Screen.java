// Stand-in for Minecraft 1.16.5: Screen, as far as the mod uses it.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.util.text.ITextComponent;

/**
 * A screen: its title, size, the buttons added in init, and the tooltips asked for while
 * rendering. Init (on display or resize) clears the buttons and adds them again. A click goes to
 * the first widget under the pointer; Escape closes the screen.
 */
public abstract class Screen extends AbstractGui implements IGuiEventListener {
	protected final ITextComponent field_230704_d_;
	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
	protected Minecraft field_230706_i_;
	protected ItemRenderer field_230707_j_;
	public int field_230708_k_;
	public int field_230709_l_;
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	public boolean field_230711_n_;
	protected FontRenderer field_230712_o_;
	private final List<Screen.Tooltip> tooltips = new ArrayList<>();

	protected Screen(ITextComponent titleIn) {
		this.field_230704_d_ = titleIn;
	}

	public ITextComponent func_231171_q_() {
		return this.field_230704_d_;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < this.field_230710_m_.size(); ++i)
			this.field_230710_m_.get(i).func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && this.func_231178_ax__()) {
			this.func_231175_as__();
			return true;
		}
		// Tab and keys for the focused widget are ignored here; the real screen moves focus on Tab
		// and passes other keys on.
		return false;
	}

	public boolean func_231178_ax__() {
		return true;
	}

	public void func_231175_as__() {
		this.field_230706_i_.func_147108_a((Screen) null);
	}

	protected <T extends Widget> T func_230480_a_(T button) {
		this.field_230710_m_.add(button);
		return this.func_230481_d_(button);
	}

	protected <T extends IGuiEventListener> T func_230481_d_(T listener) {
		this.field_230705_e_.add(listener);
		return listener;
	}

	public void func_238652_a_(MatrixStack matrixStack, ITextComponent text, int mouseX, int mouseY) {
		synchronized (tooltips) {
			tooltips.add(new Screen.Tooltip(text, mouseX, mouseY));
		}
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// Sets no focus or drag state here, unlike the real screen.
		for (IGuiEventListener listener : new ArrayList<>(this.field_230705_e_)) {
			if (listener.func_231044_a_(mouseX, mouseY, button))
				return true;
		}
		return false;
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230707_j_ = minecraft.func_175599_af();
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		this.func_231160_c_();
	}

	public List<? extends IGuiEventListener> func_231039_at__() {
		return this.field_230705_e_;
	}

	protected void func_231160_c_() {
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}

	/**
	 * Draws no background here, unlike the real screen.
	 */
	public void func_230446_a_(MatrixStack matrixStack) {
	}

	public boolean func_231177_au__() {
		return true;
	}

	/**
	 * Stand-in accessor: the widgets added in init, in order (read-only view).
	 */
	public List<Widget> getButtons() {
		return Collections.unmodifiableList(this.field_230710_m_);
	}

	/**
	 * Stand-in accessor: the tooltips asked for while rendering, in order (a copy).
	 */
	public List<Screen.Tooltip> getTooltips() {
		synchronized (tooltips) {
			return Collections.unmodifiableList(new ArrayList<>(tooltips));
		}
	}

	/**
	 * Stand-in accessor: forgets the tooltips asked for so far.
	 */
	public void clearTooltips() {
		synchronized (tooltips) {
			tooltips.clear();
		}
	}

	/**
	 * One tooltip asked for: its text and the pointer position.
	 */
	public static final class Tooltip {
		public final ITextComponent text;
		public final int x;
		public final int y;

		public Tooltip(ITextComponent text, int x, int y) {
			this.text = text;
			this.x = x;
			this.y = y;
		}

		@Override
		public String toString() {
			return "tooltip \"" + (text == null ? "" : text.getString()) + "\" at (" + x + ", " + y + ")";
		}
	}
}
