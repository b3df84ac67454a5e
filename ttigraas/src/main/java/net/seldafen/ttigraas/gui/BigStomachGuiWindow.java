/*
 * A client-side screen for the stomach container that draws a single centered 176x183 texture and
 * the labels "Stomach" and "Inventory". It copies position and player from the container and uses
 * the same key-256 handling and func_197967_a true/false pairing as the ability screen.
 */
package net.seldafen.ttigraas.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BigStomachGuiWindow extends ContainerScreen<BigStomachGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as BigStomachGui.guistate, not a copy, so changes made through
	 * either name are seen by both.
	 */
	private static final HashMap guistate = BigStomachGui.guistate;

	public BigStomachGuiWindow(BigStomachGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are both the blit size and the amounts subtracted when centering below.
		// With field_230708_k_ = 400, k = 224/2 = 112.
		this.field_146999_f = 176;
		this.field_147000_g = 183;
	}

	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/big_stomach.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 closes the screen and is consumed here; every other key goes to super.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Both labels share x 6 and one colour; "Inventory" at y 88 sits below the 5 used for
		// "Stomach".
		this.field_230712_o_.func_238421_b_(ms, "Stomach", 6, 5, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Inventory", 6, 88, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Counterpart of the func_197967_a(true) call in func_231158_b_, so the flag is reset when
		// the screen's func_231164_f_ runs.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
	}
}
