/*
 * A client-side container screen that shows a player's skill panel: a stack of background images,
 * text lines read from the player's capability data, hover labels and a set of image buttons. The
 * constructor copies the container's position and entity, and func_231158_b_ builds every button
 * from the offsets field_147003_i and field_147009_r. Each button press sends a
 * ButtonPressedMessage with its numeric id and the stored x, y, z to the server, then runs the
 * matching handleButtonAction locally with the same arguments. Skill buttons, the Perfect Memory
 * and Sage icons and several text lines appear only while a matching Condition procedure returns
 * true for the stored entity. These checks run again on every draw and every click, and nothing is
 * cached.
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
import net.seldafen.ttigraas.procedures.ConditionBlackFlameProcedure;
import net.seldafen.ttigraas.procedures.ConditionBlackLightningProcedure;
import net.seldafen.ttigraas.procedures.ConditionBlackThunderProcedure;
import net.seldafen.ttigraas.procedures.ConditionDeathStormProcedure;
import net.seldafen.ttigraas.procedures.ConditionEarthManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionEpProcedure;
import net.seldafen.ttigraas.procedures.ConditionEqProcedure;
import net.seldafen.ttigraas.procedures.ConditionFireManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionGravityManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionHydraulicPropulsionProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagicJammingProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagicManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagicSenseProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionMolecularManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionPerfectMemoryProcedure;
import net.seldafen.ttigraas.procedures.ConditionSageProcedure;
import net.seldafen.ttigraas.procedures.ConditionShadowStepProcedure;
import net.seldafen.ttigraas.procedures.ConditionSpatialTravelProcedure;
import net.seldafen.ttigraas.procedures.ConditionTeleportationProcedure;
import net.seldafen.ttigraas.procedures.ConditionWaterBladeProcedure;
import net.seldafen.ttigraas.procedures.ConditionWaterCurrentControlProcedure;
import net.seldafen.ttigraas.procedures.ConditionWaterManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionWindManipulationProcedure;
import net.seldafen.ttigraas.procedures.MimicConditionProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEPProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEQProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionPhysicalProcedure;

/**
 * Restricted to the client distribution. The entity and position fields below are assigned only in
 * the constructor, so every draw and click works against the same container data.
 */
@OnlyIn(Dist.CLIENT)
public class ExtraSkillGuiGuiWindow extends ContainerScreen<ExtraSkillGuiGui.GuiContainerMod> {
	private World world;
	/**
	 * The position is copied from the container and is only forwarded in button messages and
	 * handleButtonAction calls. No drawing code reads it.
	 */
	private int x, y, z;
	/**
	 * This is the player whose capability data and skill conditions drive every conditional draw
	 * and click. Each Condition procedure receives it in a one-entry ImmutableMap under the key
	 * "entity".
	 */
	private PlayerEntity entity;

	/**
	 * Pulls world, position and entity out of the container so that the button lambdas and the
	 * draw methods can read them later without going back to the container.
	 */
	public ExtraSkillGuiGuiWindow(ExtraSkillGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 381 and 146 are the width and height the background method uses, both as the draw size
		// of extra_skill_gui.png and in its centering arithmetic. Changing them moves and resizes
		// that first image.
		this.field_146999_f = 381;
		this.field_147000_g = 146;
	}

	/**
	 * This image is drawn first by the background method, at the centered position. Every other
	 * image is bound from a new ResourceLocation on each draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/extra_skill_gui.png");

	/**
	 * Calls func_230446_a_, then the superclass, then func_230459_a_, and only after those runs
	 * the hover checks. Each label is therefore drawn after everything the earlier calls draw.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Every hover test uses strict comparisons on both axes, so edge pixels are left out. With
		// field_147003_i = 100, the Back label shows for mouseX 458 through 476, but not at 457 or
		// 477. This area matches the back arrow image and button at (357, 146), size 20 by 11.
		if (mouseX > this.field_147003_i + 357 && mouseX < this.field_147003_i + 377 && mouseY > this.field_147009_r + 146
				&& mouseY < this.field_147009_r + 157)
			this.func_238652_a_(ms, new StringTextComponent(("Back")), mouseX, mouseY);
		// The three skill-bar labels share x 0 to 124 and differ only in y. Main Skill uses 106,
		// between 2nd Skill at 84 and 3rd Skill at 128. This matches the button layout for ids 1,
		// 2 and 3 in func_231158_b_, not top-to-bottom order.
		if (mouseX > this.field_147003_i + 0 && mouseX < this.field_147003_i + 124 && mouseY > this.field_147009_r + 106
				&& mouseY < this.field_147009_r + 121)
			this.func_238652_a_(ms, new StringTextComponent(("Main Skill")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 0 && mouseX < this.field_147003_i + 124 && mouseY > this.field_147009_r + 84
				&& mouseY < this.field_147009_r + 99)
			this.func_238652_a_(ms, new StringTextComponent(("2nd Skill")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 0 && mouseX < this.field_147003_i + 124 && mouseY > this.field_147009_r + 128
				&& mouseY < this.field_147009_r + 143)
			this.func_238652_a_(ms, new StringTextComponent(("3rd Skill")), mouseX, mouseY);
		// The 28-pixel square matches the skilloff.png image and the id 4 button, both placed at
		// (128, 99).
		if (mouseX > this.field_147003_i + 128 && mouseX < this.field_147003_i + 156 && mouseY > this.field_147009_r + 99
				&& mouseY < this.field_147009_r + 127)
			this.func_238652_a_(ms, new StringTextComponent(("Skill Off")), mouseX, mouseY);
		// From here on, each label covers a 16 by 16 area. None of these tests consults a
		// Condition procedure, so a label still appears over its area while the matching button is
		// not drawn.
		if (mouseX > this.field_147003_i + 181 && mouseX < this.field_147003_i + 197 && mouseY > this.field_147009_r + 3
				&& mouseY < this.field_147009_r + 19)
			this.func_238652_a_(ms, new StringTextComponent(("Water Current Control")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 218 && mouseX < this.field_147003_i + 234 && mouseY > this.field_147009_r + 11
				&& mouseY < this.field_147009_r + 27)
			this.func_238652_a_(ms, new StringTextComponent(("Water Manipulation")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 189 && mouseX < this.field_147003_i + 205 && mouseY > this.field_147009_r + 32
				&& mouseY < this.field_147009_r + 48)
			this.func_238652_a_(ms, new StringTextComponent(("Hydraulic Propulsion")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 218 && mouseX < this.field_147003_i + 234 && mouseY > this.field_147009_r + 45
				&& mouseY < this.field_147009_r + 61)
			this.func_238652_a_(ms, new StringTextComponent(("Water Blade")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 216 && mouseX < this.field_147003_i + 232 && mouseY > this.field_147009_r + 73
				&& mouseY < this.field_147009_r + 89)
			this.func_238652_a_(ms, new StringTextComponent(("Black Flame")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 181 && mouseX < this.field_147003_i + 197 && mouseY > this.field_147009_r + 90
				&& mouseY < this.field_147009_r + 106)
			this.func_238652_a_(ms, new StringTextComponent(("Fire Manipulation")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 178 && mouseX < this.field_147003_i + 194 && mouseY > this.field_147009_r + 136
				&& mouseY < this.field_147009_r + 152)
			this.func_238652_a_(ms, new StringTextComponent(("Shadow Step")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 204 && mouseX < this.field_147003_i + 220 && mouseY > this.field_147009_r + 113
				&& mouseY < this.field_147009_r + 129)
			this.func_238652_a_(ms, new StringTextComponent(("Spatial Travel")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 227 && mouseX < this.field_147003_i + 243 && mouseY > this.field_147009_r + 136
				&& mouseY < this.field_147009_r + 152)
			this.func_238652_a_(ms, new StringTextComponent(("Teleportation")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 310 && mouseX < this.field_147003_i + 326 && mouseY > this.field_147009_r + 37
				&& mouseY < this.field_147009_r + 53)
			this.func_238652_a_(ms, new StringTextComponent(("Magic Manipulation")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 291 && mouseX < this.field_147003_i + 307 && mouseY > this.field_147009_r + 1
				&& mouseY < this.field_147009_r + 17)
			this.func_238652_a_(ms, new StringTextComponent(("Magic Jamming")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 258 && mouseX < this.field_147003_i + 274 && mouseY > this.field_147009_r + 25
				&& mouseY < this.field_147009_r + 41)
			this.func_238652_a_(ms, new StringTextComponent(("Molecular Manipulation")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 331 && mouseX < this.field_147003_i + 347 && mouseY > this.field_147009_r + 70
				&& mouseY < this.field_147009_r + 86)
			this.func_238652_a_(ms, new StringTextComponent(("Black Lightning")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 340 && mouseX < this.field_147003_i + 356 && mouseY > this.field_147009_r + 106
				&& mouseY < this.field_147009_r + 122)
			this.func_238652_a_(ms, new StringTextComponent(("Black Thunder")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 316 && mouseX < this.field_147003_i + 332 && mouseY > this.field_147009_r + 135
				&& mouseY < this.field_147009_r + 151)
			this.func_238652_a_(ms, new StringTextComponent(("Death Storm")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 288 && mouseX < this.field_147003_i + 304 && mouseY > this.field_147009_r + 108
				&& mouseY < this.field_147009_r + 124)
			this.func_238652_a_(ms, new StringTextComponent(("Wind Manipulation")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 245 && mouseX < this.field_147003_i + 261 && mouseY > this.field_147009_r + 57
				&& mouseY < this.field_147009_r + 73)
			this.func_238652_a_(ms, new StringTextComponent(("Earth Manipulation")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 347 && mouseX < this.field_147003_i + 363 && mouseY > this.field_147009_r + 10
				&& mouseY < this.field_147009_r + 26)
			this.func_238652_a_(ms, new StringTextComponent(("Gravity Manipulation")), mouseX, mouseY);
		// Perfect Memory has only an image, drawn in the background method when
		// ConditionPerfectMemoryProcedure holds. No button is created for it in func_231158_b_.
		if (mouseX > this.field_147003_i + 245 && mouseX < this.field_147003_i + 261 && mouseY > this.field_147009_r + 100
				&& mouseY < this.field_147009_r + 116)
			this.func_238652_a_(ms, new StringTextComponent(("Perfect Memory")), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 283 && mouseX < this.field_147003_i + 299 && mouseY > this.field_147009_r + 64
				&& mouseY < this.field_147009_r + 80)
			this.func_238652_a_(ms, new StringTextComponent(("Magic Sense")), mouseX, mouseY);
		// Sage likewise has only an image, shown under ConditionSageProcedure. That image is drawn
		// at x 350, one pixel right of where this label area starts.
		if (mouseX > this.field_147003_i + 349 && mouseX < this.field_147003_i + 365 && mouseY > this.field_147009_r + 44
				&& mouseY < this.field_147009_r + 60)
			this.func_238652_a_(ms, new StringTextComponent(("Sage")), mouseX, mouseY);
	}

	/**
	 * Draws the bound images in order, so each later image covers the earlier ones wherever they
	 * overlap. The four arguments after ms are not read here.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Sets the tint to full white and opaque, then turns on standard blending so that
		// transparent pixels in the images mix with what lies behind them. Blending is switched
		// off again at the end of this method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each image is drawn in two steps: bind the texture, then draw. The draw call uses
		// whatever texture was bound last, so the bind must come first.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// This centers the first image using integer division. For example, with field_230708_k_ =
		// 481, k = (481 - 381) / 2 = 50. With field_230709_l_ = 246, l = (246 - 146) / 2 = 50. An
		// odd difference such as 482 - 381 = 101 also gives 50.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// u and v are 0, and the size is passed again as the texture size, so the whole image is
		// drawn at its own dimensions.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// The 393 by 197 image starts 6 pixels left of and 30 pixels above the offset origin. The
		// blank button at the end of func_231158_b_ uses the same origin.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("ttigraas:textures/extraskillgui.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -30, 0, 0, 393, 197, 393, 197);

		// This is the same image and position as the id 0 button, so the arrow shows here even
		// where the button's own drawing overlaps it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/backarrow.png"));
		this.func_238463_a_(ms, this.field_147003_i + 357, this.field_147009_r + 146, 0, 0, 20, 11, 20, 11);

		// The 59-pixel-tall bar spans y 84 to 143. That covers the three 15-pixel skill-bar
		// buttons at y 84, 106 and 128.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/skillbar.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 84, 0, 0, 124, 59, 124, 59);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/skilloff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 99, 0, 0, 28, 28, 28, 28);

		// Each condition is evaluated once per frame with a freshly built map. Its image is only
		// shown, not clickable.
		if (ConditionPerfectMemoryProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("ttigraas:textures/perfectmemory.png"));
			this.func_238463_a_(ms, this.field_147003_i + 245, this.field_147009_r + 100, 0, 0, 16, 16, 16, 16);
		}
		if (ConditionSageProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/sage.png"));
			this.func_238463_a_(ms, this.field_147003_i + 350, this.field_147009_r + 44, 0, 0, 16, 16, 16, 16);
		}
		// Undoes the enableBlend above so that later drawing does not inherit blending from this
		// screen.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Calls func_71053_j on the player held in field_71439_g of field_230706_i_. Returning
			// true keeps the superclass from also handling key 256. Every other key is passed to
			// the superclass with all three arguments unchanged.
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
	 * Text positions here are passed without adding field_147003_i or field_147009_r, unlike the
	 * hover checks and the button placement. The Magicule, Souls, name, Race and three skill lines
	 * are always drawn; the rest depend on Condition procedures.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each line looks up the capability again and falls back to a new
		// TtigraasModVariables.PlayerVariables when it is absent. A missing capability therefore
		// shows that object's default values instead of throwing. Note that the "Magicule" label
		// prints the mana field.
		this.field_230712_o_.func_238421_b_(ms, ("Magicule: " + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).mana) + ""), (float) 1, (float) 62, -16711681);
		// The "Max Magicule" label prints the magicule field, and only while
		// ConditionMaxMagiculeProcedure holds.
		if (ConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, ("Max Magicule: " + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new TtigraasModVariables.PlayerVariables())).magicule) + ""), (float) 1, (float) 46,
					-10066177);
		}
		if (ConditionEpProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, ("EP: " + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new TtigraasModVariables.PlayerVariables())).EP) + ""), (float) 1, (float) -2, -256);
		}
		// The Physical Point line is gated by ConditionMagiculeProcedure and prints the
		// PhysicalPoint field.
		if (ConditionMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms,
					("Physical Point: " + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint) + ""),
					(float) 1, (float) 30, -65536);
		}
		// This line reads the field EquimentPoint, spelled as declared, under
		// ConditionEqProcedure.
		if (ConditionEqProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms,
					("Equipment Point: " + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint) + ""),
					(float) 1, (float) 14, -1);
		}
		// Souls, the name and Race share y -23 and are spread across the top at x 170, 318 and 2.
		this.field_230712_o_.func_238421_b_(ms, ("Souls: " + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).souls) + ""), (float) 170, (float) -23,
				-16724992);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).Name) + ""), (float) 318, (float) -23, -16777216);
		this.field_230712_o_.func_238421_b_(ms, ("Race: " + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).Race) + ""), (float) 2, (float) -23,
				-13434880);
		// The three skill names sit inside their skill-bar buttons. For example, y 110 falls
		// within the Main Skill button's 106 to 121, y 88 within 84 to 99, and y 132 within 128 to
		// 143.
		this.field_230712_o_.func_238421_b_(ms, ("" + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).Skill1) + ""), (float) 3, (float) 110,
				-65536);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).Skill2) + ""), (float) 3, (float) 88, -26368);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).Skill3) + ""), (float) 3, (float) 132,
				-26368);

		// Each Unknown line reuses the exact coordinates and color of its numeric counterpart and
		// is drawn after it. If both the value condition and the Unknown condition hold, the two
		// strings are drawn on top of each other.
		if (UnknownConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Max Magicule: Unknown", (float) 1, (float) 46, -10066177);
		}
		if (UnknownConditionPhysicalProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Physical Point: Unknown", (float) 1, (float) 30, -65536);
		}
		if (UnknownConditionEQProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: Unknown", (float) 1, (float) 14, -1);
		}
		if (UnknownConditionEPProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			this.field_230712_o_.func_238421_b_(ms, "EP: Unknown", (float) 1, (float) -2, -256);
		}
	}

	/**
	 * Calls the superclass first, then func_197967_a(false) on field_195559_v. This mirrors the
	 * func_197967_a(true) call made when the buttons are built, so the two calls come in pairs.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * The buttons are positioned from field_147003_i and field_147009_r as read after the
	 * superclass call. Their placement follows whatever values those fields hold at that point.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Sets to true the flag that func_231164_f_ later sets back to false.
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0 is the back arrow. Every handler sends the server message before running the same
		// action locally, and both use the same id and stored position.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 357, this.field_147009_r + 146, 20, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/backarrow.png"), 20, 11, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(0, x, y, z));
					ExtraSkillGuiGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Ids 1, 2 and 3 are the Main, 2nd and 3rd skill bars at y 106, 84 and 128. All three
		// share skillbarbutton.png.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 0, this.field_147009_r + 106, 124, 15, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(1, x, y, z));
					ExtraSkillGuiGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new ImageButton(this.field_147003_i + 0, this.field_147009_r + 84, 124, 15, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(2, x, y, z));
					ExtraSkillGuiGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new ImageButton(this.field_147003_i + 0, this.field_147009_r + 128, 124, 15, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(3, x, y, z));
					ExtraSkillGuiGui.handleButtonAction(entity, 3, x, y, z);
				}));
		// Id 4 is the 28 by 28 skill-off button, with no condition attached.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 128, this.field_147009_r + 99, 28, 28, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skilloff.png"), 28, 28, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(4, x, y, z));
					ExtraSkillGuiGui.handleButtonAction(entity, 4, x, y, z);
				}));
		// The conditional skill buttons start here with id 5 and all follow one pattern. The click
		// handler checks the same Condition procedure again, so a press does nothing, neither
		// message nor local action, while the condition is false, even if the button still
		// receives the click.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 181, this.field_147009_r + 3, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/watercurrentcontrol.png"), 16, 16, e -> {
					if (ConditionWaterCurrentControlProcedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(5, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			// The anonymous subclass skips the superclass draw while the condition is false.
			// Whether the button is shown is decided fresh on every frame.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionWaterCurrentControlProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 189, this.field_147009_r + 32, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/hydraulicpropulsionbutton.png"), 16, 16, e -> {
					if (ConditionHydraulicPropulsionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(6, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionHydraulicPropulsionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 218, this.field_147009_r + 45, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/waterblade.png"), 16, 16, e -> {
					if (ConditionWaterBladeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(7, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionWaterBladeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Water Manipulation takes id 8 although it is added after Water Blade (id 7). Ids follow
		// the order the buttons are added here, not the screen layout. handleButtonAction and the
		// server side rely on these exact numbers.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 218, this.field_147009_r + 11, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/watermanipulation.png"), 16, 16, e -> {
					if (ConditionWaterManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(8, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionWaterManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 181, this.field_147009_r + 90, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/firemanipulationbutton.png"), 16, 16, e -> {
					if (ConditionFireManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(9, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionFireManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Black Flame is id 10 and Fire Manipulation id 9. Renumbering either would change which
		// action the server and handleButtonAction perform.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 216, this.field_147009_r + 73, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blackflame.png"), 16, 16, e -> {
					if (ConditionBlackFlameProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(10, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionBlackFlameProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 178, this.field_147009_r + 136, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/shadowstep.png"), 16, 16, e -> {
					if (ConditionShadowStepProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(11, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionShadowStepProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 204, this.field_147009_r + 113, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/spatialtravel.png"), 16, 16, e -> {
					if (ConditionSpatialTravelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(12, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionSpatialTravelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 227, this.field_147009_r + 136, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/teleportation.png"), 16, 16, e -> {
					if (ConditionTeleportationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(13, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 13, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionTeleportationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 245, this.field_147009_r + 57, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/earthmanipulationbutton.png"), 16, 16, e -> {
					if (ConditionEarthManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(14, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 14, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionEarthManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 258, this.field_147009_r + 25, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/molecularmanipulation.png"), 16, 16, e -> {
					if (ConditionMolecularManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(15, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 15, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionMolecularManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 291, this.field_147009_r + 1, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/magicjammingbutton.png"), 16, 16, e -> {
					if (ConditionMagicJammingProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(16, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 16, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionMagicJammingProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 310, this.field_147009_r + 37, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/magicmanipulationbutton.png"), 16, 16, e -> {
					if (ConditionMagicManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(17, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 17, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionMagicManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 283, this.field_147009_r + 64, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/magicsense.png"), 16, 16, e -> {
					if (ConditionMagicSenseProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(18, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 18, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionMagicSenseProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Gravity Manipulation, id 19, is placed at y 9, while its hover label area in the render
		// method starts at y 10.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 347, this.field_147009_r + 9, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/gravitymanipulation.png"), 16, 16, e -> {
					if (ConditionGravityManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(19, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 19, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionGravityManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 331, this.field_147009_r + 70, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blacklightningbutton.png"), 16, 16, e -> {
					if (ConditionBlackLightningProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(20, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 20, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionBlackLightningProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 340, this.field_147009_r + 106, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blackthunder.png"), 16, 16, e -> {
					if (ConditionBlackThunderProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(21, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 21, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionBlackThunderProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 316, this.field_147009_r + 135, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/deathstormbutton.png"), 16, 16, e -> {
					if (ConditionDeathStormProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(22, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 22, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionDeathStormProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Wind Manipulation, id 23, is placed at y 109. Its hover label area starts at y 108.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 288, this.field_147009_r + 109, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/windmanipulationbutton.png"), 16, 16, e -> {
					if (ConditionWindManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(23, x, y, z));
						ExtraSkillGuiGui.handleButtonAction(entity, 23, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionWindManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// This 167 by 20 button sits at the same origin as extraskillgui.png, with a 32 by 32
		// texture size given for blank.png. Its click sends AbilityGuiGui.ButtonPressedMessage
		// with id 8 and calls AbilityGuiGui.handleButtonAction. That id is therefore read by
		// AbilityGuiGui's handling, separate from this screen's Water Manipulation id 8.
		this.func_230480_a_(new ImageButton(this.field_147003_i + -6, this.field_147009_r + -30, 167, 20, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 32, 32, e -> {
					if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(8, x, y, z));
						AbilityGuiGui.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			// The button is drawn only while MimicConditionProcedure holds, the same check its
			// click handler applies.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
