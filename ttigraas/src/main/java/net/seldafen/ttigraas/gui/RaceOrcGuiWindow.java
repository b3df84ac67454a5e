/*
 * Displays a fixed description of the Orc race on a client-side container screen and forwards
 * three button presses to RaceOrcGui. World, position and player are taken from the container when
 * the screen is built. Drawing stacks a race background, a common frame and an icon beneath white
 * and coloured text lines. Keyboard repeat is switched on while the buttons exist and off again on
 * close.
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
public class RaceOrcGuiWindow extends ContainerScreen<RaceOrcGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared static map from RaceOrcGui, the same object for every instance of this screen.
	 */
	private static final HashMap guistate = RaceOrcGui.guistate;

	public RaceOrcGuiWindow(RaceOrcGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size used to centre the background and to size its full-texture draw.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/race_orc.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the superclass layers that call the two drawing methods below, then
		// the hover tooltip.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour is forced to opaque white so the textures draw untinted; blending stays on only
		// for the three texture draws.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Draws the whole 176 by 166 background image at the centred corner (k, l), with source
		// and texture sizes equal so nothing is cropped or scaled.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/racegui.png"));
		// A 182-tall frame starting 16 above the panel top ends exactly at the panel bottom, 166.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r - 16, 0, 0, 176, 182, 176, 182);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/orcrace.png"));
		this.func_238463_a_(ms, this.field_147003_i + 19, this.field_147009_r - 1, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// On escape, code 256, the player's screen is closed directly and true stops further
		// handling.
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
		// The title's x of 93 is chosen per race; the other lines start at 14 or 15, with headings
		// in -13369345 and entries in -1.
		this.field_230712_o_.func_238421_b_(ms, "Orc", 93, 3, -1);
		this.field_230712_o_.func_238421_b_(ms, "Stats", 14, 23, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- 30 HP", 14, 33, -1);
		this.field_230712_o_.func_238421_b_(ms, "- 2.5 Attack Damage", 14, 43, -1);
		this.field_230712_o_.func_238421_b_(ms, "- 3.5 Attack Speed", 14, 53, -1);
		this.field_230712_o_.func_238421_b_(ms, "- 0.7 Knockback Resistance", 14, 63, -1);
		this.field_230712_o_.func_238421_b_(ms, "Abilities", 15, 103, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- Axes Damage x 1.5", 15, 113, -1);
		// Though written after the abilities entry, this line's y of 73 puts it on screen right
		// below knockback resistance at 63.
		this.field_230712_o_.func_238421_b_(ms, "- 0.8 Movement Speed", 14, 73, -1);
		this.field_230712_o_.func_238421_b_(ms, "Evolutions", 15, 123, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- High Orc/Orc Lord", 15, 133, -1);
		this.field_230712_o_.func_238421_b_(ms, "Magicule", 15, 83, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "Random: 3000 to 5000", 15, 93, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned on before the buttons are added; the close method turns it back off.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 51, this.field_147009_r + 169, 72, 20, new StringTextComponent("Select"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceOrcGui.ButtonPressedMessage(0, x, y, z));
			RaceOrcGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The right arrow starts at 186, 10 pixels past the 176-wide panel, and both arrows sit at
		// y 61.
		this.func_230480_a_(new Button(this.field_147003_i + 186, this.field_147009_r + 61, 18, 20, new StringTextComponent(">"), e -> {
			// Sends index 1 to the server, then runs the same index locally with the position
			// copied at construction.
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceOrcGui.ButtonPressedMessage(1, x, y, z));
			RaceOrcGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 29, this.field_147009_r + 61, 18, 20, new StringTextComponent("<"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceOrcGui.ButtonPressedMessage(2, x, y, z));
			RaceOrcGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
