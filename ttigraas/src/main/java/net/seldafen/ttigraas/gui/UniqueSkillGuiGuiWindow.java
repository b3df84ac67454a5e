/*
 * Client-side container screen for a player's unique skills: it draws layered background textures,
 * prints stats read from the player's capability, and shows clickable skill icons with hover
 * tooltips. The constructor copies the world, block coordinates and player from the container.
 * Every button sends a ButtonPressedMessage with its numeric id and those coordinates to the
 * server through TtigraasMod.PACKET_HANDLER, then calls UniqueSkillGuiGui.handleButtonAction
 * locally with the same arguments. Most skill buttons check a Condition procedure twice: once when
 * drawn each frame and again when pressed. Tooltips come from fixed hit rectangles that repeat the
 * button offsets used in func_231158_b_.
 */
package net.seldafen.ttigraas.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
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
import net.seldafen.ttigraas.procedures.ConditionBerserkerProcedure;
import net.seldafen.ttigraas.procedures.ConditionDegenerateProcedure;
import net.seldafen.ttigraas.procedures.ConditionEnvyProcedure;
import net.seldafen.ttigraas.procedures.ConditionEpProcedure;
import net.seldafen.ttigraas.procedures.ConditionEqProcedure;
import net.seldafen.ttigraas.procedures.ConditionGluttonyProcedure;
import net.seldafen.ttigraas.procedures.ConditionGourmetProcedure;
import net.seldafen.ttigraas.procedures.ConditionGreedProcedure;
import net.seldafen.ttigraas.procedures.ConditionLustProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionManufacturerProcedure;
import net.seldafen.ttigraas.procedures.ConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionMercilessProcedure;
import net.seldafen.ttigraas.procedures.ConditionOppressorProcedure;
import net.seldafen.ttigraas.procedures.ConditionPredatorProcedure;
import net.seldafen.ttigraas.procedures.ConditionPrideProcedure;
import net.seldafen.ttigraas.procedures.ConditionPuppeteerProcedure;
import net.seldafen.ttigraas.procedures.ConditionRulerProcedure;
import net.seldafen.ttigraas.procedures.ConditionSevererProcedure;
import net.seldafen.ttigraas.procedures.ConditionSlothProcedure;
import net.seldafen.ttigraas.procedures.ConditionStarvedProcedure;
import net.seldafen.ttigraas.procedures.ConditionSurviorProcedure;
import net.seldafen.ttigraas.procedures.ConditionTravelerProcedure;
import net.seldafen.ttigraas.procedures.ConditionWrathProcedure;
import net.seldafen.ttigraas.procedures.MimicConditionProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEPProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEQProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionPhysicalProcedure;

@OnlyIn(Dist.CLIENT)
public class UniqueSkillGuiGuiWindow extends ContainerScreen<UniqueSkillGuiGui.GuiContainerMod> {
	/**
	 * Copied from the container at construction and kept for the life of the screen.
	 */
	private World world;
	/**
	 * Block coordinates from the container, forwarded unchanged in every button message and local
	 * handler call.
	 */
	private int x, y, z;
	/**
	 * Player whose capability is read for every stat line and passed to every condition procedure.
	 * ImmutableMap.of rejects null values, so a null entity makes each condition check throw.
	 */
	private PlayerEntity entity;
	/**
	 * Takes its state from the container rather than from the inventory or title, so the
	 * container's fields must already be set when the screen is built.
	 */
	public UniqueSkillGuiGuiWindow(UniqueSkillGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 381 by 146 size that func_230450_a_ uses to centre and size the main background
		// texture.
		this.field_146999_f = 381;
		this.field_147000_g = 146;
	}

	/**
	 * Drawn first by func_230450_a_ at the full 381 by 146 size; the other textures there are
	 * bound by path each frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/unique_skill_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Called before super so that everything super and the tooltip code draw afterwards lands
		// on top of it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		// The custom tooltip checks below run after this call, so they are drawn last in the frame
		// and sit above the widgets.
		this.func_230459_a_(ms, mouseX, mouseY);
		// The bounds are strict. With field_147003_i = 100 and field_147009_r = 50, this tooltip
		// shows for mouseX 101 to 223 and mouseY 157 to 170; the edge pixels 100, 224, 156 and 171
		// show nothing. The rectangle matches button 0 added in func_231158_b_.
		if (mouseX > field_147003_i + 0 && mouseX < field_147003_i + 124 && mouseY > field_147009_r + 106 && mouseY < field_147009_r + 106 + 15) {
			this.func_238652_a_(ms, new StringTextComponent("Main Skill"), mouseX, mouseY);
		}
		// Same 124 by 15 strip as button 1, 22 pixels above the Main Skill strip; the strips do
		// not overlap, so at most one skill-slot tooltip shows.
		if (mouseX > field_147003_i + 0 && mouseX < field_147003_i + 0 + 124 && mouseY > field_147009_r + 84 && mouseY < field_147009_r + 84 + 15) {
			this.func_238652_a_(ms, new StringTextComponent("2nd Skill"), mouseX, mouseY);
		}
		// Matches button 2, the lowest of the three strips, which together span y offsets 84 to
		// 143 over the skillbar texture.
		if (mouseX > field_147003_i + 0 && mouseX < field_147003_i + 0 + 124 && mouseY > field_147009_r + 128 && mouseY < field_147009_r + 128 + 15) {
			this.func_238652_a_(ms, new StringTextComponent("3rd Skill"), mouseX, mouseY);
		}
		// 28 by 28 square matching the skilloff texture and button 3, placed just right of the
		// 124-wide skill strips.
		if (mouseX > field_147003_i + 128 && mouseX < field_147003_i + 128 + 28 && mouseY > field_147009_r + 99 && mouseY < field_147009_r + 99 + 28) {
			this.func_238652_a_(ms, new StringTextComponent("Skill Off"), mouseX, mouseY);
		}
		// Matches the backarrow texture and button 4. Offset 167 lies below the 146-high main
		// panel, so this area is outside the centred background.
		if (mouseX > field_147003_i + 340 && mouseX < field_147003_i + 340 + 20 && mouseY > field_147009_r + 167 && mouseY < field_147009_r + 167 + 11) {
			this.func_238652_a_(ms, new StringTextComponent("Back"), mouseX, mouseY);
		}
		// Matches the nextarrow texture and button 5, 22 pixels right of the back arrow.
		if (mouseX > field_147003_i + 362 && mouseX < field_147003_i + 362 + 20 && mouseY > field_147009_r + 167 && mouseY < field_147009_r + 167 + 11) {
			this.func_238652_a_(ms, new StringTextComponent("Next"), mouseX, mouseY);
		}
		// None of the skill tooltips from here on checks its condition procedure. Hovering the
		// spot of a hidden skill button still shows the skill's name.
		if (mouseX > field_147003_i + 346 && mouseX < field_147003_i + 346 + 16 && mouseY > field_147009_r + 17 && mouseY < field_147009_r + 17 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Berserker"), mouseX, mouseY);
		}
		// Each 16 by 16 rectangle in this run uses the same offsets as the skill's ImageButton in
		// func_231158_b_, so moving a button means editing both places.
		if (mouseX > field_147003_i + 324 && mouseX < field_147003_i + 324 + 16 && mouseY > field_147009_r + 116 && mouseY < field_147009_r + 116 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Degenerate"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 275 && mouseX < field_147003_i + 275 + 16 && mouseY > field_147009_r + 35 && mouseY < field_147009_r + 35 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Envy"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 212 && mouseX < field_147003_i + 212 + 16 && mouseY > field_147009_r + 26 && mouseY < field_147009_r + 26 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Gluttony"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 197 && mouseX < field_147003_i + 197 + 16 && mouseY > field_147009_r + 58 && mouseY < field_147009_r + 58 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Gourmet"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 184 && mouseX < field_147003_i + 184 + 16 && mouseY > field_147009_r + 132 && mouseY < field_147009_r + 132 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Puppeteer"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 213 && mouseX < field_147003_i + 213 + 16 && mouseY > field_147009_r + 104 && mouseY < field_147009_r + 104 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Greed"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 299 && mouseX < field_147003_i + 299 + 16 && mouseY > field_147009_r + 7 && mouseY < field_147009_r + 7 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Lust"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 238 && mouseX < field_147003_i + 238 + 16 && mouseY > field_147009_r + 52 && mouseY < field_147009_r + 52 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Merciless"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 273 && mouseX < field_147003_i + 273 + 16 && mouseY > field_147009_r + 137 && mouseY < field_147009_r + 137 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Oppressor"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 246 && mouseX < field_147003_i + 246 + 16 && mouseY > field_147009_r + 9 && mouseY < field_147009_r + 9 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Pride"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 181 && mouseX < field_147003_i + 181 + 16 && mouseY > field_147009_r + 88 && mouseY < field_147009_r + 88 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Ruler"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 253 && mouseX < field_147003_i + 253 + 16 && mouseY > field_147009_r + 88 && mouseY < field_147009_r + 88 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Sloth"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 177 && mouseX < field_147003_i + 177 + 16 && mouseY > field_147009_r + 30 && mouseY < field_147009_r + 30 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Starved"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 326 && mouseX < field_147003_i + 326 + 16 && mouseY > field_147009_r + 50 && mouseY < field_147009_r + 50 + 16) {
			// Matches the surviorbutton texture drawn in func_230450_a_. No ImageButton is created
			// for this skill, so the spot only draws an icon and shows this tooltip.
			this.func_238652_a_(ms, new StringTextComponent("Survivor"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 295 && mouseX < field_147003_i + 295 + 16 && mouseY > field_147009_r + 69 && mouseY < field_147009_r + 69 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Wrath"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 292 && mouseX < field_147003_i + 292 + 16 && mouseY > field_147009_r + 103 && mouseY < field_147009_r + 103 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Traveler"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 350 && mouseX < field_147003_i + 350 + 16 && mouseY > field_147009_r + 136 && mouseY < field_147009_r + 136 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Manufacturer"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 192 && mouseX < field_147003_i + 192 + 16 && mouseY > field_147009_r + 4 && mouseY < field_147009_r + 4 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Predator"), mouseX, mouseY);
		}
		if (mouseX > field_147003_i + 348 && mouseX < field_147003_i + 348 + 16 && mouseY > field_147009_r + 83 && mouseY < field_147009_r + 83 + 16) {
			this.func_238652_a_(ms, new StringTextComponent("Severer"), mouseX, mouseY);
		}
		// 14 by 14 to match the smaller spatialblockage button, which is gated by
		// ConditionOppressorProcedure rather than a procedure of its own.
		if (mouseX > field_147003_i + 302 && mouseX < field_147003_i + 302 + 14 && mouseY > field_147009_r + 134 && mouseY < field_147009_r + 134 + 14) {
			this.func_238652_a_(ms, new StringTextComponent("Spatial Blockage"), mouseX, mouseY);
		}
	}

	/**
	 * Background pass: resets the colour, enables blending, then binds and draws each texture in
	 * order. Later textures paint over earlier ones, which sets the layer stacking.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to full white and opaque so each texture draws in its own colours.
		// Blending is switched on so transparent pixels in the overlays let the layers beneath
		// show.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the main texture on screen with integer division. For example, a width of 428
		// gives (428 - 381) / 2 = 23, and a height of 240 gives (240 - 146) / 2 = 47.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Source origin 0,0 with region and texture size both 381 by 146 draws the whole image
		// once at 1:1 scale.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// The overlays from here on are positioned from field_147003_i and field_147009_r, not
		// from k and l. A new ResourceLocation is built for each of them on every frame.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/uniqueskillgui.png"));
		// 393 by 197 image shifted 6 left and 30 up, so it reaches past the 381 by 146 main
		// texture on every side.
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -30, (float) 0, (float) 0, 393, 197, 393, 197);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/backarrow.png"));
		// Drawn at the same spot and size as button 4, so the arrow shows beneath the button's own
		// image.
		this.func_238463_a_(ms, this.field_147003_i + 340, this.field_147009_r + 167, (float) 0, (float) 0, 20, 11, 20, 11);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/skillbar.png"));
		// 124 by 59 strip covering y offsets 84 to 143, behind all three 15-high skill buttons at
		// 84, 106 and 128.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 84, (float) 0, (float) 0, 124, 59, 124, 59);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/skilloff.png"));
		// Same position and texture as button 3.
		this.func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 99, (float) 0, (float) 0, 28, 28, 28, 28);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/nextarrow.png"));
		this.func_238463_a_(ms, this.field_147003_i + 362, this.field_147009_r + 167, (float) 0, (float) 0, 20, 11, 20, 11);

		// Survivor has no button. Its icon is only drawn here, and only while the procedure
		// returns true, which is checked again every frame.
		if (ConditionSurviorProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("ttigraas:textures/surviorbutton.png"));
			this.func_238463_a_(ms, this.field_147003_i + 326, this.field_147009_r + 50, (float) 0, (float) 0, 16, 16,
					16, 16);
		}

		// Pairs with the enableBlend at the start of this pass so later drawing does not inherit
		// blending.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 closes the screen through the player held by field_230706_i_ and returns true
	 * so no other handler sees it. Every other key is passed to super unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Adds nothing to the per-tick behaviour of super.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();

	}

	/**
	 * Text pass. Each line reads the player's capability again, falling back to a new default
	 * PlayerVariables when it is absent, so a player without the capability sees default values
	 * rather than an error. Colours are passed as signed ARGB ints.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Labelled Magicule but prints the mana field. The Max Magicule line below prints the
		// magicule field. It is always drawn, with no condition.
		this.field_230712_o_.func_238421_b_(ms, "Magicule: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).mana + "", (float) 1, (float) 62, -16711681);
		// The label and the value appear only while this procedure returns true.
		// UnknownConditionMaxMagiculeProcedure later writes at the same coordinates and colour.
		if (ConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
			this.field_230712_o_.func_238421_b_(ms,
					"Max Magicule: "
							+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).magicule
							+ "",
					(float) 1, (float) 46, -10066177);
		}
		// The EP row sits at y -2, the top of the left-hand stat column. Its Unknown counterpart
		// appears further down.
		if (ConditionEpProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
			this.field_230712_o_.func_238421_b_(ms, "EP: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).EP + "", (float) 1, (float) -2, -256);
		}
		// Physical Point is gated by ConditionMagiculeProcedure. It has no procedure named for
		// physical points, so changing that procedure also changes this row.
		if (ConditionMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
			this.field_230712_o_.func_238421_b_(ms,
					"Physical Point: "
							+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint
							+ "",
					(float) 1, (float) 30, -65536);
		}
		// Prints the field spelled EquimentPoint. The field name must stay as it is spelled for
		// this to compile.
		if (ConditionEqProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
			this.field_230712_o_.func_238421_b_(ms,
					"Equipment Point: "
							+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint
							+ "",
					(float) 1, (float) 14, -1);
		}
		// The Souls, Name and Race lines share y -23 and are set apart only by x offsets 170, 318
		// and 2. Longer values can run into the next one.
		this.field_230712_o_.func_238421_b_(ms,
				"Souls: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).souls + "",
				(float) 170, (float) -23, -16724992);
		// String concatenation turns the value into text, so a null Name shows as the word null.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Name + "",
				(float) 318, (float) -23, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				"" + ("Race: "
						+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Race),
				(float) 2, (float) -23, -13434880);
		// Skill1 is drawn at y 110, inside the 106 to 121 strip of button 0, so it labels the Main
		// Skill bar. Skill2 and Skill3 below sit in the 84 and 128 strips.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Skill1 + "",
				(float) 3, (float) 110, -65536);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Skill2 + "",
				(float) 3, (float) 88, -26368);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Skill3 + "",
				(float) 3, (float) 132, -26368);
		// The four Unknown lines are drawn after the real values, at the same coordinates and in
		// the same colours. If both procedures for a row return true, the word Unknown is drawn
		// over the number. If neither does, the row is empty.
		if (UnknownConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
			this.field_230712_o_.func_238421_b_(ms,
					"Max Magicule: " + "Unknown", (float) 1, (float) 46, -10066177);
		}
		// Pairs with the Physical Point row at y 30.
		if (UnknownConditionPhysicalProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
			this.field_230712_o_.func_238421_b_(ms,
					"Physical Point: " + "Unknown", (float) 1, (float) 30, -65536);
		}
		// Pairs with the Equipment Point row at y 14.
		if (UnknownConditionEQProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: " + "Unknown", (float) 1, (float) 14,
					-1);
		}
		// Pairs with the EP row at y -2.
		if (UnknownConditionEPProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
			this.field_230712_o_.func_238421_b_(ms, "EP: " + "Unknown", (float) 1, (float) -2, -256);
		}
	}

	/**
	 * Sets the flag on field_195559_v back to false, undoing the true set in func_231158_b_, once
	 * super has run its own close steps.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Builds every widget. Positions are read from field_147003_i and field_147009_r at the time
	 * of this call, so the widgets only match the tooltip rectangles and the background if those
	 * values do not change until the next call.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set to true here and reset to false in func_231164_f_, so the two calls must stay
		// paired.
		minecraft.field_195559_v.func_197967_a(true);
		// ImageButton arguments: position, 124 by 15 size, texture start 0,0, hover offset 0, and
		// a texture of the same size. With a hover offset of 0, the hovered button shows the same
		// image as the idle one.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 0, this.field_147009_r + 106, 124, 15, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
							// The numeric id is the only thing that tells the buttons apart, both
							// in the server message and in the local call below. Ids run from 0 to
							// 26 in the order the buttons are added, so renumbering changes which
							// action a button triggers.
							TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(0, x, y, z));
							// Runs right after sending, with the same entity, id and coordinates,
							// so the client does not wait for the server before acting.
							UniqueSkillGuiGui.handleButtonAction(entity, 0, x, y, z);
						}));
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 0, this.field_147009_r + 84, 124, 15, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
							TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(1, x, y, z));
							UniqueSkillGuiGui.handleButtonAction(entity, 1, x, y, z);
						}));
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 0, this.field_147009_r + 128, 124, 15, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
							TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(2, x, y, z));
							UniqueSkillGuiGui.handleButtonAction(entity, 2, x, y, z);
						}));
		// Uses the skilloff texture at the same spot as the background copy, and is the last of
		// the first six buttons, which are always drawn and always act.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 128, this.field_147009_r + 99, 28, 28, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/skilloff.png"), 28, 28, e -> {
							TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(3, x, y, z));
							UniqueSkillGuiGui.handleButtonAction(entity, 3, x, y, z);
						}));
		// Placed at the same 167 offset as the back arrow texture, below the 146-high panel.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 340, this.field_147009_r + 167, 20, 11, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/backarrow.png"), 20, 11, e -> {
							TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(4, x, y, z));
							UniqueSkillGuiGui.handleButtonAction(entity, 4, x, y, z);
						}));
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 362, this.field_147009_r + 167, 20, 11, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/nextarrow.png"), 20, 11, e -> {
							TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(5, x, y, z));
							UniqueSkillGuiGui.handleButtonAction(entity, 5, x, y, z);
						}));
		// First skill button. From here on, each skill button is an anonymous ImageButton subclass
		// whose click lambda and render override check the same procedure. Both the action and the
		// icon appear only while it returns true.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 192, this.field_147009_r + 4, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/predatorbutton.png"), 16, 16, e -> {
							// Checked again on press because the widget stays in the screen's
							// widget list while hidden. Without this check, a click on an
							// invisible icon would still send message 6.
							if (ConditionPredatorProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(6, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 6, x, y, z);
							}
						}) {
					// Skips drawing while the condition is false. The procedure runs on every
					// frame, so the icon appears or disappears as soon as its result changes.
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionPredatorProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		// Same pattern for id 7. The ids of the 16 by 16 skill buttons run 6 to 24 in the order
		// they are added here, not in the order of the tooltip checks.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 177, this.field_147009_r + 30, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/starvedbutton.png"), 16, 16, e -> {
							if (ConditionStarvedProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(7, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 7, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionStarvedProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 212, this.field_147009_r + 26, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/gluttonybutton.png"), 16, 16, e -> {
							if (ConditionGluttonyProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(8, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 8, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionGluttonyProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 197, this.field_147009_r + 58, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/gourmetbutton.png"), 16, 16, e -> {
							if (ConditionGourmetProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(9, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 9, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionGourmetProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 181, this.field_147009_r + 88, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/rulerbutton.png"), 16, 16, e -> {
							if (ConditionRulerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(10, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 10, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionRulerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 184, this.field_147009_r + 132, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/puppeteerbutton.png"), 16, 16, e -> {
							if (ConditionPuppeteerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(11, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 11, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionPuppeteerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		// Id 12. The procedure is looked up again on each frame and each click, so a change in the
		// player's state shows without reopening the screen.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 246, this.field_147009_r + 9, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/pridebutton.png"), 16, 16, e -> {
							if (ConditionPrideProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(12, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 12, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionPrideProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 238, this.field_147009_r + 52, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/mercilessbutton.png"), 16, 16, e -> {
							if (ConditionMercilessProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(13, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 13, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionMercilessProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 213, this.field_147009_r + 104, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/greedbutton.png"), 16, 16, e -> {
							if (ConditionGreedProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(14, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 14, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionGreedProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 253, this.field_147009_r + 88, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/slothbutton.png"), 16, 16, e -> {
							if (ConditionSlothProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(15, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 15, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionSlothProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		// Id 16. ConditionOppressorProcedure also gates the Spatial Blockage button, id 25, so the
		// two always appear together.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 273, this.field_147009_r + 137, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/oppressorbutton.png"), 16, 16, e -> {
							if (ConditionOppressorProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(16, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 16, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionOppressorProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 299, this.field_147009_r + 7, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/lustbutton.png"), 16, 16, e -> {
							if (ConditionLustProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(17, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 17, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionLustProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 275, this.field_147009_r + 35, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/envybutton.png"), 16, 16, e -> {
							if (ConditionEnvyProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(18, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 18, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionEnvyProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 292, this.field_147009_r + 103, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/travelerbutton.png"), 16, 16, e -> {
							if (ConditionTravelerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(19, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 19, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionTravelerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 295, this.field_147009_r + 69, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/wrathbutton.png"), 16, 16, e -> {
							if (ConditionWrathProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(20, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 20, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionWrathProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 346, this.field_147009_r + 17, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/berserkerbutton.png"), 16, 16, e -> {
							if (ConditionBerserkerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(21, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 21, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionBerserkerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 348, this.field_147009_r + 83, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/severerbutton.png"), 16, 16, e -> {
							if (ConditionSevererProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(22, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 22, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionSevererProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 324, this.field_147009_r + 116, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/degeneratebutton.png"), 16, 16, e -> {
							if (ConditionDegenerateProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(23, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 23, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionDegenerateProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		// Id 24, the last 16 by 16 skill button.
		this.func_230480_a_(
				new ImageButton(this.field_147003_i + 350, this.field_147009_r + 136, 16, 16, 0, 0, 0,
						new ResourceLocation("ttigraas:textures/manufacturerbutton.png"), 16, 16, e -> {
							if (ConditionManufacturerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
								TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(24, x, y, z));
								UniqueSkillGuiGui.handleButtonAction(entity, 24, x, y, z);
							}
						}) {
					@Override
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
						if (ConditionManufacturerProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
							super.func_230430_a_(ms, mouseX, mouseY, ticks);
						}
					}
				});
		// 14 by 14 button with id 25. It reuses ConditionOppressorProcedure for both drawing and
		// clicking, so it is visible and active exactly when the Oppressor button is.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 302, this.field_147009_r + 134, 14, 14, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/spatialblockage.png"), 14, 14, e -> {
					if (ConditionOppressorProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
						TtigraasMod.PACKET_HANDLER
								.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(25, x, y, z));
						UniqueSkillGuiGui.handleButtonAction(entity, 25, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
				if (ConditionOppressorProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
					super.func_230430_a_(ms, mouseX, mouseY, ticks);
				}
			}
		});
		// Id 26. A 167 by 20 area at the same -6,-30 offset as the large overlay texture, covering
		// its top-left strip. The blank texture is declared as 32 by 32.
		this.func_230480_a_(new ImageButton(this.field_147003_i + -6, this.field_147009_r + -30, 167, 20, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 32, 32, e -> {
					// Gated by MimicConditionProcedure. While the procedure is false, a click on
					// this strip sends nothing and the button is not drawn.
					if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(26, x, y, z));
						UniqueSkillGuiGui.handleButtonAction(entity, 26, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float ticks) {
				// Same per-frame check as the click, so the strip shows only while
				// MimicConditionProcedure returns true.
				if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == true) {
					super.func_230430_a_(ms, mouseX, mouseY, ticks);
				}
			}
		});
	}
}
