/*
 * Client-side container screen that shows a player's stored stats and two columns of race names,
 * and turns clicks into numbered actions. The constructor copies the world, block position and
 * player from RaceMimicGuiGui.GuiContainerMod. The three drawing overrides then read the player's
 * PlayerVariables capability on every call, so the screen keeps no copy of those values. Condition
 * procedures, each given a map holding only the player under the key "entity", decide which stat
 * lines appear, which colour each race label ends up with, and which buttons draw and react. Every
 * accepted click sends RaceMimicGuiGui.ButtonPressedMessage with an id from 0 to 24 and the stored
 * position to the server, and also calls RaceMimicGuiGui.handleButtonAction locally with the same
 * values.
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
import net.seldafen.ttigraas.procedures.ArchDemonConditionProcedure;
import net.seldafen.ttigraas.procedures.ArchDemonMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.ConditionEFProcedure;
import net.seldafen.ttigraas.procedures.ConditionEpProcedure;
import net.seldafen.ttigraas.procedures.ConditionEqProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionRAProcedure;
import net.seldafen.ttigraas.procedures.ConditionSaSProcedure;
import net.seldafen.ttigraas.procedures.ConditionStorageProcedure;
import net.seldafen.ttigraas.procedures.DemonSlimeConditionProcedure;
import net.seldafen.ttigraas.procedures.DemonSlimeMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DragonewtConditionProcedure;
import net.seldafen.ttigraas.procedures.DragonewtMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.GoblinConditionProcedure;
import net.seldafen.ttigraas.procedures.GoblinMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.GreaterDemonConditionProcedure;
import net.seldafen.ttigraas.procedures.GreaterDemonMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HighOrcConditionProcedure;
import net.seldafen.ttigraas.procedures.HighOrcMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HobgoblinConditionProcedure;
import net.seldafen.ttigraas.procedures.HobgoblinMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HumanConditionProcedure;
import net.seldafen.ttigraas.procedures.HumanMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HumanSageConditionProcedure;
import net.seldafen.ttigraas.procedures.HumanSageMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.KijinConditionProcedure;
import net.seldafen.ttigraas.procedures.KijinMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.LesserDemonConditionProcedure;
import net.seldafen.ttigraas.procedures.LesserDemonMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.LizardmanConditionProcedure;
import net.seldafen.ttigraas.procedures.LizardmanMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OrgeConditionProcedure;
import net.seldafen.ttigraas.procedures.OrgeMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.SlimeConditionProcedure;
import net.seldafen.ttigraas.procedures.SlimeMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEPProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEQProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionPhysicalProcedure;
import net.seldafen.ttigraas.procedures.VampireAncestorMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.VampireConditionProcedure;
import net.seldafen.ttigraas.procedures.VampireMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.VampireNobleConditionProcedure;
import net.seldafen.ttigraas.procedures.VampireNobleMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.VampireTrueAncestorConditionProcedure;

/**
 * Forge's OnlyIn marks this class for the client distribution, so it must not be referenced from
 * code that also runs on a dedicated server. The server learns of clicks through the packets sent
 * from the button handlers.
 */
@OnlyIn(value = Dist.CLIENT)
public class RaceMimicGuiGuiWindow extends ContainerScreen<RaceMimicGuiGui.GuiContainerMod> {
	private World world;
	/**
	 * The block position copied from the container. Nothing here draws with it, but it is
	 * forwarded unchanged in every ButtonPressedMessage and handleButtonAction call, so both
	 * receivers get the position the container was built with.
	 */
	private int x, y, z;
	/**
	 * The player whose capability values are shown. Every condition procedure and every
	 * handleButtonAction call receives this one reference.
	 */
	private PlayerEntity entity;
	/**
	 * Must be given the container built for this screen, because the world, position and player
	 * are read from its public fields here rather than passed in separately.
	 */
	public RaceMimicGuiGuiWindow(RaceMimicGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets field_146999_f and field_147000_g to 381 by 146. func_230450_a_ centres the first
		// background image with these two values and draws it at this size, so changing them moves
		// and resizes that image.
		this.field_146999_f = 381;
		this.field_147000_g = 146;
	}

	/**
	 * Bound and drawn first in func_230450_a_. Every other texture is built as a new
	 * ResourceLocation inside the call that uses it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/race_mimic_gui.png");

	/**
	 * Calls func_230446_a_, the superclass version and func_230459_a_ in that order. It then tests
	 * the mouse against nine fixed rectangles and passes a label to func_238652_a_ at the mouse
	 * position for each rectangle that contains it. The rectangles are offsets from field_147003_i
	 * and field_147009_r, the same bases used for the images and buttons, so they stay aligned
	 * with them whatever those bases are.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// All bounds are strict, so border pixels do not count. This rectangle spans offsets 5 to
		// 35 across and 83 to 113 down, which is the inside of the 32 by 32 forging table image
		// drawn at (4, 82). The label appears whether or not that image's button is currently
		// shown.
		if (mouseX > this.field_147003_i + 4 && mouseX < this.field_147003_i + 36 && mouseY > this.field_147009_r + 82 && mouseY < this.field_147009_r + 114)

			func_238652_a_(ms, new StringTextComponent("Forging Table"), mouseX, mouseY);
		// Matches the 36 by 33 Synthesis And Separation image at (43, 109). The upper bounds 79
		// and 142 are 43 + 36 and 109 + 33.
		if (mouseX > this.field_147003_i + 43 && mouseX < this.field_147003_i + 79 && mouseY > this.field_147009_r + 109 && mouseY < this.field_147009_r + 142)

			func_238652_a_(ms, new StringTextComponent("Synthesis And Separation"), mouseX, mouseY);
		// Matches the 32 by 26 anvil image at (87, 83), so the vertical range ends at 109 (83 +
		// 26) instead of at 115 like the square images.
		if (mouseX > this.field_147003_i + 87 && mouseX < this.field_147003_i + 119 && mouseY > this.field_147009_r + 83 && mouseY < this.field_147009_r + 109)

			func_238652_a_(ms, new StringTextComponent("Reinforced Anvil"), mouseX, mouseY);
		// Matches the 32 by 32 storage image at (118, 111), ending at 150 and 143.
		if (mouseX > this.field_147003_i + 118 && mouseX < this.field_147003_i + 150 && mouseY > this.field_147009_r + 111 && mouseY < this.field_147009_r + 143)

			func_238652_a_(ms, new StringTextComponent("Spatial Storage"), mouseX, mouseY);
		// The five stat rectangles share the horizontal span 330 to 383 and stack in bands 16
		// apart, starting at -5. This is the same step as the five values placed at x 334 and y 0,
		// 16, 32, 48 and 64 in func_230451_b_, in the same order. Because the bounds are strict, a
		// mouse exactly at offset 10 or 11 gets no label.
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + -5 && mouseY < this.field_147009_r + 10)

			func_238652_a_(ms, new StringTextComponent("Health"), mouseX, mouseY);
		// Second band, offsets 12 to 25, beside the AttackRace value placed at y 16.
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + 11 && mouseY < this.field_147009_r + 26)

			func_238652_a_(ms, new StringTextComponent("Attack Damage"), mouseX, mouseY);
		// Third band, beside the AttackSpeed value placed at y 32.
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + 27 && mouseY < this.field_147009_r + 42)

			func_238652_a_(ms, new StringTextComponent("Attack Speed"), mouseX, mouseY);
		// Fourth band, beside the MovementSpeed value placed at y 48.
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + 43 && mouseY < this.field_147009_r + 58)

			func_238652_a_(ms, new StringTextComponent("Movement Speed"), mouseX, mouseY);
		// Fifth band, beside the KnockbackResis value placed at y 64.
		if (mouseX > this.field_147003_i + 330 && mouseX < this.field_147003_i + 383 && mouseY > this.field_147009_r + 59 && mouseY < this.field_147009_r + 74)

			func_238652_a_(ms, new StringTextComponent("Knockback Resistance"), mouseX, mouseY);
	}

	/**
	 * Draws every image of the screen in a fixed order, binding a texture before each draw. Each
	 * draw call passes the image size twice, so changing an image's size means changing both
	 * pairs. The gx and gy arguments play no part in the positions; the first image uses the
	 * centred k and l, and all the others use field_147003_i and field_147009_r.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to 1 on all four channels and turns on blending with the default
		// function, so the images come out untinted and their transparent pixels let earlier
		// images show through. disableBlend at the end turns blending off again for whatever draws
		// afterwards.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw uses whichever texture was bound last, so every bind must stay directly before
		// its own draw call.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres with integer division. With field_230708_k_ at 500, k = (500 - 381) / 2 = 59.
		// With field_230709_l_ at 300, l = (300 - 146) / 2 = 77.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/racemimicgui.png"));
		// Drawn at (-6, -30), up and to the left of the base, at 393 by 197. Button 23 uses the
		// same corner and covers its top 167 by 20 strip.
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -30, 0, 0, 393, 197, 393, 197);
		// These four "off" images have the same positions and sizes as the four tool ImageButtons
		// added in func_231158_b_. Those buttons skip their own drawing while their condition
		// procedure is false, so at those times this image is what fills the spot.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/forgingtableoff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 82, 0, 0, 32, 32, 32, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/sasoff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 43, this.field_147009_r + 109, 0, 0, 36, 33, 36, 33);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/reinforcedanviloff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 87, this.field_147009_r + 83, 0, 0, 32, 26, 32, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/spatialstorageoff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 118, this.field_147009_r + 111, 0, 0, 32, 32, 32, 32);
		// Drawn at (303, 148) at 20 by 11, which is the same rectangle as button 24, whose own
		// texture is blank.png.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/nextarrow.png"));
		this.func_238463_a_(ms, this.field_147003_i + 303, this.field_147009_r + 148, 0, 0, 20, 11, 20, 11);

		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here. func_71053_j is called on field_71439_g of field_230706_i_,
	 * and true is returned, so the superclass never receives that key. Every other key goes to the
	 * superclass with its two extra arguments unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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

	/**
	 * Places all text by passing the string, x, y and an int colour to
	 * field_230712_o_.func_238421_b_. Each value is fetched from the player's capability on its
	 * own line. When the capability is absent, orElse supplies a fresh
	 * TtigraasModVariables.PlayerVariables, so the screen shows that object's initial field values
	 * instead of failing. The mouse arguments are not consulted.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The Magicule line appears on every call and reads the mana field. The stat lines after
		// it appear only when their condition procedure returns true.
		this.field_230712_o_.func_238421_b_(ms, "Magicule: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana + "", (float) 1, (float) 62, -16711681);
		// Each of the four rows (Max Magicule at y 46, Physical Point at 30, Equipment Point at
		// 14, EP at -2) has a numeric version here and an "Unknown" version below, at the same
		// position and colour. Nothing in this method makes the two conditions exclusive. If both
		// are true, both strings are placed on top of each other; if neither is, the row stays
		// empty.
		if (ConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Max Magicule: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule + "", (float) 1, (float) 46, -10066177);
		if (ConditionEpProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "EP: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP + "", (float) 1, (float) -2, -256);
		// The Physical Point value is gated by ConditionMagiculeProcedure, so it appears and
		// disappears with that procedure's result.
		if (ConditionMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Physical Point: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint + "", (float) 1, (float) 30, -65536);
		if (ConditionEqProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint + "", (float) 1, (float) 14, -1);
		// The "Unknown" texts reuse the exact coordinates and colours of the numeric lines above,
		// so they occupy the same slots.
		if (UnknownConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Max Magicule: Unknown", (float) 1, (float) 46, -10066177);
		if (UnknownConditionPhysicalProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Physical Point: Unknown", (float) 1, (float) 30, -65536);
		if (UnknownConditionEQProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: Unknown", (float) 1, (float) 14, -1);
		if (UnknownConditionEPProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "EP: Unknown", (float) 1, (float) -2, -256);
		// Header row at y -23: Race at x 2, Souls at x 170 and the player's Name at x 318 with no
		// prefix.
		this.field_230712_o_.func_238421_b_(ms, "Souls: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).souls + "", (float) 170, (float) -23, -16724992);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Name + "", (float) 318, (float) -23, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Race: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race + "", (float) 2, (float) -23, -13434880);
		// The five values at x 334 step down by 16 from y 0. They line up with the Health, Attack
		// Damage, Attack Speed, Movement Speed and Knockback Resistance bands checked in
		// func_230430_a_, which supply their only labels.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).HealthRace + "", (float) 334, (float) 0, -65536);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).AttackRace + "", (float) 334, (float) 16, -39424);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).AttackSpeed + "", (float) 334, (float) 32, -256);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).MovementSpeed + "", (float) 334, (float) 48, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).KnockbackResis + "", (float) 334, (float) 64, -13421569);
		// Race labels are placed in three passes at identical positions. The first pass places all
		// 18 labels with one colour. The second repeats those whose Mimic condition holds, with
		// -1. The third repeats those whose plain condition holds, with -256. For example, if both
		// HumanMimicConditionProcedure and HumanConditionProcedure return true, "Human" is issued
		// three times at (174, 2), and the -256 call comes last.
		this.field_230712_o_.func_238421_b_(ms, "Human", (float) 174, (float) 2, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Human Sage", (float) 174, (float) 13, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Slime", (float) 174, (float) 134, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Demon Slime", (float) 265, (float) 134, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Goblin", (float) 174, (float) 24, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Hobgoblin", (float) 275, (float) 24, -13421773);
		// Ogre is the only label whose first pass uses -12829636 instead of -13421773.
		this.field_230712_o_.func_238421_b_(ms, "Ogre", (float) 174, (float) 35, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Kijin", (float) 299, (float) 35, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Lizardman", (float) 174, (float) 46, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Dragonewt", (float) 271, (float) 46, -13421773);
		// Orc sits at x 173 rather than 174 in all three passes, so its repeats still line up
		// exactly.
		this.field_230712_o_.func_238421_b_(ms, "Orc", (float) 173, (float) 57, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "High Orc", (float) 280, (float) 57, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Vampire", (float) 174, (float) 68, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Vampire Nobles", (float) 174, (float) 79, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Vampire [True Ancestor]", (float) 174, (float) 90, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Lesser Demon", (float) 174, (float) 101, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Greater Demon", (float) 174, (float) 112, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Arch Demon", (float) 174, (float) 123, -13421773);
		// Second pass. The same Mimic procedures gate the matching race buttons added in
		// func_231158_b_, so a label repeated here with -1 belongs to a button that is drawn and
		// accepts clicks.
		if (HumanMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Human", (float) 174, (float) 2, -1);
		if (HumanSageMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Human Sage", (float) 174, (float) 13, -1);
		if (SlimeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Slime", (float) 174, (float) 134, -1);
		if (DemonSlimeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Demon Slime", (float) 265, (float) 134, -1);
		if (GoblinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Goblin", (float) 174, (float) 24, -1);
		if (HobgoblinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Hobgoblin", (float) 275, (float) 24, -1);
		if (OrgeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Ogre", (float) 174, (float) 35, -1);
		if (KijinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Kijin", (float) 299, (float) 35, -1);
		if (LizardmanMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Lizardman", (float) 174, (float) 46, -1);
		if (DragonewtMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Dragonewt", (float) 271, (float) 46, -1);
		if (OrcMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Orc", (float) 173, (float) 57, -1);
		if (HighOrcMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "High Orc", (float) 280, (float) 57, -1);
		if (VampireMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Vampire", (float) 174, (float) 68, -1);
		if (VampireNobleMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Vampire Nobles", (float) 174, (float) 79, -1);
		// The True Ancestor row is checked by VampireAncestorMimicConditionProcedure here, but by
		// VampireTrueAncestorConditionProcedure in the third pass.
		if (VampireAncestorMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Vampire [True Ancestor]", (float) 174, (float) 90, -1);
		if (LesserDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Lesser Demon", (float) 174, (float) 101, -1);
		if (GreaterDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Greater Demon", (float) 174, (float) 112, -1);
		if (ArchDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Arch Demon", (float) 174, (float) 123, -1);
		// Third pass, issued last, with colour -256. It lists Slime and Demon Slime at the end,
		// but order within a pass does not change the result, because no two of the 18 labels
		// share a position.
		if (HumanConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Human", (float) 174, (float) 2, -256);
		if (HumanSageConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Human Sage", (float) 174, (float) 13, -256);
		if (GoblinConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Goblin", (float) 174, (float) 24, -256);
		if (HobgoblinConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Hobgoblin", (float) 275, (float) 24, -256);
		if (OrgeConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Ogre", (float) 174, (float) 35, -256);
		if (KijinConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Kijin", (float) 299, (float) 35, -256);
		if (LizardmanConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Lizardman", (float) 174, (float) 46, -256);
		if (DragonewtConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Dragonewt", (float) 271, (float) 46, -256);
		if (OrcConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Orc", (float) 173, (float) 57, -256);
		if (HighOrcConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "High Orc", (float) 280, (float) 57, -256);
		if (VampireConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Vampire", (float) 174, (float) 68, -256);
		if (VampireNobleConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Vampire Nobles", (float) 174, (float) 79, -256);
		if (VampireTrueAncestorConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Vampire [True Ancestor]", (float) 174, (float) 90, -256);
		if (LesserDemonConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Lesser Demon", (float) 174, (float) 101, -256);
		if (GreaterDemonConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Greater Demon", (float) 174, (float) 112, -256);
		if (ArchDemonConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Arch Demon", (float) 174, (float) 123, -256);
		if (SlimeConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Slime", (float) 174, (float) 134, -256);
		if (DemonSlimeConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Demon Slime", (float) 265, (float) 134, -256);
	}

	/**
	 * Runs the superclass version first, then calls func_197967_a(false) on field_195559_v of the
	 * Minecraft instance. This reverses the func_197967_a(true) made in func_231158_b_, so the two
	 * calls must be changed together.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs the superclass version first, then sets the field_195559_v flag and adds 25 buttons
	 * with ids 0 to 24. The positions use field_147003_i and field_147009_r as read after the
	 * superclass call, the same bases func_230450_a_ uses for the images.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button 0, Spatial Storage, 32 by 32 at (118, 111). The anonymous subclass draws it only
		// while ConditionStorageProcedure returns true. The click lambda checks the same procedure
		// again before acting, so a click is ignored whenever the condition is false at click
		// time, even if the button was shown a frame earlier.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 118, this.field_147009_r + 111, 32, 32, 0, 0, 0, new ResourceLocation("ttigraas:textures/spatialstorage.png"), 32, 32, e -> {
			if (ConditionStorageProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				// The server message goes out before the local handleButtonAction call, and both
				// carry id 0 with the stored x, y and z. The id is the only value that tells the
				// receivers which button was pressed, so every id must stay unique.
				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(0, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 0, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// When the condition is false, the super call is skipped and the button is not
				// drawn; the off image from func_230450_a_ covers the same rectangle.
				if (ConditionStorageProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 1, Reinforced Anvil, 32 by 26 at (87, 83). ConditionRAProcedure gates both its
		// drawing and its click, in the same way as button 0.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 87, this.field_147009_r + 83, 32, 26, 0, 0, 0, new ResourceLocation("ttigraas:textures/reinforcedanvil.png"), 32, 26, e -> {
			if (ConditionRAProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(1, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 1, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionRAProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 2, Synthesis And Separation, 36 by 33 at (43, 109). ConditionSaSProcedure gates
		// both drawing and click.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 43, this.field_147009_r + 109, 36, 33, 0, 0, 0, new ResourceLocation("ttigraas:textures/sasbutton.png"), 36, 33, e -> {
			if (ConditionSaSProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(2, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 2, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionSaSProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 3, Forging Table, gated by ConditionEFProcedure. Ids follow the order in which
		// buttons are added, not their position on screen, which is why the leftmost tool has the
		// highest tool id.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 4, this.field_147009_r + 82, 32, 32, 0, 0, 0, new ResourceLocation("ttigraas:textures/forgingtable.png"), 32, 32, e -> {
			if (ConditionEFProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(3, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 3, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionEFProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 4 is a plain Button labelled Mimic, 51 by 20 at (331, 142). It has no condition,
		// so it is always drawn and every click is sent.
		this.func_230480_a_(new Button(this.field_147003_i + 331, this.field_147009_r + 142, 51, 20, new StringTextComponent("Mimic"), e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(4, x, y, z));
			RaceMimicGuiGui.handleButtonAction(entity, 4, x, y, z);

		}));
		// Race buttons 5 to 22 all use blank.png with a 16 by 16 texture size. Each sits one pixel
		// below its race label's coordinates and, except Orc, one pixel to the left, with a width
		// fitted to the label text. Button 5 covers "Human" (label at 174, 2) with a 27 by 11 area
		// at (173, 3), and shares HumanMimicConditionProcedure with the second text pass.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 3, 27, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (HumanMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(5, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 5, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HumanMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 6, "Human Sage" row at y 14, 52 wide, gated by HumanSageMimicConditionProcedure.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 14, 52, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (HumanSageMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(6, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 6, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HumanSageMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 7, "Goblin" row at y 25, 32 wide, gated by GoblinMimicConditionProcedure.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 25, 32, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (GoblinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(7, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 7, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (GoblinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 8, "Ogre" row at y 36, 22 wide, gated by OrgeMimicConditionProcedure, the
		// procedure that also repeats the Ogre label.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 36, 22, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (OrgeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(8, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 8, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (OrgeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 9, "Lizardman" row at y 47, 47 wide.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 47, 47, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (LizardmanMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(9, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 9, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (LizardmanMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 10, "Orc" at x 173, matching the label's own x. It is 16 wide at y 58.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 58, 16, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (OrcMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(10, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 10, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (OrcMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 11, "High Orc" in the right column at (279, 58), 43 wide. Ids 11 to 14 walk the
		// right column upward from High Orc to Hobgoblin.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 279, this.field_147009_r + 58, 43, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (HighOrcMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(11, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 11, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HighOrcMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 12, "Dragonewt" at (270, 47), 52 wide; its right edge, 322, matches that of
		// buttons 11, 13 and 14.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 270, this.field_147009_r + 47, 52, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (DragonewtMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(12, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 12, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (DragonewtMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 13, "Kijin" at (298, 36), 24 wide, again ending at 322.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 298, this.field_147009_r + 36, 24, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (KijinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(13, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 13, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (KijinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 14, "Hobgoblin" at (274, 25), 48 wide.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 274, this.field_147009_r + 25, 48, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (HobgoblinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(14, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 14, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (HobgoblinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 15, "Vampire" row at y 69, 37 wide. The left column continues downward from here
		// through id 21.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 69, 37, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (VampireMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(15, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 15, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (VampireMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 16, "Vampire Nobles" row at y 80, 67 wide.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 80, 67, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (VampireNobleMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(16, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 16, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (VampireNobleMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 17, "Vampire [True Ancestor]" row at y 91. At 115 wide, it is the widest race
		// button. Its gate, VampireAncestorMimicConditionProcedure, is the one also used in the
		// second text pass.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 91, 115, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (VampireAncestorMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(17, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 17, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (VampireAncestorMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 18, "Lesser Demon" row at y 102, 62 wide.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 102, 62, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (LesserDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(18, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 18, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (LesserDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 19, "Greater Demon" row at y 113, 67 wide.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 113, 67, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (GreaterDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(19, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 19, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (GreaterDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 20, "Arch Demon" row at y 124, 52 wide.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 124, 52, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (ArchDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(20, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 20, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ArchDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 21, "Slime" row at y 135, 27 wide. It is the last row of the left column, placed
		// below Arch Demon even though its label comes early in the text passes.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 173, this.field_147009_r + 135, 27, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (SlimeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(21, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 21, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (SlimeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 22, "Demon Slime" at (264, 135), 58 wide, ending at 322 like the other
		// right-column buttons.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 264, this.field_147009_r + 135, 58, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
			if (DemonSlimeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {

				TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(22, x, y, z));
				RaceMimicGuiGui.handleButtonAction(entity, 22, x, y, z);

			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (DemonSlimeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Button 23 covers a 167 by 20 strip at (-6, -30), the top-left corner of the large
		// racemimicgui image. It has no condition.
		this.func_230480_a_(new ImageButton(this.field_147003_i + -6, this.field_147009_r + -30, 167, 20, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 32, 32, e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(23, x, y, z));
			RaceMimicGuiGui.handleButtonAction(entity, 23, x, y, z);

		}));
		// Button 24 sits on the next-arrow image at (303, 148) and has no condition. Buttons 4, 23
		// and 24 are the only ones whose drawing and clicks skip a condition check.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 303, this.field_147009_r + 148, 20, 11, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 32, 32, e -> {
			TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(24, x, y, z));
			RaceMimicGuiGui.handleButtonAction(entity, 24, x, y, z);

		}));
	}
}
