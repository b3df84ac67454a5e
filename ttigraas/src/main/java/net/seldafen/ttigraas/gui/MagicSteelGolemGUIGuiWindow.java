/*
 * Client-side container screen for MagicSteelGolemGUIGui.GuiContainerMod that copies the world,
 * position and player from the container. Its background pass centres the main texture, then
 * overlays two more images at fixed offsets from field_147003_i and field_147009_r, and the
 * foreground pass labels the inventory. func_231158_b_ passes true and func_231164_f_ passes false
 * to the same keyboard setting, so it is on only while this screen is open.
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
public class MagicSteelGolemGUIGuiWindow extends ContainerScreen<MagicSteelGolemGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same static map object as MagicSteelGolemGUIGui.guistate, so both classes see the same
	 * entries.
	 */
	private final static HashMap guistate = MagicSteelGolemGUIGui.guistate;

	public MagicSteelGolemGUIGuiWindow(MagicSteelGolemGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 333 by 166 is both the drawn area and the texture size passed for the main image below.
		this.field_146999_f = 333;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/magic_steel_golem_gui.png");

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
		// Centres the window: with field_230708_k_ at 853, k = (853 - 333) / 2 = 260; integer
		// division drops any odd half pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/magicsteelgolemgui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 2, 0, 0, 150, 162, 150, 162);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/magic_steel_golem_inv.png"));
		// This 476 by 293 overlay starts 83 left of field_147003_i and 56 above field_147009_r, so
		// it spills past the 333 by 166 window.
		this.func_238463_a_(ms, this.field_147003_i - 83, this.field_147009_r - 56, 0, 0, 476, 293, 476, 293);
		// Blending is turned back off so it does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the client player and is consumed; every other
		// key goes to the superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Inventory", 164, 73, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
	}
}
