// Stand-in for Minecraft 1.16.5: ContainerScreen, as far as the mod uses it.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

/**
 * A screen over a container: a panel of xSize by ySize centred on the screen (guiLeft, guiTop set
 * in init). Rendering draws the background layer, the buttons, then the foreground layer with
 * the matrix moved to the panel origin, so text positions there are panel-relative.
 */
public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_238742_p_;
	protected int field_238743_q_;
	protected int field_238744_r_;
	protected int field_238745_s_;
	protected final T field_147002_h;
	protected final PlayerInventory field_213127_e;
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T screenContainer, PlayerInventory inv, ITextComponent titleIn) {
		super(titleIn);
		this.field_147002_h = screenContainer;
		this.field_213127_e = inv;
		this.field_230711_n_ = true;
		this.field_238742_p_ = 8;
		this.field_238743_q_ = 6;
		this.field_238744_r_ = 8;
		this.field_238745_s_ = this.field_147000_g - 94;
	}

	@Override
	protected void func_231160_c_() {
		super.func_231160_c_();
		this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		// No slots or held items are drawn here, unlike the real screen.
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_((double) this.field_147003_i, (double) this.field_147009_r, 0.0D);
		this.func_230451_b_(matrixStack, mouseX, mouseY);
		matrixStack.func_227865_b_();
	}

	protected void func_230459_a_(MatrixStack matrixStack, int x, int y) {
	}

	protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
		this.field_230712_o_.func_243248_b(matrixStack, this.field_230704_d_, (float) this.field_238742_p_, (float) this.field_238743_q_, 4210752);
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y);

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (super.func_231046_a_(keyCode, scanCode, modifiers))
			return true;
		// Fixed key code here; the real screen checks the inventory key as bound in the options.
		if (keyCode == 69) {
			// The inventory key (E by default) closes a container screen too.
			this.func_231175_as__();
			return true;
		}
		return true;
	}

	@Override
	public void func_231175_as__() {
		this.field_230706_i_.field_71439_g.func_71053_j();
		super.func_231175_as__();
	}

	@Override
	public boolean func_231177_au__() {
		return false;
	}

	@Override
	public T func_212873_a_() {
		return this.field_147002_h;
	}
}
