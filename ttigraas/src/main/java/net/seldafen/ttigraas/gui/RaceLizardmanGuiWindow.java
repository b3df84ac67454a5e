/*
 * Renders a read-only info panel for the Lizardman race on a client-side container screen and
 * wires three buttons to RaceLizardmanGui. The container supplies the world, block position and
 * player at construction, and those copies are what every button press reports. Each frame draws
 * the backdrop, then the race background, a shared frame and a small icon, then fixed text on top.
 * Button setup turns keyboard repeat on, and closing the screen turns it off.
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
public class RaceLizardmanGuiWindow extends ContainerScreen<RaceLizardmanGui.GuiContainerMod> {
	private World world;
	/**
	 * Set only in the constructor; the button callbacks below capture these fields rather than
	 * re-reading the container.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = RaceLizardmanGui.guistate;

	public RaceLizardmanGuiWindow(RaceLizardmanGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixes the panel at 176 by 166 before any drawing or button placement, since both use
		// these sizes.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/race_lizardman.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop must come before the superclass pass, and the tooltip after it, or one
		// layer would hide the next.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Blending is enabled so the layered textures can show through their transparent areas,
		// and it is turned off again after the last draw.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		// Vertical centring works like the horizontal one: a screen 240 tall gives l = (240 - 166)
		// / 2 = 37.
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/racegui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r - 16, 0, 0, 176, 182, 176, 182);
		// The icon is drawn last, at offset 20 across and 2 above the panel top, so it sits over
		// the frame.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/lizardmanrace.png"));
		this.func_238463_a_(ms, this.field_147003_i + 20, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW code 256) closes the screen and reports the key as handled; any other key
		// falls through to the superclass.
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
		// Draw order in code does not set layout: each line's y value does, so Magicule at 53 and
		// 63 shows between the stats and abilities, and the spear and trident lines at 103 and 113
		// show under the abilities list.
		this.field_230712_o_.func_238421_b_(ms, "Lizardman", 77, 3, -1);
		this.field_230712_o_.func_238421_b_(ms, "Stats", 14, 23, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- 24 HP", 14, 33, -1);
		this.field_230712_o_.func_238421_b_(ms, "- 6 Attack Speed", 14, 43, -1);
		this.field_230712_o_.func_238421_b_(ms, "Abilities", 14, 73, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- Move faster in Rain/Water", 14, 83, -1);
		this.field_230712_o_.func_238421_b_(ms, "- Breathe underwater", 14, 93, -1);
		this.field_230712_o_.func_238421_b_(ms, "Evolution", 14, 124, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- Dragonewt", 15, 134, -1);
		this.field_230712_o_.func_238421_b_(ms, "Magicule", 14, 53, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "Random: 6000 to 8000", 14, 63, -1);
		this.field_230712_o_.func_238421_b_(ms, "- x1.5 Spear Attack", 14, 103, -1);
		this.field_230712_o_.func_238421_b_(ms, "- x1.75 Trident Attack", 14, 113, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Paired with the repeat switch in button setup; without it the setting would stay on
		// after the screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 51, this.field_147009_r + 169, 72, 20, new StringTextComponent("Select"), e -> {
			// The message carries button index 0 to the server, and the same handler is then
			// called on the client with identical arguments.
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceLizardmanGui.ButtonPressedMessage(0, x, y, z));
			RaceLizardmanGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 186, this.field_147009_r + 61, 18, 20, new StringTextComponent(">"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceLizardmanGui.ButtonPressedMessage(1, x, y, z));
			RaceLizardmanGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 29, this.field_147009_r + 61, 18, 20, new StringTextComponent("<"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceLizardmanGui.ButtonPressedMessage(2, x, y, z));
			RaceLizardmanGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
