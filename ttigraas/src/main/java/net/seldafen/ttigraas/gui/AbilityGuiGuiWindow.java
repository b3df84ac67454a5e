/*
 * A client-side screen for the ability container that draws layered textures and the player's
 * capability values, and adds nine image buttons that depend on conditions. The constructor copies
 * the world, position and player from the container, and those copies feed every condition
 * procedure and every button message. Drawing runs in three stages: func_230450_a_ lays down the
 * background and "off" icons, func_230451_b_ writes the stat text, and func_230430_a_ adds hover
 * labels. func_231158_b_ registers the buttons, and each one checks its procedure both when drawn
 * and when clicked, then sends its index to the server and runs the same action locally.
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
import net.seldafen.ttigraas.procedures.ConditionEFProcedure;
import net.seldafen.ttigraas.procedures.ConditionEpProcedure;
import net.seldafen.ttigraas.procedures.ConditionEqProcedure;
import net.seldafen.ttigraas.procedures.ConditionExtraSkillProcedure;
import net.seldafen.ttigraas.procedures.ConditionIntrinsicSkillProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.ConditionRAProcedure;
import net.seldafen.ttigraas.procedures.ConditionSaSProcedure;
import net.seldafen.ttigraas.procedures.ConditionStorageProcedure;
import net.seldafen.ttigraas.procedures.ConditionUltimateSkillProcedure;
import net.seldafen.ttigraas.procedures.ConditionUniqueSkillProcedure;
import net.seldafen.ttigraas.procedures.MimicConditionProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEPProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionEQProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionMaxMagiculeProcedure;
import net.seldafen.ttigraas.procedures.UnknownConditionPhysicalProcedure;

@OnlyIn(Dist.CLIENT)
public class AbilityGuiGuiWindow extends ContainerScreen<AbilityGuiGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor; the shown code never reads it again.
	 */
	private World world;
	/**
	 * Container position, copied once and sent unchanged in every ButtonPressedMessage and every
	 * local handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * Player whose capability values are shown and who is the "entity" argument to every condition
	 * procedure.
	 */
	private PlayerEntity entity;

	public AbilityGuiGuiWindow(AbilityGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values (381 by 146) are the size of the blit and the amounts subtracted when
		// centering the background in func_230450_a_.
		this.field_146999_f = 381;
		this.field_147000_g = 146;
	}

	/**
	 * Built once and shared by all instances; the other textures in this class are rebuilt as new
	 * ResourceLocations on every draw call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/ability_gui.png");

	/**
	 * Calls func_230446_a_ and super first and func_230459_a_ after, then checks eight fixed
	 * rectangles, measured from field_147003_i/field_147009_r, against the pointer and passes a
	 * label to func_238652_a_ for each one it falls inside.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The bounds are strict on both sides, so with field_147003_i = 100 the first test holds
		// for mouseX 281 through 359, offsets 181 to 259. Two rectangles can be matched at once
		// only if they overlap, and then both labels are passed.
		if(mouseX>field_147003_i+180&&mouseX<field_147003_i+260&&mouseY>field_147009_r+9&&mouseY<field_147009_r+89)
			this.func_238652_a_(ms, new StringTextComponent("Ultimate Skill: Coming in TTIGRAAS:Reincarnated"), mouseX, mouseY);
		if(mouseX>field_147003_i+310&&mouseX<field_147003_i+358&&mouseY>field_147009_r+100&&mouseY<field_147009_r+148)
			this.func_238652_a_(ms, new StringTextComponent("Unique Skill"), mouseX, mouseY);
		if(mouseX>field_147003_i+305&&mouseX<field_147003_i+341&&mouseY>field_147009_r+24&&mouseY<field_147009_r+60)
			this.func_238652_a_(ms, new StringTextComponent("Extra Skill"), mouseX, mouseY);
		if(mouseX>field_147003_i+230&&mouseX<field_147003_i+262&&mouseY>field_147009_r+113&&mouseY<field_147009_r+145)
			this.func_238652_a_(ms, new StringTextComponent("Intrinsic Skill"), mouseX, mouseY);
		// This box and the three after it cover the inside of the Forging Table, Synthesis And
		// Separation, Reinforced Anvil and Spatial Storage icon areas. Those are the same offsets
		// where func_230450_a_ draws the "off" icons and where the matching buttons sit.
		if(mouseX>field_147003_i+4&&mouseX<field_147003_i+36&&mouseY>field_147009_r+82&&mouseY<field_147009_r+114)
			this.func_238652_a_(ms, new StringTextComponent("Forging Table"), mouseX, mouseY);
		if(mouseX>field_147003_i+43&&mouseX<field_147003_i+79&&mouseY>field_147009_r+109&&mouseY<field_147009_r+142)
			this.func_238652_a_(ms, new StringTextComponent("Synthesis And Separation"), mouseX, mouseY);
		if(mouseX>field_147003_i+87&&mouseX<field_147003_i+119&&mouseY>field_147009_r+83&&mouseY<field_147009_r+109)
			this.func_238652_a_(ms, new StringTextComponent("Reinforced Anvil"), mouseX, mouseY);
		if(mouseX>field_147003_i+118&&mouseX<field_147003_i+150&&mouseY>field_147009_r+111&&mouseY<field_147009_r+143)
			this.func_238652_a_(ms, new StringTextComponent("Spatial Storage"), mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour multiplier to white and turns on standard alpha blending so the
		// textures draw with their own colours and transparency. Blending is turned off again at
		// the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the 381x146 base texture. For example, with field_230708_k_ = 480 and
		// field_230709_l_ = 270, k = 99/2 = 49 and l = 124/2 = 62 in integer division, so odd
		// leftovers round down.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The second layer is 393x197 and is placed 6 left of and 30 above
		// field_147003_i/field_147009_r. That makes it 12 wider and 51 taller than the base size
		// set in the constructor.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/abilitygui.png"));
		this.func_238463_a_(ms, this.field_147003_i-6, this.field_147009_r-30, 0, 0, 393, 197, 393, 197);
		// The four "off" icons use the exact positions and sizes of the Forging Table, SaS,
		// Reinforced Anvil and Spatial Storage buttons. When a button's condition fails, it draws
		// nothing and only the icon shows in that spot.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/forgingtableoff.png"));
		this.func_238463_a_(ms, this.field_147003_i+4, this.field_147009_r+82, 0, 0, 32, 32, 32, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/sasoff.png"));
		this.func_238463_a_(ms, this.field_147003_i+43, this.field_147009_r+109, 0, 0, 36, 33, 36, 33);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/reinforcedanviloff.png"));
		this.func_238463_a_(ms, this.field_147003_i+87, this.field_147009_r+83, 0, 0, 32, 26, 32, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ttigraas:textures/spatialstorageoff.png"));
		this.func_238463_a_(ms, this.field_147003_i+118, this.field_147009_r+111, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player's func_71053_j and returns true, so
		// super never sees it. Every other key is passed to super.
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
	 * Each line asks the capability again, and orElse builds a fresh default PlayerVariables each
	 * time, used only when the capability is absent. In that case the defaults are shown.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Magicule: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana,1, 62, -16711681);
		// Max Magicule, EP, Physical Point and Equipment Point are each drawn only when their
		// condition procedure returns true. Physical Point is gated by ConditionMagiculeProcedure.
		if(ConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Max Magicule: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule,1, 46, -10066177);
		if(ConditionEpProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "EP: " +(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP, 1, -2, -256);
		if(ConditionMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Physical Point: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint,1, 30, -65536);
		if(ConditionEqProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint,1, 14, -1);
		// Souls, Name and Race are drawn whatever the conditions. The empty-string prefix only
		// turns Name into a String for drawing, and the y of -23 puts these three lines above the
		// others.
		this.field_230712_o_.func_238421_b_(ms, "Souls: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).souls,170, -23, -16724992);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Name, 318, -23, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Race: " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race, 2, -23, -13434880);
		// The "Unknown" lines reuse the x, y and colour of the matching value lines and are drawn
		// after them. If a value condition and its Unknown condition are both true, the two
		// strings overlap at the same spot.
		if(UnknownConditionMaxMagiculeProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Max Magicule: Unknown", 1, 46, -10066177);
		if(UnknownConditionPhysicalProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Physical Point: Unknown", 1, 30, -65536);
		if(UnknownConditionEQProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Equipment Point: Unknown", 1, 14, -1);
		if(UnknownConditionEPProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "EP: Unknown", 1, -2, -256);

	}

	/**
	 * Resets the func_197967_a flag to false after super. It is the counterpart of the
	 * func_197967_a(true) call in func_231158_b_.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs after super, so field_147003_i/field_147009_r already hold their current values when
	 * the button positions are computed from them. Button indices 0 to 8 are what the server
	 * receives to pick an action.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The arguments give the position, a 32x32 size, the texture and a 32x32 texture size. The
		// anonymous subclass only changes drawing, so the button stays registered even when
		// hidden.
		this.func_230480_a_(new ImageButton(this.field_147003_i+118, this.field_147009_r+111, 32, 32, 0, 0, 0, new ResourceLocation("ttigraas:textures/spatialstorage.png"), 32, 32, e -> {
			// The condition is checked again on click, separately from the draw check. A button
			// that was shown can therefore still do nothing if the procedure returns false by the
			// time it is clicked.
			if (ConditionStorageProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// Sends index 0 and the stored position to the server, then runs the same
				// handleButtonAction on this side with the same arguments.
				TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(0, x, y, z));
				AbilityGuiGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Drawing happens only while ConditionStorageProcedure holds. When it fails, the
				// "off" icon from func_230450_a_ stays visible underneath.
				if (ConditionStorageProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Same pattern as above with index 1; its 32x26 size matches the Reinforced Anvil icon.
		this.func_230480_a_(new ImageButton(this.field_147003_i+87, this.field_147009_r+83, 32, 26, 0, 0, 0, new ResourceLocation("ttigraas:textures/reinforcedanvil.png"), 32, 26, e -> {
			if (ConditionRAProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(1, x, y, z));
				AbilityGuiGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionRAProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i+43, this.field_147009_r+109, 36, 33, 0, 0, 0, new ResourceLocation("ttigraas:textures/sasbutton.png"), 36, 33, e -> {
			if (ConditionSaSProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(2, x, y, z));
				AbilityGuiGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionSaSProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i+4, this.field_147009_r+82, 32, 32, 0, 0, 0, new ResourceLocation("ttigraas:textures/forgingtable.png"), 32, 32, e -> {
			if (ConditionEFProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(3, x, y, z));
				AbilityGuiGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionEFProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 4, an 80x80 button at +181,+10. Its hover box in func_230430_a_ spans offsets 181
		// to 259 horizontally.
		this.func_230480_a_(new ImageButton(this.field_147003_i+181, this.field_147009_r+10, 80, 80, 0, 0, 0, new ResourceLocation("ttigraas:textures/ultimateskills.png"), 80, 80, e -> {
			if (ConditionUltimateSkillProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(4, x, y, z));
				AbilityGuiGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionUltimateSkillProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i+311, this.field_147009_r+102, 48, 48, 0, 0, 0, new ResourceLocation("ttigraas:textures/uniqueskills.png"), 48, 48, e -> {
			if (ConditionUniqueSkillProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(5, x, y, z));
				AbilityGuiGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionUniqueSkillProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i+306, this.field_147009_r+25, 36, 36, 0, 0, 0, new ResourceLocation("ttigraas:textures/extraskills.png"), 36, 36, e -> {
			if (ConditionExtraSkillProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(6, x, y, z));
				AbilityGuiGui.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionExtraSkillProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new ImageButton(this.field_147003_i+231, this.field_147009_r+114, 32, 32, 0, 0, 0, new ResourceLocation("ttigraas:textures/itrinsicskills.png"), 32, 32, e -> {
			if (ConditionIntrinsicSkillProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(7, x, y, z));
				AbilityGuiGui.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ConditionIntrinsicSkillProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 8 covers a 167x20 strip over the top-left of the 393x197 layer, from offsets -6 to
		// 160 across and -30 to -11 down. It uses blank.png with a declared 32x32 texture size.
		this.func_230480_a_(new ImageButton(this.field_147003_i-6, this.field_147009_r-30, 167, 20, 0, 0, 0, new ResourceLocation("ttigraas:textures/blank.png"), 32, 32, e -> {
			if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(8, x, y, z));
				AbilityGuiGui.handleButtonAction(entity, 8, x, y, z);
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
