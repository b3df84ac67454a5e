/*
 * Client-side screen for a container that carries a world, block coordinates and a player, drawn
 * as a 180 by 219 window with stacked texture layers and one button. The constructor copies the
 * container's values into fields, the background step draws a centered base texture and then
 * fixed-offset overlays, and initialization registers the button. A press sends a
 * ButtonPressedMessage with id 0 and the stored coordinates to the server and also runs
 * EnhancedForgingGui.handleButtonAction on the client with the same arguments.
 */
package net.seldafen.ttigraas.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.seldafen.ttigraas.TtigraasMod;

@OnlyIn(Dist.CLIENT)
public class EnhancedForgingGuiWindow extends ContainerScreen<EnhancedForgingGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as EnhancedForgingGui.guistate, shared by every instance of this
	 * screen.
	 */
	private static final HashMap guistate = EnhancedForgingGui.guistate;
	public EnhancedForgingGuiWindow(EnhancedForgingGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 180;
		this.field_147000_g = 219;
	}

	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/enhanced_forging.png");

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
		// Centers the window: on a 427 by 240 screen, k = (427 - 180) / 2 = 123 and l = (240 -
		// 219) / 2 = 10, with integer division dropping the half pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, field_146999_f, field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/efcustomed.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 180, 219, 180, 219);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/plate.png"));
		this.func_238463_a_(ms, this.field_147003_i + 145, this.field_147009_r + 43, 0, 0, 24, 24, 24, 24);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/dot.png"));
		// The 32 pixel dot starts 4 pixels above and left of the 24 pixel plate at 145,43 and ends
		// at 173,71, 4 pixels past the plate's far edges at 169,67, so it frames the plate evenly.
		this.func_238463_a_(ms, this.field_147003_i + 141, this.field_147009_r + 39, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true so the superclass
		// does not also handle it; every other key goes to the superclass.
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
		this.func_230480_a_(new Button(this.field_147003_i + 19, this.field_147009_r + 108, 140, 20, new StringTextComponent("Enhanced Forge"), e -> {
			// The server receives button id 0 with the stored coordinates, and the next line runs
			// the same action on the client at once.
			TtigraasMod.PACKET_HANDLER.sendToServer(new EnhancedForgingGui.ButtonPressedMessage(0, x, y, z));
			EnhancedForgingGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
