/*
 * Client-only container screen that draws a skill panel for the player held by its container: a
 * centred background and overlay, fixed controls, and skill icons that appear only when per-skill
 * condition procedures return true for that player. A foreground pass reads the player's
 * capability data, or a fresh default object when none is attached, and writes resource values,
 * name, race and the three skill slots, replacing some values with "Unknown" lines under other
 * conditions. Setup adds buttons numbered 0 to 19; a click sends a ButtonPressedMessage with that
 * number and the container's x, y, z to the server and also runs the matching handleButtonAction
 * locally. Hover tooltips are found each frame by rectangle tests whose offsets are written apart
 * from the icon and button offsets, so moving an element means editing both places.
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
import net.seldafen.ttigraas.procedures.ConditionAnalystProcedure;
import net.seldafen.ttigraas.procedures.ConditionDilettanteProcedure;
import net.seldafen.ttigraas.procedures.ConditionEpProcedure;
import net.seldafen.ttigraas.procedures.ConditionEqProcedure;
import net.seldafen.ttigraas.procedures.ConditionGeneralissimoProcedure;
import net.seldafen.ttigraas.procedures.ConditionGodlyCraftsmanProcedure;
import net.seldafen.ttigraas.procedures.ConditionGreatSageProcedure;
import net.seldafen.ttigraas.procedures.ConditionGreatWisemanProcedure;
import net.seldafen.ttigraas.procedures.ConditionInvestigatorProcedure;
import net.seldafen.ttigraas.procedures.ConditionLionsHeartProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionMartialMasterProcedure;
import net.seldafen.ttigraas.procedures.ConditionMasterMedicProcedure;
import net.seldafen.ttigraas.procedures.ConditionMathematcianProcedure;
import net.seldafen.ttigraas.procedures.ConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionMusicianProcedure;
import net.seldafen.ttigraas.procedures.ConditionPerceiverProcedure;
import net.seldafen.ttigraas.procedures.ConditionPlannerProcedure;
import net.seldafen.ttigraas.procedures.ConditionResearcherProcedure;
import net.seldafen.ttigraas.procedures.ConditionRetaliatorProcedure;
import net.seldafen.ttigraas.procedures.ConditionShadowStrikerProcedure;
import net.seldafen.ttigraas.procedures.ConditionSpearheadProcedure;
import net.seldafen.ttigraas.procedures.ConditionTheChosenOneProcedure;
import net.seldafen.ttigraas.procedures.ConditionUsurperProcedure;
import net.seldafen.ttigraas.procedures.MimicConditionProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEPProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEQProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionPhysicalProcedure;

/**
 * Annotated to exist only on the client distribution, so nothing on the server side may load this
 * class; server logic goes through the message and handler types of the Gui classes instead.
 */
@OnlyIn(Dist.CLIENT)
public class UniqueSkillGui2GuiWindow extends ContainerScreen<UniqueSkillGui2Gui.GuiContainerMod> {
	/**
	 * Copied from the container and not read again in the methods shown here.
	 */
	private World world;
	/**
	 * Block coordinates copied from the container; every button sends them unchanged inside its
	 * ButtonPressedMessage and passes them to handleButtonAction.
	 */
	private int x, y, z;
	/**
	 * Player whose capability data and skill conditions drive every draw and click; each condition
	 * procedure gets it under the single map key "entity".
	 */
	private PlayerEntity entity;
	public UniqueSkillGui2GuiWindow(UniqueSkillGui2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// All five values are taken from the container once, so this screen keeps showing the
		// container's entity and coordinates for its whole life.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 381 by 146; the background pass uses these two fields both to centre the
		// panel and as the width, height and texture size of the first blit, so the background
		// image must match them.
		this.field_146999_f = 381;
		this.field_147000_g = 146;
	}

	/**
	 * Only the main background texture is kept as a constant; every other texture is built as a
	 * new ResourceLocation on each draw or setup call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/unique_skill_gui_2.png");

	/**
	 * Each frame this draws the screen via the helper calls and the superclass, then shows at most
	 * the tooltips whose rectangles hold the mouse, tested one after another in source order.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Every test is strict on all four sides and measured from field_147003_i and
		// field_147009_r; for this "Main Skill" row, with field_147003_i = 100, x must be 101 to
		// 223 and y must lie 107 to 120 past field_147009_r, so pixels on the edge show nothing.
		if (mouseX > this.field_147003_i + 0 && mouseX < this.field_147003_i + 124 && mouseY > this.field_147009_r + 106
				&& mouseY < this.field_147009_r + 121)
			this.func_238652_a_(ms, new StringTextComponent("Main Skill"), mouseX, mouseY);
		// The three skill rows run 84, 106 and 128 below the top, so "2nd Skill" is the upper row,
		// "Main Skill" the middle and "3rd Skill" the lower; these match the buttons numbered 1, 0
		// and 2.
		if (mouseX > this.field_147003_i + 0 && mouseX < this.field_147003_i + 124 && mouseY > this.field_147009_r + 84
				&& mouseY < this.field_147009_r + 99)
			this.func_238652_a_(ms, new StringTextComponent("2nd Skill"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 0 && mouseX < this.field_147003_i + 124 && mouseY > this.field_147009_r + 128
				&& mouseY < this.field_147009_r + 143)
			this.func_238652_a_(ms, new StringTextComponent("3rd Skill"), mouseX, mouseY);
		// A 28 by 28 square matching the skill-off image drawn at +128, +99 and the button
		// numbered 3.
		if (mouseX > this.field_147003_i + 128 && mouseX < this.field_147003_i + 156 && mouseY > this.field_147009_r + 99
				&& mouseY < this.field_147009_r + 127)
			this.func_238652_a_(ms, new StringTextComponent("Skill Off"), mouseX, mouseY);
		// "Back" and "Next" sit 167 to 178 below the top, past the 146-pixel panel height, inside
		// the overlay drawn from -30 to +167 and on the 20 by 11 arrow images.
		if (mouseX > this.field_147003_i + 340 && mouseX < this.field_147003_i + 360 && mouseY > this.field_147009_r + 167
				&& mouseY < this.field_147009_r + 178)
			this.func_238652_a_(ms, new StringTextComponent("Back"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 362 && mouseX < this.field_147003_i + 382 && mouseY > this.field_147009_r + 167
				&& mouseY < this.field_147009_r + 178)
			this.func_238652_a_(ms, new StringTextComponent("Next"), mouseX, mouseY);
		// From here each skill tooltip is a 16 by 16 square; a tooltip shows whether or not that
		// skill's icon or button is currently drawn, because none of these tests consult a
		// condition procedure.
		if (mouseX > this.field_147003_i + 178 && mouseX < this.field_147003_i + 194 && mouseY > this.field_147009_r + 29
				&& mouseY < this.field_147009_r + 45)
			this.func_238652_a_(ms, new StringTextComponent("Analyst"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 201 && mouseX < this.field_147003_i + 217 && mouseY > this.field_147009_r + 4
				&& mouseY < this.field_147009_r + 20)
			this.func_238652_a_(ms, new StringTextComponent("Dilettante"), mouseX, mouseY);
		// The text shown is the literal string here, which the button for this square does not
		// use; changing the text affects only the tooltip.
		if (mouseX > this.field_147003_i + 181 && mouseX < this.field_147003_i + 197 && mouseY > this.field_147009_r + 67
				&& mouseY < this.field_147009_r + 83)
			this.func_238652_a_(ms, new StringTextComponent("Generalsissimo"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 221 && mouseX < this.field_147003_i + 237 && mouseY > this.field_147009_r + 39
				&& mouseY < this.field_147009_r + 55)
			this.func_238652_a_(ms, new StringTextComponent("Great Sage"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 244 && mouseX < this.field_147003_i + 260 && mouseY > this.field_147009_r + 11
				&& mouseY < this.field_147009_r + 27)
			this.func_238652_a_(ms, new StringTextComponent("Great Wiseman"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 280 && mouseX < this.field_147003_i + 296 && mouseY > this.field_147009_r + 23
				&& mouseY < this.field_147009_r + 39)
			this.func_238652_a_(ms, new StringTextComponent("Investigator"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 180 && mouseX < this.field_147003_i + 196 && mouseY > this.field_147009_r + 108
				&& mouseY < this.field_147009_r + 124)
			this.func_238652_a_(ms, new StringTextComponent("Martial Master"), mouseX, mouseY);
		// This square matches the button that checks ConditionMasterMedicProcedure and sends
		// number 16, although the tooltip text is "Healer".
		if (mouseX > this.field_147003_i + 352 && mouseX < this.field_147003_i + 368 && mouseY > this.field_147009_r + 101
				&& mouseY < this.field_147009_r + 117)
			this.func_238652_a_(ms, new StringTextComponent("Healer"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 303 && mouseX < this.field_147003_i + 319 && mouseY > this.field_147009_r + 52
				&& mouseY < this.field_147009_r + 68)
			this.func_238652_a_(ms, new StringTextComponent("Planner"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 253 && mouseX < this.field_147003_i + 269 && mouseY > this.field_147009_r + 51
				&& mouseY < this.field_147009_r + 67)
			this.func_238652_a_(ms, new StringTextComponent("Mathematician"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 315 && mouseX < this.field_147003_i + 331 && mouseY > this.field_147009_r + 7
				&& mouseY < this.field_147009_r + 23)
			this.func_238652_a_(ms, new StringTextComponent("Researcher"), mouseX, mouseY);
		if(mouseX > this.field_147003_i + 338 && mouseX < this.field_147003_i + 354 && mouseY> this.field_147009_r + 135
				&& mouseY< this.field_147009_r + 151)
			this.func_238652_a_(ms, new StringTextComponent("Musician"), mouseX, mouseY);
		if(mouseX > this.field_147003_i + 263 && mouseX < this.field_147003_i + 279 && mouseY> this.field_147009_r + 89
				&& mouseY< this.field_147009_r + 105)
			this.func_238652_a_(ms, new StringTextComponent("Usurper"), mouseX, mouseY);
		if(mouseX > this.field_147003_i + 232 && mouseX < this.field_147003_i + 248 && mouseY> this.field_147009_r + 110
				&& mouseY< this.field_147009_r + 126)
			this.func_238652_a_(ms, new StringTextComponent("The Chosen One"), mouseX, mouseY);
		if(mouseX > this.field_147003_i + 298 && mouseX < this.field_147003_i + 314 && mouseY> this.field_147009_r + 116
				&& mouseY< this.field_147009_r + 132)
			this.func_238652_a_(ms, new StringTextComponent("Spearhead"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 265 && mouseX < this.field_147003_i + 281 && mouseY > this.field_147009_r + 136
				&& mouseY < this.field_147009_r + 152)
			this.func_238652_a_(ms, new StringTextComponent("Retaliator"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 345 && mouseX < this.field_147003_i + 361 && mouseY > this.field_147009_r + 60
				&& mouseY < this.field_147009_r + 76)
			this.func_238652_a_(ms, new StringTextComponent("Perceiver"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 315 && mouseX < this.field_147003_i + 331 && mouseY > this.field_147009_r + 84
				&& mouseY < this.field_147009_r + 100)
			this.func_238652_a_(ms, new StringTextComponent("Lion's Heart"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 201 && mouseX < this.field_147003_i + 217 && mouseY > this.field_147009_r + 138
				&& mouseY < this.field_147009_r + 154)
			this.func_238652_a_(ms, new StringTextComponent("Shadow Striker"), mouseX, mouseY);
		// The tooltip square starts 29 below the top while the icon for the same skill is drawn 25
		// below, so the two overlap only in part.
		if (mouseX > this.field_147003_i + 349 && mouseX < this.field_147003_i + 365 && mouseY > this.field_147009_r + 29
				&& mouseY < this.field_147009_r + 45)
			this.func_238652_a_(ms, new StringTextComponent("Godly Craftsman"), mouseX, mouseY);
	}

	/**
	 * Background pass: resets colour, enables blending, draws the centred panel, the overlay and
	 * the fixed images, then adds condition-gated skill icons, and finally disables blending
	 * again.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// A colour of 1, 1, 1, 1 draws textures unchanged; blending stays enabled until the
		// disable call at the end of this method, so every image below is drawn with it.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws from whichever texture was bound last, so every bind must stay directly
		// before its own blit.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: with field_230708_k_ = 500 and width 381, i = (500 - 381) / 2 = 59;
		// integer division drops the half pixel for odd differences.
		int i = (this.field_230708_k_ - this.field_146999_f) / 2;
		int j = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Source and texture size are both 381 by 146 from the panel fields, so the whole image is
		// drawn once without scaling or tiling.
		this.func_238463_a_(ms, i, j, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/uniqueskillgui2.png"));
		// The 393 by 197 overlay starts 6 left of and 30 above the panel origin, so it reaches 6
		// past the right edge (393 - 6 = 387 against 381) and 21 below the bottom (197 - 30 = 167
		// against 146).
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 30, 0, 0, 393, 197, 393, 197);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/backarrow.png"));
		// The back and next arrows are drawn at the same places as the arrow buttons numbered 4
		// and 5.
		this.func_238463_a_(ms, this.field_147003_i + 340, this.field_147009_r + 167, 0, 0, 20, 11, 20, 11);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/skillbar.png"));
		// One 124 by 59 image covers all three skill rows, spanning 84 to 143 below the top, under
		// the three 124 by 15 skill buttons.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 84, 0, 0, 124, 59, 124, 59);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/skilloff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 99, 0, 0, 28, 28, 28, 28);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/nextarrow.png"));
		this.func_238463_a_(ms, this.field_147003_i + 362, this.field_147009_r + 167, 0, 0, 20, 11, 20, 11);

		// Each icon below is drawn only while its condition procedure returns true for the entity;
		// the procedures run again every frame, so an icon appears or vanishes as soon as the
		// result changes.
		if (ConditionAnalystProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/analystbutton.png"));
			this.func_238463_a_(ms, this.field_147003_i + 178, this.field_147009_r + 29, 0, 0, 16, 16, 16, 16);
		}
		if (ConditionDilettanteProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/dilettantebutton.png"));
			this.func_238463_a_(ms, this.field_147003_i + 201, this.field_147009_r + 4, 0, 0, 16, 16, 16, 16);
		}
		if (ConditionGreatWisemanProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/greatwisemanbutton.png"));
			this.func_238463_a_(ms, this.field_147003_i + 244, this.field_147009_r + 11, 0, 0, 16, 16, 16, 16);
		}
		if (ConditionInvestigatorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/investigatorbutton.png"));
			this.func_238463_a_(ms, this.field_147003_i + 280, this.field_147009_r + 23, 0, 0, 16, 16, 16, 16);
		}
		// These icons are drawn in this pass instead of by buttons; of them only the Investigator
		// square also has a button, the blank one numbered 19.
		if (ConditionPlannerProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/plannerbutton.png"));
            this.func_238463_a_(ms, this.field_147003_i + 303, this.field_147009_r + 52, 0, 0, 16, 16, 16, 16);
        }
		if (ConditionSpearheadProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/spearheadbutton.png"));
            this.func_238463_a_(ms, this.field_147003_i + 298, this.field_147009_r + 116, 0, 0, 16, 16, 16, 16);
        }
		if (ConditionResearcherProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/reseracherbutton.png"));
            this.func_238463_a_(ms, this.field_147003_i + 315, this.field_147009_r + 7, 0, 0, 16, 16, 16, 16);
        }
		// Drawn 25 below the top, not 29 as in this skill's tooltip test.
		if (ConditionGodlyCraftsmanProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/godlycraftsmanbutton.png"));
            this.func_238463_a_(ms, this.field_147003_i + 349, this.field_147009_r + 25, 0, 0, 16, 16, 16, 16);
        }
		// Pairs with the enable call at the top of this method, so blending does not carry over
		// into later drawing.
		RenderSystem.disableBlend();
	}

	/**
	 * For key code 256 it calls func_71053_j on field_71439_g of field_230706_i_ and returns true,
	 * so the superclass handler never sees that key; all other keys go to the superclass
	 * unchanged.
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
	 * Adds nothing to the superclass behaviour.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Foreground pass: positions here carry no field_147003_i or field_147009_r offset, so they
	 * are relative to the panel; Skill1 at (3, 110) lands in the row whose button sits at
	 * field_147009_r + 106.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each value line looks up the capability again; when the player has none, orElse supplies
		// a new default PlayerVariables, so the line shows that object's default value instead of
		// failing. The trailing + "" just forces string concatenation.
		this.field_230712_o_.func_238421_b_(ms,
				("Magicule: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).mana + ""),
				1, 62, -16711681);
		// The four value lines below are gated; each is drawn only while its own condition
		// procedure returns true for the entity.
		if (ConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					("Max Magicule: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).magicule + ""),
					1, 46, -10066177);
		if (ConditionEpProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					"EP: "
							+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).EP,
					1, -2, -256);
		// The "Physical Point" line is gated by ConditionMagiculeProcedure, not by a procedure
		// named for physical points.
		if (ConditionMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms,
					"Physical Point: "
							+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint,
					1, 30, -65536);
		}
		if (ConditionEqProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms,
					"Equipment Point: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint,
					1, 14, -1);
		}
		// Souls, name and race sit at y = -23, above the panel origin but inside the overlay,
		// which begins 30 above it.
		this.field_230712_o_.func_238421_b_(ms,
				"Souls: "
						+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).souls,
				170, -23, -16724992);
		// Only the Name value is printed, with no label, at x = 318 on the same line as Souls and
		// Race.
		this.field_230712_o_.func_238421_b_(ms,
				("" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Name),
				318, -23, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				"Race: "
						+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Race,
				2, -23, -13434880);
		// Skill1, Skill2 and Skill3 are drawn without labels 4 pixels below their row tops at 106,
		// 84 and 128, matching the Main, 2nd and 3rd skill buttons.
		this.field_230712_o_.func_238421_b_(ms,
				("" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Skill1),
				3, 110, -65536);
		this.field_230712_o_.func_238421_b_(ms,
				("" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Skill2),
				3, 88, -26368);
		this.field_230712_o_.func_238421_b_(ms,
				("" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Skill3),
				3, 132, -26368);
        // Each "Unknown" line reuses the position and colour of one value line above, so it fills
        // that slot; if both procedures for a slot return true, both strings are drawn at that
        // spot, this one last.
        if (UnknownConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
            this.field_230712_o_.func_238421_b_(ms, "Max Magicule: Unknown", 1, 46, -10066177);
        }
        if (UnknownConditionPhysicalProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
            this.field_230712_o_.func_238421_b_(ms, "Physical Point: Unknown", 1, 30, -65536);
        }
        if (UnknownConditionEQProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
            this.field_230712_o_.func_238421_b_(ms, "Equipment Point: Unknown", 1, 14, -1);
        }
        // Same slot as the EP value line at (1, -2).
        if (UnknownConditionEPProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
            this.field_230712_o_.func_238421_b_(ms, "EP: Unknown", 1, -2, -256);
        }
	}

	/**
	 * Runs the superclass behaviour first, then sets the field_195559_v flag to false, undoing the
	 * true set during setup.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Setup: runs the superclass, sets the field_195559_v flag, then adds twenty buttons placed
	 * from field_147003_i and field_147009_r, so these values must already be set when the
	 * superclass call returns.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set true here and back to false in func_231164_f_; the two calls must stay paired.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons 0 to 3 send UniqueSkillGuiGui.ButtonPressedMessage and call
		// UniqueSkillGuiGui.handleButtonAction, while 4 to 19 use UniqueSkillGui2Gui; the number
		// sent must match what the receiving handler expects for that class.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 0, this.field_147009_r + 106, 124, 15, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
					// The packet asks the server to act, and the direct handleButtonAction call
					// below runs the same number on the client right away, so the handler runs on
					// both sides for one click.
					TtigraasMod.PACKET_HANDLER
	                .sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(0,  x,  y,  z));
	            UniqueSkillGuiGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Button 1 sits on the upper row at +84 and button 2 on the lower row at +128, with button
		// 0 between them.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 0, this.field_147009_r + 84, 124, 15, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
					TtigraasMod.PACKET_HANDLER
	                .sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(1,  x,  y,  z));
	            UniqueSkillGuiGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new ImageButton(this.field_147003_i + 0, this.field_147009_r + 128, 124, 15, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
					TtigraasMod.PACKET_HANDLER
	                .sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(2,  x,  y,  z));
	            UniqueSkillGuiGui.handleButtonAction(entity, 2, x, y, z);
				}));
		// Button 3 uses the same skill-off image and 28 by 28 square as the icon the background
		// pass draws at +128, +99.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 128, this.field_147009_r + 99, 28, 28, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skilloff.png"), 28, 28, e -> {
					TtigraasMod.PACKET_HANDLER
	                .sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(3,  x,  y,  z));
	            UniqueSkillGuiGui.handleButtonAction(entity, 3, x, y, z);
				}));
		// Buttons 4 and 5 are the back and next arrows, sized 20 by 11 like their images and
		// tooltips.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 340, this.field_147009_r + 167, 20, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/backarrow.png"), 20, 11, e -> {
					TtigraasMod.PACKET_HANDLER
	                .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(4,  x,  y,  z));
	            UniqueSkillGui2Gui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new ImageButton(this.field_147003_i + 362, this.field_147009_r + 167, 20, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/nextarrowoff.png"), 20, 11, e -> {
					TtigraasMod.PACKET_HANDLER
	                .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(5,  x,  y,  z));
	            UniqueSkillGui2Gui.handleButtonAction(entity, 5, x, y, z);
				}));
		

		// From here each skill button is gated twice by the same procedure: the click lambda sends
		// and handles its number only while the procedure returns true, and the overriding draw
		// method skips drawing while it returns false. A hidden button is still added, so clicks
		// on it still reach the lambda, which then does nothing.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 180, this.field_147009_r + 108, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/martialmasterbutton.png"), 16, 16, e -> {
					// The procedure runs again at click time, so a skill gained or lost after
					// setup is honoured without rebuilding the buttons.
					if (ConditionMartialMasterProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(6,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 6, x, y, z);
	                }
				}) {
					// Overrides only the drawing of this one button; when the procedure returns
					// false, the superclass draw is never called.
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionMartialMasterProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		// Same pattern as button 6, for number 7 with ConditionShadowStrikerProcedure.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 201, this.field_147009_r + 138, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/shadowstrikerbutton.png"), 16, 16, e -> {
					if (ConditionShadowStrikerProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(7,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 7, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionShadowStrikerProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 232, this.field_147009_r + 110, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/thechosenonebutton.png"), 16, 16, e -> {
					if (ConditionTheChosenOneProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(8,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 8, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionTheChosenOneProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		// Same pattern for number 9; the icon drawn here is the only source of this skill's image,
		// since the background pass does not draw one for it.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 181, this.field_147009_r + 67, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/generalissimobutton.png"), 16, 16, e -> {
					if (ConditionGeneralissimoProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(9,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 9, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionGeneralissimoProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 221, this.field_147009_r + 39, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/greatsagebutton.png"), 16, 16, e -> {
					if (ConditionGreatSageProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(10,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 10, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionGreatSageProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		// Placed at +254, +51, while this skill's tooltip square starts at +253.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 254, this.field_147009_r + 51, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/mathematicianbutton.png"), 16, 16, e -> {
					if (ConditionMathematcianProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(11,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 11, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionMathematcianProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		// Numbers 12 to 17 repeat the same gating pattern, each with its own procedure and image.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 265, this.field_147009_r + 136, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/retaliatorbutton.png"), 16, 16, e -> {
					if (ConditionRetaliatorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(12,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 12, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionRetaliatorProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 263, this.field_147009_r + 89, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/usurperbutton.png"), 16, 16, e -> {
					if (ConditionUsurperProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(13,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 13, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionUsurperProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 315, this.field_147009_r + 84, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/lionsheartbutton.png"), 16, 16, e -> {
					if (ConditionLionsHeartProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(14,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 14, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionLionsHeartProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 345, this.field_147009_r + 60, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/perceiverbutton.png"), 16, 16, e -> {
					if (ConditionPerceiverProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(15,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 15, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionPerceiverProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		// Sends number 16 under ConditionMasterMedicProcedure; the tooltip for this square reads
		// "Healer".
		this.func_230480_a_(new ImageButton(this.field_147003_i + 352, this.field_147009_r + 101, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/mastermedicbutton.png"), 16, 16, e -> {
					if (ConditionMasterMedicProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(16,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 16, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionMasterMedicProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 338, this.field_147009_r + 135, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/musicianbutton.png"), 16, 16, e -> {
					if (ConditionMusicianProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(17,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 17, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionMusicianProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		// A 167 by 20 button at the overlay's top-left corner (-6, -30), covering x -6 to 161 and
		// y -30 to -10, so it spans the Race line at (2, -23). Its image is declared 32 by 32,
		// smaller than the button.
		this.func_230480_a_(new ImageButton(this.field_147003_i - 6, this.field_147009_r - 30, 167, 20, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 32, 32, e -> {
					// Gated by MimicConditionProcedure for both click and draw, like the skill
					// buttons above.
					if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(18,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 18, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});
		// Sits at +280, +24 over the Investigator icon drawn at +280, +23 in the background pass,
		// using a blank image, so clicks on that icon reach this button.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 280, this.field_147009_r + 24, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 16, 16, e -> {
					// Uses the same ConditionInvestigatorProcedure that decides whether the
					// background pass draws the icon, so the button acts only while that icon is
					// shown.
					if (ConditionInvestigatorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
	                	TtigraasMod.PACKET_HANDLER
                        .sendToServer(new UniqueSkillGui2Gui.ButtonPressedMessage(19,  x,  y,  z));
                        UniqueSkillGui2Gui.handleButtonAction(entity, 19, x, y, z);
	                }
				}) {
					public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
						if (ConditionInvestigatorProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
							super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
					}
				});

	}
}
