/*
 * Client-side container screen that shows a player's stored stats and a grid of race names, and
 * lets the player pick a race to mimic. Drawing happens in layers. The background method blits the
 * panel textures and greyed-out station icons. The foreground method prints capability values and
 * recolours each race label using two condition procedures. The render method then adds hover
 * tooltips on top. The init method builds every button, and most of them draw and act only while a
 * matching condition procedure returns true; a click sends a numbered ButtonPressedMessage with
 * the container's x, y and z to the server and also runs the same handleButtonAction on this
 * client.
 */
package net.seldafen.ttigraas.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.procedures.ConditionEFProcedure;
import net.seldafen.ttigraas.procedures.ConditionEpProcedure;
import net.seldafen.ttigraas.procedures.ConditionEqProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionRAProcedure;
import net.seldafen.ttigraas.procedures.ConditionSaSProcedure;
import net.seldafen.ttigraas.procedures.ConditionStorageProcedure;
import net.seldafen.ttigraas.procedures.DeathSpiritConditionProcedure;
import net.seldafen.ttigraas.procedures.DeathSpiritMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DemonPeerConditionProcedure;
import net.seldafen.ttigraas.procedures.DemonPeerMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DevilLordConditionProcedure;
import net.seldafen.ttigraas.procedures.DevilLordMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DivineBoarConditionProcedure;
import net.seldafen.ttigraas.procedures.DivineBoarMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DivineOniConditionProcedure;
import net.seldafen.ttigraas.procedures.DivineOniMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HumanSaintConditionProcedure;
import net.seldafen.ttigraas.procedures.HumanSaintMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OniConditionProcedure;
import net.seldafen.ttigraas.procedures.OniMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcDisasterConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcDisasterMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcLordConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcLordMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.TrueDragonewtConditionProcedure;
import net.seldafen.ttigraas.procedures.TrueDragonewtMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEPProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEQProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionPhysicalProcedure;
import net.seldafen.ttigraas.procedures.WightConditionProcedure;
import net.seldafen.ttigraas.procedures.WightKingConditionProcedure;
import net.seldafen.ttigraas.procedures.WightKingMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.WightMimicConditionProcedure;

/**
 * All drawing and hit boxes below are offsets from the panel origin fields of the superclass.
 * Moving an element means editing the matching numbers in the background method, the foreground
 * method, the tooltip checks and the init method together.
 */
@OnlyIn(Dist.CLIENT)
public class RaceMimicGui2GuiWindow extends ContainerScreen<RaceMimicGui2Gui.GuiContainerMod> {
	/**
	 * Copied from the container when the screen is built.
	 */
	private World world;
	/**
	 * Block position taken from the container, echoed unchanged into every ButtonPressedMessage
	 * and handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * The player that every condition procedure and every capability read in this screen is
	 * evaluated against.
	 */
	private PlayerEntity entity;

	public RaceMimicGui2GuiWindow(RaceMimicGui2Gui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height. They are set in the constructor so that the centring in the
		// background method, and the origin the other methods offset from, use 381 by 146 rather
		// than the superclass defaults.
		this.field_146999_f = 381;
		this.field_147000_g = 146;
	}

	/**
	 * Base panel texture, drawn once per frame at the full 381 by 146 panel size before the frame
	 * and icons.
	 */
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/race_mimic_gui_2.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then the superclass rendering (which calls the background
		// and foreground methods), then the hovered-item tooltip, and the custom text tooltips
		// last, so they appear above everything.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Hit boxes use strict comparisons on both sides. For example, Forging Table accepts x
		// offsets 5 to 35 and y offsets 83 to 113, just inside the 32 by 32 icon drawn at 4, 82.
		if (mouseX > this.field_147003_i + 4 && mouseX < this.field_147003_i + 36 && mouseY > this.field_147009_r + 82
				&& mouseY < this.field_147009_r + 114)
			this.func_238652_a_(ms, new StringTextComponent("Forging Table"), mouseX, mouseY);
		// Matches the 36 by 33 synthesis icon drawn at 43, 109.
		if (mouseX > this.field_147003_i + 43 && mouseX < this.field_147003_i + 79 && mouseY > this.field_147009_r + 109
				&& mouseY < this.field_147009_r + 142)
			this.func_238652_a_(ms, new StringTextComponent("Synthesis And Separation"), mouseX, mouseY);
		// Matches the 32 by 26 anvil icon drawn at 87, 83.
		if (mouseX > this.field_147003_i + 87 && mouseX < this.field_147003_i + 119 && mouseY > this.field_147009_r + 83
				&& mouseY < this.field_147009_r + 109)
			this.func_238652_a_(ms, new StringTextComponent("Reinforced Anvil"), mouseX, mouseY);
		// Matches the 32 by 32 storage icon at 118, 111. Its left edge overlaps the anvil box by
		// one column (x offset 119), so both tooltips can show at once there.
		if (mouseX > this.field_147003_i + 118 && mouseX < this.field_147003_i + 150 && mouseY > this.field_147009_r + 111
				&& mouseY < this.field_147009_r + 143)
			this.func_238652_a_(ms, new StringTextComponent("Spatial Storage"), mouseX, mouseY);
		// The stat tooltips share x offsets 331 to 382 and stack in 16-pixel bands: Health covers
		// y -4 to 9, Attack Damage 12 to 25, and so on. They line up with the values the
		// foreground method prints at x 334, y 0, 16, 32, 48 and 64.
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + -5
				&& mouseY < this.field_147009_r + 10)
			this.func_238652_a_(ms, new StringTextComponent("Health"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + 11
				&& mouseY < this.field_147009_r + 26)
			this.func_238652_a_(ms, new StringTextComponent("Attack Damage"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + 27
				&& mouseY < this.field_147009_r + 42)
			this.func_238652_a_(ms, new StringTextComponent("Attack Speed"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + 43
				&& mouseY < this.field_147009_r + 58)
			this.func_238652_a_(ms, new StringTextComponent("Movement Speed"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + 59
				&& mouseY < this.field_147009_r + 74)
			this.func_238652_a_(ms, new StringTextComponent("Knockback Resistance"), mouseX, mouseY);
	}

	/**
	 * The partial tick and mouse arguments go unused. Textures are bound and blitted back to
	 * front, so each later image covers the ones before it.
	 */
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables standard alpha blending so transparent
		// texels let the layers underneath show; blending is disabled again at the end of the
		// method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel in the window. With a 427 by 240 window, k = (427 - 381) / 2 = 23 and
		// l = (240 - 146) / 2 = 47, and integer division drops any odd pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		// Frame image drawn 6 pixels left of and 30 above the origin at 393 by 197. It therefore
		// extends past the 381 by 146 panel on every side and holds the header text drawn at
		// negative y.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("ttigraas:textures/racemimicgui.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -30, 0, 0, 393, 197, 393, 197);

		// Each off icon has the same position and size as the corresponding station button built
		// in the init method. When that button's condition fails, the button skips drawing and
		// this greyed icon stays visible.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("ttigraas:textures/forgingtableoff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 82, 0, 0, 32, 32, 32, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/sasoff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 43, this.field_147009_r + 109, 0, 0, 36, 33, 36, 33);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("ttigraas:textures/reinforcedanviloff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 87, this.field_147009_r + 83, 0, 0, 32, 26, 32, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("ttigraas:textures/spatialstorageoff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 118, this.field_147009_r + 111, 0, 0, 32, 32, 32, 32);

		// Arrow image lying under the blank button with message id 6, which covers the same 20 by
		// 11 area.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/backarrow.png"));
		this.func_238463_a_(ms, this.field_147003_i + 304, this.field_147009_r + 148, 0, 0, 20, 11, 20, 11);

		RenderSystem.disableBlend();
	}

	/**
	 * Key handler; the key code is tested alone, so modifiers do not change the escape behaviour.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Closes the screen through the client player. Returning true stops the key from
			// reaching the superclass handling.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Every other key falls through to the default container key handling.
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Per-tick update only delegates to the superclass.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Text coordinates are relative to the panel origin. Negative y values such as -23 print above
	 * the panel, inside the frame image drawn at y offset -30.
	 */
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each read falls back to a fresh PlayerVariables when the capability is absent, so
		// defaults are shown instead of failing. Magicule is printed unconditionally, unlike the
		// stats that follow.
		this.field_230712_o_.func_238421_b_(ms, "Magicule: "
				+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).mana + "", 1, 62, -16711681);
		// Each known stat is printed only when its condition procedure returns true. The Unknown
		// lines further down reuse the same positions and colours, so if both procedures for a
		// stat return true, the two strings overlap.
		if (ConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Max Magicule: "
					+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).magicule + "", 1, 46, -10066177);
		// EP sits highest at y -2, and the rows below step down by 16: Equipment Point at 14,
		// Physical Point at 30, Max Magicule at 46, Magicule at 62.
		if (ConditionEpProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "EP: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).EP + "", 1, -2, -256);
		if (ConditionMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Physical Point: "
					+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint + "", 1, 30, -65536);
		if (ConditionEqProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: "
					+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint + "", 1, 14, -1);
		// Placeholders at the same coordinates as the values above, drawn after them, so they sit
		// on top wherever both conditions hold.
		if (UnknownConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Max Magicule: Unknown", 1, 46, -10066177);
		if (UnknownConditionPhysicalProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Physical Point: Unknown", 1, 30, -65536);
		if (UnknownConditionEQProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: Unknown", 1, 14, -1);
		if (UnknownConditionEPProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "EP: Unknown", 1, -2, -256);
		// Header row at y -23, above the panel: Race at x 2, Souls at x 170 and the stored Name at
		// x 318.
		this.field_230712_o_.func_238421_b_(ms, "Souls: "
				+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).souls + "", 170, -23, -16724992);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Name + "", 318, -23, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Race: "
				+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race + "", 2, -23, -13434880);
		// Stat values form a column at x 334, one every 16 pixels, printed with no label because
		// the tooltip bands in the render method supply the names.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).HealthRace + "", 334, 0, -65536);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).AttackRace + "", 334, 16, -39424);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).AttackSpeed + "", 334, 32, -256);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).MovementSpeed + "",
				334, 48, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).KnockbackResis + "", 334, 64, -13421569);
		// Race labels: grey by default, redrawn white or yellow when the matching condition holds
		this.field_230712_o_.func_238421_b_(ms, "Human Saint", 174, 2, -13421773);
		// The yellow check runs after the white one and draws over it, so a race that passes both
		// procedures ends up yellow. Label rows step by 11 pixels, from y 2 down to y 112.
		if (HumanSaintMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Human Saint", 174, 2, -1);
		if (HumanSaintConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Human Saint", 174, 2, -256);
		this.field_230712_o_.func_238421_b_(ms, "Wight", 174, 13, -13421773);
		if (WightMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Wight", 174, 13, -1);
		if (WightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Wight", 174, 13, -256);
		this.field_230712_o_.func_238421_b_(ms, "Wight King", 174, 24, -13421773);
		if (WightKingMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Wight King", 174, 24, -1);
		if (WightKingConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Wight King", 174, 24, -256);
		this.field_230712_o_.func_238421_b_(ms, "Oni", 174, 35, -13421773);
		if (OniMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Oni", 174, 35, -1);
		if (OniConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Oni", 174, 35, -256);
		this.field_230712_o_.func_238421_b_(ms, "Divine Oni", 174, 46, -13421773);
		if (DivineOniMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Divine Oni", 174, 46, -1);
		if (DivineOniConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Divine Oni", 174, 46, -256);
		this.field_230712_o_.func_238421_b_(ms, "True Dragonewt", 174, 57, -13421773);
		if (TrueDragonewtMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "True Dragonewt", 174, 57, -1);
		if (TrueDragonewtConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "True Dragonewt", 174, 57, -256);
		this.field_230712_o_.func_238421_b_(ms, "Divine Boar", 174, 68, -13421773);
		if (DivineBoarMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Divine Boar", 174, 68, -1);
		if (DivineBoarConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Divine Boar", 174, 68, -256);
		this.field_230712_o_.func_238421_b_(ms, "Orc Lord", 174, 79, -13421773);
		if (OrcLordMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Orc Lord", 174, 79, -1);
		if (OrcLordConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Orc Lord", 174, 79, -256);
		this.field_230712_o_.func_238421_b_(ms, "Orc Disaster", 174, 90, -13421773);
		if (OrcDisasterMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Orc Disaster", 174, 90, -1);
		if (OrcDisasterConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Orc Disaster", 174, 90, -256);
		this.field_230712_o_.func_238421_b_(ms, "Demon Peer", 174, 101, -13421773);
		if (DemonPeerMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Demon Peer", 174, 101, -1);
		if (DemonPeerConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Demon Peer", 174, 101, -256);
		this.field_230712_o_.func_238421_b_(ms, "Devil Lord", 174, 112, -13421773);
		if (DevilLordMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Devil Lord", 174, 112, -1);
		if (DevilLordConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Devil Lord", 174, 112, -256);
		// Death Spirit is placed in a second column at x 261, on the same row as Wight King.
		this.field_230712_o_.func_238421_b_(ms, "Death Spirit", 261, 24, -13421773);
		if (DeathSpiritMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Death Spirit", 261, 24, -1);
		if (DeathSpiritConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Death Spirit", 261, 24, -256);
	}

	/**
	 * Runs when the screen is removed. The flag that the init method sets to true on the client's
	 * keyboard handler field is set back to false here.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Lays out the screen for the given window size. The superclass call comes first so the panel
	 * origin fields that every button below is offset from are up to date.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enabled here and disabled again in the close method.
		minecraft.field_195559_v.func_197967_a(true);
		// The draw override shows the coloured texture only while the condition holds, but
		// skipping the draw does not stop clicks. The click handler therefore tests the same
		// procedure again before acting with id 0.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 118, this.field_147009_r + 111, 32, 32, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/spatialstorage.png"), 32, 32, e -> {
					if (ConditionStorageProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						// The message goes to the server, and handleButtonAction also runs on this
						// client with the same id and position. Ids 0 to 4 go through
						// RaceMimicGuiGui's message and handler, not RaceMimicGui2Gui's.
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(0, x, y, z));
						RaceMimicGuiGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionStorageProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 1, same gate-twice pattern, sized 32 by 26 to match the anvil icon and its tooltip
		// box.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 87, this.field_147009_r + 83, 32, 26, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/reinforcedanvil.png"), 32, 26, e -> {
					if (ConditionRAProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(1, x, y, z));
						RaceMimicGuiGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionRAProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 2, sized 36 by 33 to cover the synthesis icon exactly.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 43, this.field_147009_r + 109, 36, 33, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/sasbutton.png"), 36, 33, e -> {
					if (ConditionSaSProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(2, x, y, z));
						RaceMimicGuiGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionSaSProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 3, sized 32 by 32 over the forging table icon at 4, 82.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 4, this.field_147009_r + 82, 32, 32, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/forgingtable.png"), 32, 32, e -> {
					if (ConditionEFProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(3, x, y, z));
						RaceMimicGuiGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionEFProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Plain text button with no condition, so it is always drawn and always sends id 4.
		this.func_230480_a_(new Button(this.field_147003_i + 331, this.field_147009_r + 142, 51, 20,
				new StringTextComponent("Mimic"), e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(4, x, y, z));
					RaceMimicGuiGui.handleButtonAction(entity, 4, x, y, z);
				}));
		// Invisible hit strip using the blank texture, 167 by 20 at the frame's top-left corner
		// (-6, -30). It sends id 5 through RaceMimicGui2Gui with no condition.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + -6, this.field_147009_r + -30, 167, 20, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/blank.png"), 32, 32, e -> {
							TtigraasMod.PACKET_HANDLER
									.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(5, x, y, z));
							RaceMimicGui2Gui.handleButtonAction(entity, 5, x, y, z);
						}));
		// Unconditional hit area over the back arrow drawn in the background method, sending id 6.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 304, this.field_147009_r + 148, 20, 11, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/blank.png"), 32, 32, e -> {
							TtigraasMod.PACKET_HANDLER
									.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(6, x, y, z));
							RaceMimicGui2Gui.handleButtonAction(entity, 6, x, y, z);
						}));
		// Race buttons, ids 7 to 18, are blank overlays on their labels, built from Devil Lord at
		// y 113 up to Human Saint at y 3. Each is 11 tall, starts one pixel below its label's y,
		// and is sized to the name's width. Only the mimic procedure gates drawing and clicking;
		// the yellow label condition plays no part here.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 113, 50, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (DevilLordMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(7, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (DevilLordMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Demon Peer, id 8, at y 102 over the label printed at y 101.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 102, 50, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (DemonPeerMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(8, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (DemonPeerMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Orc Disaster, id 9, is 60 wide to span its longer name.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 91, 60, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (OrcDisasterMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(9, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (OrcDisasterMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Orc Lord, id 10, 40 wide at y 80.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 80, 40, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (OrcLordMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(10, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (OrcLordMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Divine Boar, id 11, 55 wide at y 69.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 69, 55, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (DivineBoarMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(11, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (DivineBoarMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// True Dragonewt, id 12, is the widest in this column at 70.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 58, 70, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (TrueDragonewtMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(12, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (TrueDragonewtMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Divine Oni, id 13, 50 wide at y 47.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 47, 50, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (DivineOniMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(13, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 13, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (DivineOniMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Oni, id 14, is only 15 wide to fit its three-letter label.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 36, 15, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (OniMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(14, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 14, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (OniMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Wight King, id 15, at y 25. It shares its row with the Death Spirit button in the second
		// column.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 25, 50, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (WightKingMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(15, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 15, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (WightKingMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Wight, id 16, 25 wide at y 14.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 14, 25, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (WightMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(16, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 16, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (WightMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Human Saint, id 17, the top row at y 3.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 174, this.field_147009_r + 3, 55, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (HumanSaintMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(17, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 17, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HumanSaintMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Death Spirit, id 18, sits in the second column at x 260, one pixel left of its label at
		// 261, 24, and is 62 wide.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 260, this.field_147009_r + 25, 62, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					if (DeathSpiritMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(18, x, y, z));
						RaceMimicGui2Gui.handleButtonAction(entity, 18, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (DeathSpiritMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
