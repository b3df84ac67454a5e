/*
 * Draws a client-side skill panel for one player: a stack of background textures, text rows read
 * from the player's capability variables, a set of skill image buttons, and hover labels.
 * func_231158_b_ builds all the buttons once the superclass has set up the screen. Most skill
 * buttons are drawn and act only while a matching condition procedure returns true for the stored
 * entity. A press sends a ButtonPressedMessage with a numeric id and the stored x, y and z to the
 * server, and runs IntrinsicSkillGuiGui.handleButtonAction on the client with the same values.
 * Conditions and variables are read again on every frame, so the panel follows changes without
 * being reopened.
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
import net.seldafen.ttigraas.procedures.ConditionAaDProcedure;
import net.seldafen.ttigraas.procedures.ConditionBodyArmorProcedure;
import net.seldafen.ttigraas.procedures.ConditionCombustionProcedure;
import net.seldafen.ttigraas.procedures.ConditionEndlessRegenerationProcedure;
import net.seldafen.ttigraas.procedures.ConditionEpProcedure;
import net.seldafen.ttigraas.procedures.ConditionEqProcedure;
import net.seldafen.ttigraas.procedures.ConditionFireBreathProcedure;
import net.seldafen.ttigraas.procedures.ConditionHeatSenseProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionNoxiousBreathProcedure;
import net.seldafen.ttigraas.procedures.ConditionParalyzingBreathProcedure;
import net.seldafen.ttigraas.procedures.ConditionRangedBarrierProcedure;
import net.seldafen.ttigraas.procedures.ConditionSelfRegenerationProcedure;
import net.seldafen.ttigraas.procedures.ConditionThreadManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionThunderBreathProcedure;
import net.seldafen.ttigraas.procedures.ConditionUltrasonicWaveProcedure;
import net.seldafen.ttigraas.procedures.ConditionUltraspeedRegenerationProcedure;
import net.seldafen.ttigraas.procedures.ConditionVampirismProcedure;
import net.seldafen.ttigraas.procedures.FireSprintConditionProcedure;
import net.seldafen.ttigraas.procedures.MimicConditionProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEPProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEQProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionPhysicalProcedure;

/**
 * Client-only screen for IntrinsicSkillGuiGui.GuiContainerMod; the constructor copies the
 * container's world, position and player into its own fields.
 */
@OnlyIn(Dist.CLIENT)
public class IntrinsicSkillGuiGuiWindow extends ContainerScreen<IntrinsicSkillGuiGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position taken from the container, passed unchanged as the last three arguments of
	 * every ButtonPressedMessage and handleButtonAction call below.
	 */
	private int x, y, z;
	/**
	 * Player whose capability variables are displayed; it goes under the key "entity" to every
	 * condition procedure and also to handleButtonAction.
	 */
	private PlayerEntity entity;
	public IntrinsicSkillGuiGuiWindow(IntrinsicSkillGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 381 by 146. func_230450_a_ centres the main texture from these two values,
		// but the hard-coded offsets used for buttons, labels and hover zones do not scale with
		// them, so changing the size means moving those offsets by hand.
		this.field_146999_f = 381;
		this.field_147000_g = 146;
	}

	/**
	 * Main panel image; it is drawn with the region size equal to the declared texture size, so
	 * the whole file maps onto the 381 by 146 area.
	 */
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/intrinsic_skill_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: func_230446_a_ runs before super so whatever it draws lies beneath
		// the panel, super then draws the rest, func_230459_a_ follows, and the skill labels below
		// come last so they sit on top of everything.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Each check is an exclusive rectangle measured from field_147003_i and field_147009_r.
		// With bounds 183 and 189, only mouseX offsets 184 to 188 count, so the left column of the
		// 6-pixel button at 183 shows no label. Labels do not test any skill condition, so they
		// also appear over buttons that are currently not drawn.
		if (mouseX > this.field_147003_i + 183 && mouseX < this.field_147003_i + 189 && mouseY > this.field_147009_r + 17 && mouseY < this.field_147009_r + 25)
			this.func_238652_a_(ms, new StringTextComponent("Self Regeneration"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 207 && mouseX < this.field_147003_i + 219 && mouseY > this.field_147009_r + 4 && mouseY < this.field_147009_r + 16)
			this.func_238652_a_(ms, new StringTextComponent("Ultraspeed Regeneration"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 228 && mouseX < this.field_147003_i + 244 && mouseY > this.field_147009_r + 21 && mouseY < this.field_147009_r + 37)
			this.func_238652_a_(ms, new StringTextComponent("Endless Regeneration"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 197 && mouseX < this.field_147003_i + 213 && mouseY > this.field_147009_r + 53 && mouseY < this.field_147009_r + 69)
			this.func_238652_a_(ms, new StringTextComponent("Absorb And Dissolve"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 265 && mouseX < this.field_147003_i + 281 && mouseY > this.field_147009_r + 44 && mouseY < this.field_147009_r + 60)
			this.func_238652_a_(ms, new StringTextComponent("Thread Manipulation"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 187 && mouseX < this.field_147003_i + 203 && mouseY > this.field_147009_r + 101 && mouseY < this.field_147009_r + 117)
			this.func_238652_a_(ms, new StringTextComponent("Ranged Barrier"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 214 && mouseX < this.field_147003_i + 226 && mouseY > this.field_147009_r + 131 && mouseY < this.field_147009_r + 145)
			this.func_238652_a_(ms, new StringTextComponent("Combustion"), mouseX, mouseY);
		// This zone, 232 to 240 across and 102 to 114 down, is the footprint of the 8 by 12
		// combustion_on button with id 7.
		if (mouseX > this.field_147003_i + 232 && mouseX < this.field_147003_i + 240 && mouseY > this.field_147009_r + 102 && mouseY < this.field_147009_r + 114)
			this.func_238652_a_(ms, new StringTextComponent("Combustion: Fire Sprint"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 279 && mouseX < this.field_147003_i + 295 && mouseY > this.field_147009_r + 136 && mouseY < this.field_147009_r + 152)
			this.func_238652_a_(ms, new StringTextComponent("Thunder Breath"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 261 && mouseX < this.field_147003_i + 277 && mouseY > this.field_147009_r + 94 && mouseY < this.field_147009_r + 110)
			this.func_238652_a_(ms, new StringTextComponent("Fire Breath"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 327 && mouseX < this.field_147003_i + 341 && mouseY > this.field_147009_r + 138 && mouseY < this.field_147009_r + 147)
			this.func_238652_a_(ms, new StringTextComponent("Vampirism"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 347 && mouseX < this.field_147003_i + 363 && mouseY > this.field_147009_r + 97 && mouseY < this.field_147009_r + 109)
			this.func_238652_a_(ms, new StringTextComponent("Utrasonic Wave"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 304 && mouseX < this.field_147003_i + 318 && mouseY > this.field_147009_r + 66 && mouseY < this.field_147009_r + 82)
			this.func_238652_a_(ms, new StringTextComponent("Body Armor"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 310 && mouseX < this.field_147003_i + 326 && mouseY > this.field_147009_r + 22 && mouseY < this.field_147009_r + 36)
			this.func_238652_a_(ms, new StringTextComponent("Paralyzing Breath"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 342 && mouseX < this.field_147003_i + 358 && mouseY > this.field_147009_r + 47 && mouseY < this.field_147009_r + 61)
			this.func_238652_a_(ms, new StringTextComponent("Noxious Breath"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 354 && mouseX < this.field_147003_i + 370 && mouseY > this.field_147009_r + 9 && mouseY < this.field_147009_r + 25)
			this.func_238652_a_(ms, new StringTextComponent("Heat Sense"), mouseX, mouseY);
		// The back zone reaches 157, past the panel height of 146, because the arrow is placed
		// below the main texture.
		if (mouseX > this.field_147003_i + 357 && mouseX < this.field_147003_i + 377 && mouseY > this.field_147009_r + 146 && mouseY < this.field_147009_r + 157)
			this.func_238652_a_(ms, new StringTextComponent("Back"), mouseX, mouseY);
		// The three skill bar zones share x 0 to 124 and stack at 84, 106 and 128, each 15 high.
		// The middle one is labelled as the main skill and matches button id 17; the top and
		// bottom ones match ids 18 and 19.
		if (mouseX > this.field_147003_i + 0 && mouseX < this.field_147003_i + 124 && mouseY > this.field_147009_r + 106 && mouseY < this.field_147009_r + 121)
			this.func_238652_a_(ms, new StringTextComponent("Main Skill"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 0 && mouseX < this.field_147003_i + 124 && mouseY > this.field_147009_r + 84 && mouseY < this.field_147009_r + 99)
			this.func_238652_a_(ms, new StringTextComponent("2nd Skill"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 0 && mouseX < this.field_147003_i + 124 && mouseY > this.field_147009_r + 128 && mouseY < this.field_147009_r + 143)
			this.func_238652_a_(ms, new StringTextComponent("3rd Skill"), mouseX, mouseY);
		if (mouseX > this.field_147003_i + 128 && mouseX < this.field_147003_i + 156 && mouseY > this.field_147009_r + 99 && mouseY < this.field_147009_r + 127)
			this.func_238652_a_(ms, new StringTextComponent("Skill Off"), mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the draw colour to opaque white so no earlier tint carries into these textures,
		// and enables blending for their alpha; blending is switched off again at the end of this
		// method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each func_238463_a_ call draws from whichever texture was bound last, which is why every
		// draw below is preceded by its own bind.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring uses integer division: with field_230708_k_ at 480, (480 - 381) / 2 gives 49,
		// leaving 50 pixels on the right, so an odd leftover goes to the right side.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// This overlay is 393 by 197 and starts 6 left of and 30 above the panel corner, so it
		// overhangs 6 pixels on the right (393 - 381 - 6) and 21 below (197 - 146 - 30). The top
		// band is where the text at y -23 and the wide button at -30 sit.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/intrinsicgui.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 30, 0, 0, 393, 197, 393, 197);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/backarrow.png"));
		// The arrow starts at offset 146, exactly the panel height, so it lies on the part of the
		// overlay that extends below the main texture.
		this.func_238463_a_(ms, this.field_147003_i + 357, this.field_147009_r + 146, 0, 0, 20, 11, 20, 11);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/skillbar.png"));
		// The 124 by 59 bar image covers offsets 84 to 143, behind the three 15-pixel bar buttons
		// at 84, 106 and 128.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 84, 0, 0, 124, 59, 124, 59);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/skilloff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 99, 0, 0, 28, 28, 28, 28);
		// The lit image is drawn only while FireSprintConditionProcedure holds. Its 16 by 16
		// square at 228, 101 encloses the 8 by 12 combustion_on button at 232, 102, so the two
		// share a spot.
		if (FireSprintConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/firesprint_on.png"));
			this.func_238463_a_(ms, this.field_147003_i + 228, this.field_147009_r + 101, 0, 0, 16, 16, 16, 16);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Calls func_71053_j on the client's player and returns true, so super never also
			// handles escape; any other key falls through to super.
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
		// Label positions here are relative to the panel corner, so negative y values such as -2
		// and -23 fall in the overlay band above it. Each row calls getCapability afresh, and
		// orElse supplies a new PlayerVariables, so an entity without the capability shows that
		// object's default values rather than failing. This row shows the mana field and is always
		// drawn.
		this.field_230712_o_.func_238421_b_(ms, "Magicule: "
				+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana
				+ "", (float) 1, (float) 62, -16711681);
		// The numeric rows are spaced 16 pixels apart: EP at -2, Equipment Point at 14, Physical
		// Point at 30, Max Magicule at 46 and Magicule at 62. Max Magicule shows the magicule
		// field only while its condition holds.
		if (ConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Max Magicule: "
					+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule
					+ "", (float) 1, (float) 46, -10066177);
		if (ConditionEpProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					"EP: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP + "",
					(float) 1, (float) -2, -256);
		// The Physical Point row is gated by ConditionMagiculeProcedure, not by a procedure
		// carrying its own name.
		if (ConditionMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Physical Point: "
					+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint
					+ "", (float) 1, (float) 30, -65536);
		if (ConditionEqProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: "
					+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint
					+ "", (float) 1, (float) 14, -1);
		// Souls, Name and Race share y -23 in the top band, at x 170, 318 and 2, and none of them
		// is gated by a condition.
		this.field_230712_o_.func_238421_b_(ms,
				"Souls: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).souls + "",
				(float) 170, (float) -23, -16724992);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Name + "",
				(float) 318, (float) -23, -16777216);
		this.field_230712_o_.func_238421_b_(ms,
				"Race: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race + "",
				(float) 2, (float) -23, -13434880);
		// Skill1, Skill2 and Skill3 are drawn at y 110, 88 and 132, each 4 pixels below the top of
		// the bar button at 106, 84 or 128, so each name sits inside one of the bars.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Skill1 + "",
				(float) 3, (float) 110, -65536);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Skill2 + "",
				(float) 3, (float) 88, -26368);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Skill3 + "",
				(float) 3, (float) 132, -26368);
		// The Unknown rows reuse the exact positions and colours of Max Magicule, Physical Point,
		// Equipment Point and EP. If both the normal condition and the Unknown condition hold for
		// a row, both strings are drawn over each other, so the procedures alone decide what
		// appears there.
		if (UnknownConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Max Magicule: Unknown", (float) 1, (float) 46, -10066177);
		if (UnknownConditionPhysicalProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Physical Point: Unknown", (float) 1, (float) 30, -65536);
		if (UnknownConditionEQProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: Unknown", (float) 1, (float) 14, -1);
		if (UnknownConditionEPProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "EP: Unknown", (float) 1, (float) -2, -256);
	}

	@Override
	public void func_231164_f_() {
		// Turns off again the func_197967_a setting that func_231158_b_ turned on, so it does not
		// stay on once this screen is gone.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// super must run first, because every button below adds its offset to field_147003_i and
		// field_147009_r, which the superclass sets up during this call.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Skill buttons are only drawn and usable while their condition holds
		this.func_230480_a_(new ImageButton(this.field_147003_i + 183, this.field_147009_r + 17, 6, 8, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/selfregeneration.png"), 6, 8, e -> {
					if (ConditionSelfRegenerationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						// The same id goes to the server in the message and runs locally through
						// handleButtonAction straight away, so the press acts on both sides.
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(0, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionSelfRegenerationProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 207, this.field_147009_r + 4, 12, 12, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/ultraspeedregeneration.png"), 12, 12, e -> {
					if (ConditionUltraspeedRegenerationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(1, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionUltraspeedRegenerationProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 228, this.field_147009_r + 21, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/endlessregeneration.png"), 16, 16, e -> {
					if (ConditionEndlessRegenerationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(2, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionEndlessRegenerationProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 197, this.field_147009_r + 52, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/absorb_and_dissolve.png"), 16, 16, e -> {
					if (ConditionAaDProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(3, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionAaDProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 265, this.field_147009_r + 44, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/thread_manipulation.png"), 16, 16, e -> {
					if (ConditionThreadManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(4, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionThreadManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 187, this.field_147009_r + 101, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/ranged_barrier.png"), 16, 16, e -> {
					if (ConditionRangedBarrierProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(5, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionRangedBarrierProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Ids 6 and 7 are both gated by ConditionCombustionProcedure.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 214, this.field_147009_r + 131, 12, 14, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/combustion.png"), 12, 14, e -> {
					if (ConditionCombustionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(6, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionCombustionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 7 is the small combustion_on button that sits inside the Fire Sprint square drawn in
		// func_230450_a_.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 232, this.field_147009_r + 102, 8, 12, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/combustion_on.png"), 8, 12, e -> {
					if (ConditionCombustionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(7, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionCombustionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Ids rise by one in the order the buttons are added. From 8 to 15 each skill pairs its id
		// with its own condition procedure, checked both when drawing and when pressed.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 279, this.field_147009_r + 135, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/thunder_breath.png"), 16, 16, e -> {
					if (ConditionThunderBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(8, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionThunderBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 261, this.field_147009_r + 94, 16, 14, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/fire_breath.png"), 16, 14, e -> {
					if (ConditionFireBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(9, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionFireBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 327, this.field_147009_r + 139, 14, 9, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/vampirism.png"), 14, 9, e -> {
					if (ConditionVampirismProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(10, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionVampirismProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 347, this.field_147009_r + 95, 16, 12, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/ultrasonic_wave.png"), 16, 12, e -> {
					if (ConditionUltrasonicWaveProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(11, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionUltrasonicWaveProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 304, this.field_147009_r + 66, 14, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/body_armor.png"), 14, 16, e -> {
					if (ConditionBodyArmorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(12, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionBodyArmorProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 311, this.field_147009_r + 22, 16, 14, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/paralyzing_breath.png"), 16, 14, e -> {
					if (ConditionParalyzingBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(13, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 13, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionParalyzingBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 342, this.field_147009_r + 47, 16, 14, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/noxious_breath.png"), 16, 14, e -> {
					if (ConditionNoxiousBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(14, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 14, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionNoxiousBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i + 354, this.field_147009_r + 9, 16, 16, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/heat_sense.png"), 16, 16, e -> {
					if (ConditionHeatSenseProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(15, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 15, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionHeatSenseProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Ids 16 to 20 carry no condition: the back arrow, the three skill bars and skill off are
		// always drawn and always send their id.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 357, this.field_147009_r + 146, 20, 11, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/backarrow.png"), 20, 11, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(16, x, y, z));
					IntrinsicSkillGuiGui.handleButtonAction(entity, 16, x, y, z);
				}));
		// The bar at 106 sends 17, the bar at 84 sends 18 and the bar at 128 sends 19, lining up
		// with the Skill1, Skill2 and Skill3 text rows.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 0, this.field_147009_r + 106, 124, 15, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(17, x, y, z));
					IntrinsicSkillGuiGui.handleButtonAction(entity, 17, x, y, z);
				}));
		this.func_230480_a_(new ImageButton(this.field_147003_i + 0, this.field_147009_r + 84, 124, 15, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(18, x, y, z));
					IntrinsicSkillGuiGui.handleButtonAction(entity, 18, x, y, z);
				}));
		this.func_230480_a_(new ImageButton(this.field_147003_i + 0, this.field_147009_r + 128, 124, 15, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skillbarbutton.png"), 124, 15, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(19, x, y, z));
					IntrinsicSkillGuiGui.handleButtonAction(entity, 19, x, y, z);
				}));
		// This 28 by 28 square at 128, 99 is the same place where func_230450_a_ draws
		// skilloff.png, so that image sits both under and as the button.
		this.func_230480_a_(new ImageButton(this.field_147003_i + 128, this.field_147009_r + 99, 28, 28, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/skilloff.png"), 28, 28, e -> {
					TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(20, x, y, z));
					IntrinsicSkillGuiGui.handleButtonAction(entity, 20, x, y, z);
				}));
		// This is the widest button, 167 by 20 from offset -6, -30, covering x -6 to 161 and y -30
		// to -10 of the top band. That area holds the Race label at 2, -23 but not Souls at 170.
		// MimicConditionProcedure gates both its drawing and its id 21 press.
		this.func_230480_a_(new ImageButton(this.field_147003_i - 6, this.field_147009_r - 30, 167, 20, 0, 0, 0,
				new ResourceLocation("ttigraas:textures/blank.png"), 32, 32, e -> {
					if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						TtigraasMod.PACKET_HANDLER.sendToServer(new IntrinsicSkillGuiGui.ButtonPressedMessage(21, x, y, z));
						IntrinsicSkillGuiGui.handleButtonAction(entity, 21, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
