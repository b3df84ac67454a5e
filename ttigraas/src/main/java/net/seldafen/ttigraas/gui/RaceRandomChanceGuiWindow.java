/*
 * Draws a 176 by 166 panel centred on the screen, with a "Reincarnation" title and two buttons.
 * Each button press goes both to the server, as a RaceRandomChanceGui.ButtonPressedMessage, and to
 * RaceRandomChanceGui.handleButtonAction on this side. The player and position are taken from the
 * container once, in the constructor, and every press reuses them. func_231158_b_ builds the
 * buttons and sets a flag on field_195559_v to true; func_231164_f_ sets it back to false.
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

/**
 * Client-only screen of RaceRandomChanceGui, the screen that the race reroll scroll opens: its panel,
 * a title and two buttons, Random (id 0) and Choose (id 1); no cells.
 */
@OnlyIn(Dist.CLIENT)
public class RaceRandomChanceGuiWindow extends ContainerScreen<RaceRandomChanceGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor and sent unchanged with every button press.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = RaceRandomChanceGui.guistate;

	public RaceRandomChanceGuiWindow(RaceRandomChanceGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; func_230450_a_ uses it both to centre the texture and as the drawn size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/race_random_chance.png");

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
		// Centring example: with field_230708_k_ = 480, k = (480 - 176) / 2 = 152. Integer
		// division rounds an odd difference down, so 481 also gives 152.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW key 256) closes the screen and is reported as handled.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Any other key goes to the superclass unchanged.
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The title is drawn at 56, 3, and it is the only text on the panel.
		this.field_230712_o_.func_238421_b_(ms, "Reincarnation", 56, 3, -1);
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
		// Both buttons are 72 by 20 at x offset 51. The second sits 30 lower (61 and 91), which
		// leaves a gap of 10. Each press first sends the id with x, y, z to the server, then calls
		// handleButtonAction here with the same values.
		this.func_230480_a_(new Button(this.field_147003_i + 51, this.field_147009_r + 61, 72, 20, new StringTextComponent("Random"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceRandomChanceGui.ButtonPressedMessage(0, x, y, z));
			RaceRandomChanceGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 51, this.field_147009_r + 91, 72, 20, new StringTextComponent("Choose"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceRandomChanceGui.ButtonPressedMessage(1, x, y, z));
			RaceRandomChanceGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
