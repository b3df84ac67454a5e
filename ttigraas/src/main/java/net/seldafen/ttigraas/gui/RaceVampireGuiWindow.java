/*
 * Client-only screen that describes the vampire race and offers three buttons labelled Select, >
 * and <. It copies the world, position and player from the RaceVampireGui.GuiContainerMod it is
 * built on. func_230430_a_ calls func_230446_a_, then super, then func_230459_a_; func_230450_a_
 * draws three textures and func_230451_b_ draws the fixed text. func_231158_b_ adds the buttons
 * and turns func_197967_a on, and func_231164_f_ turns it off again.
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
public class RaceVampireGuiWindow extends ContainerScreen<RaceVampireGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor. x, y, z and entity are passed unchanged into
	 * every button message and local action call.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public RaceVampireGuiWindow(RaceVampireGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the panel size that func_230450_a_ uses both to centre race_vampire.png
		// and to draw it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Refers to the same map object as RaceVampireGui.guistate rather than a copy, so both classes
	 * see the same entries.
	 */
	private static final HashMap guistate = RaceVampireGui.guistate;
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/race_vampire.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel; for example, with field_230708_k_ of 400 and a panel width of 176, k
		// is (400 - 176) / 2 = 112, and l is worked out the same way from the heights.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		// Each texture is bound just before the draw call that uses it. racegui.png is drawn 176
		// by 182, starting 16 above field_147009_r.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("ttigraas:textures/racegui.png"));
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r - 16, 0, 0, 176, 182, 176, 182);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("ttigraas:textures/vampirism.png"));
		func_238463_a_(ms, this.field_147003_i + 20, this.field_147009_r + 2, 0, 0, 14, 9, 14, 9);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// For key 256 this calls func_71053_j on the player and returns true, so super never
		// receives that key; all other keys go to super.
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
		// Lines are placed by their y value, not by call order, so the y 101 line drawn last
		// appears between the y 91 and y 111 lines.
		this.field_230712_o_.func_238421_b_(ms, "Vampire", 83, 3, -1);
		this.field_230712_o_.func_238421_b_(ms, "Stats", 14, 22, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- 40 HP", 18, 32, -1);
		this.field_230712_o_.func_238421_b_(ms, "- 2 Attack Damage", 18, 41, -1);
		this.field_230712_o_.func_238421_b_(ms, "Magicule", 14, 51, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "Random: 10000 to 15000", 15, 61, -1);
		this.field_230712_o_.func_238421_b_(ms, "Abilities", 15, 71, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- No natural regeneration", 15, 81, -1);
		this.field_230712_o_.func_238421_b_(ms, "Heal by Skills/Race key", 25, 91, -1);
		this.field_230712_o_.func_238421_b_(ms, "- Skill: Vampirism", 15, 111, -1);
		this.field_230712_o_.func_238421_b_(ms, "- Weak under the sunlight.", 15, 121, -1);
		this.field_230712_o_.func_238421_b_(ms, "- Race key: Sneak - Bat mode", 15, 132, -1);
		this.field_230712_o_.func_238421_b_(ms, "Suck blood from meat in hand", 13, 101, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the func_197967_a(true) call made in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Select sits below the panel at y offset 169. > is placed right of the 176-wide panel at
		// x offset 186, and < is placed left of it at -29.
		this.func_230480_a_(
				new Button(this.field_147003_i + 51, this.field_147009_r + 169, 72, 20, new StringTextComponent("Select"), e -> {
					// Sends id 0 to the server and also runs handleButtonAction locally with the
					// same id and position, so the action runs on both sides. Ids 1 and 2 follow
					// the same pattern.
					TtigraasMod.PACKET_HANDLER.sendToServer(new RaceVampireGui.ButtonPressedMessage(0, x, y, z));
					RaceVampireGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 186, this.field_147009_r + 61, 18, 20, new StringTextComponent(">"), e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new RaceVampireGui.ButtonPressedMessage(1, x, y, z));
					RaceVampireGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + -29, this.field_147009_r + 61, 18, 20, new StringTextComponent("<"), e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new RaceVampireGui.ButtonPressedMessage(2, x, y, z));
					RaceVampireGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
