/*
 * Client-side race-selection screen for a container carrying a world, block coordinates and a
 * player, shown as a 176 by 166 window. The background step layers a centered base texture, a race
 * panel overlay and a 16 by 16 race icon, and the foreground step writes fixed text lines.
 * Initialization adds three buttons: Select with id 0, > with id 1 and < with id 2. Each press
 * sends a RaceDemonGui.ButtonPressedMessage with its id and the stored coordinates to the server,
 * then calls RaceDemonGui.handleButtonAction on the client with the same values. A flag on
 * field_195559_v is set on at initialization and off at close.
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
public class RaceDemonGuiWindow extends ContainerScreen<RaceDemonGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = RaceDemonGui.guistate;
	public RaceDemonGuiWindow(RaceDemonGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/race_demon.png");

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
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, field_146999_f, field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/racegui.png"));
		// The 182 pixel tall panel starts 16 pixels above the window's top, so it covers -16 to
		// 166 and ends exactly at the window's bottom edge.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + -16, 0, 0, 176, 182, 176, 182);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/demon_race.png"));
		// Drawn after the panel so the icon sits on top of it, at 19,-1, one pixel above the
		// window's top but still inside the panel's area.
		this.func_238463_a_(ms, this.field_147003_i + 19, this.field_147009_r + -1, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and stops there; other keys reach the
		// superclass.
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
		// Each line has its own fixed position, so call order does not change the layout; the
		// Flight line, drawn last, still lands at y 121 between the 111 and 131 rows.
		this.field_230712_o_.func_238421_b_(ms, "Lesser Demon", (float) 70, (float) 3, -1);
		this.field_230712_o_.func_238421_b_(ms, "Stats", (float) 14, (float) 22, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- 40 HP", (float) 18, (float) 32, -1);
		this.field_230712_o_.func_238421_b_(ms, "- 3 Attack Damage", (float) 18, (float) 41, -1);
		this.field_230712_o_.func_238421_b_(ms, "Magicule", (float) 14, (float) 51, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "Random: 10000 to 15000", (float) 15, (float) 61, -1);
		this.field_230712_o_.func_238421_b_(ms, "Abilities", (float) 15, (float) 71, -13369345);
		this.field_230712_o_.func_238421_b_(ms, "- Spawn in the Spiritual World", (float) 15, (float) 81, -1);
		this.field_230712_o_.func_238421_b_(ms, "- Skill: Magic Sense", (float) 15, (float) 91, -1);
		this.field_230712_o_.func_238421_b_(ms, "- Buff in the Spiritual World", (float) 15, (float) 101, -1);
		this.field_230712_o_.func_238421_b_(ms, "- Night Vision", (float) 15, (float) 111, -1);
		this.field_230712_o_.func_238421_b_(ms, "- Race key: Spiritual Gate", (float) 15, (float) 131, -1);
		this.field_230712_o_.func_238421_b_(ms, "Only 20 mins the Otherworld", (float) 25, (float) 141, -1);
		this.field_230712_o_.func_238421_b_(ms, "- Flight", (float) 15, (float) 121, -1);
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
		// Select spans y 169 to 189, below the bottom of the 166 pixel window.
		this.func_230480_a_(new Button(this.field_147003_i + 51, this.field_147009_r + 169, 72, 20, new StringTextComponent("Select"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceDemonGui.ButtonPressedMessage(0, x, y, z));
			RaceDemonGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The arrow buttons sit outside the 176 pixel window: > spans x 186 to 204 past the right
		// edge, and < spans -29 to -11 before the left edge.
		this.func_230480_a_(new Button(this.field_147003_i + 186, this.field_147009_r + 61, 18, 20, new StringTextComponent(">"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceDemonGui.ButtonPressedMessage(1, x, y, z));
			RaceDemonGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -29, this.field_147009_r + 61, 18, 20, new StringTextComponent("<"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceDemonGui.ButtonPressedMessage(2, x, y, z));
			RaceDemonGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
