/*
 * Drives the ability panel and the skill pages the way a player would, through the helpers in
 * Screens: each test starts its own server and player, opens the panel with the ability key, then
 * presses buttons by label, texture or index. Results are checked in persistent data, capability
 * variables, chat messages and the open container, and once on the client player. Order matters: a
 * skill button takes effect only after a skill bar has chosen its slot.
 */
package net.seldafen.ttigraas.gui;

import static net.seldafen.ttigraas.gui.Screens.bound;
import static net.seldafen.ttigraas.gui.Screens.press;
import static net.seldafen.ttigraas.gui.Screens.render;
import static net.seldafen.ttigraas.gui.Screens.screen;
import static net.seldafen.ttigraas.gui.Screens.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/** The ability panel and the skill pages: which skill buttons show, and what pressing them does. */
class SkillScreensTest {
	/**
	 * Loads the mods once for the class, before any test builds a server or opens a screen.
	 */
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Returns the newest message as plain text, or an empty string when none was sent, so an
	 * assertion fails with a mismatch rather than an index error.
	 */
	static String lastMessage(ServerPlayerEntity player) {
		List<?> messages = player.standInMessages;
		return messages.isEmpty() ? "" : player.standInMessages.get(messages.size() - 1).getString();
	}

	@Test
	void skillPagesShowOwnedSkillsAndTheirButtonsDoWhatTheyStandFor() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Skilled");
		TtigraasModVariables.PlayerVariables vars = vars(player);
		// These two grants are all the player owns, which is why the checks below expect unique
		// skills and Predator to be drawn but not extra skills or Gluttony.
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), "/advancement grant @s only ttigraas:predator_ad");
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), "/advancement grant @s only ttigraas:great_sage_ad");
		// The ability key opens the panel.
		Screens.openPanel(player);
		assertInstanceOf(AbilityGuiGuiWindow.class, screen());
		// Needed before each bound check, because render clears the bound textures first; without
		// it bound would answer for an earlier screen.
		render();
		assertTrue(bound("uniqueskills"));
		assertFalse(bound("extraskills"));
		press("uniqueskills");
		assertInstanceOf(UniqueSkillGuiGuiWindow.class, screen());
		render();
		assertTrue(bound("predatorbutton"));
		assertFalse(bound("gluttonybutton"));
		// The Main Skill bar, then Predator: Predator goes into slot 1, on the server and on the client.
		press(0);
		press("predatorbutton");
		assertEquals("Predator", player.getPersistentData().func_74779_i("Skill1.0"));
		assertEquals("Predator", vars.Skill1);
		// Checked on the server in two places and on the client player, so a press that reached
		// the server but was not synced back fails here.
		assertEquals("Predator", vars(Minecraft.func_71410_x().field_71439_g).Skill1);
		// The 2nd Skill bar, then Gluttony, which the player does not have: nothing.
		press(1);
		press("gluttonybutton");
		assertEquals("", player.getPersistentData().func_74779_i("Skill2.0"));
		// The second page: Great Sage's auto support is switched off and on, and the player is told.
		press("nextarrow");
		assertInstanceOf(UniqueSkillGui2GuiWindow.class, screen());
		press("greatsagebutton");
		// GS true means auto support is off: the first press sets it and reports disabled, the
		// second clears it and reports enabled.
		assertTrue(player.getPersistentData().func_74767_n("GS"));
		assertEquals("\u00A7e[Great Sage]'s Auto Support is disabled.", lastMessage(player));
		press("greatsagebutton");
		assertFalse(player.getPersistentData().func_74767_n("GS"));
		assertEquals("\u00A7e[Great Sage]'s Auto Support is enabled.", lastMessage(player));
		press("backarrow");
		assertInstanceOf(UniqueSkillGuiGuiWindow.class, screen());
	}

	@Test
	void aButtonWhoseConditionFailsDoesNothingEvenIfItsMessageArrives() {
		ServerPlayerEntity player = new MinecraftServer().joinPlayer("Unskilled");
		Screens.openPanel(player);
		AbilityGuiGuiWindow panel = (AbilityGuiGuiWindow) screen();
		render();
		assertFalse(bound("uniqueskills"));
		// Pressed on the screen, or sent as if by a client that shows it anyway: the panel stays.
		press("uniqueskills");
		press("itrinsicskills");
		TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(5, 0, 0, 0));
		TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(8, 0, 0, 0));
		// The client must still show the very same panel object, and the server's open container
		// must still be the panel's.
		assertEquals(panel, screen());
		assertInstanceOf(AbilityGuiGui.GuiContainerMod.class, player.field_71070_bA);
		// A skill sent for a slot chosen, without the skill: the slot keeps what it had.
		TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(0, 0, 0, 0));
		TtigraasMod.PACKET_HANDLER.sendToServer(new UniqueSkillGuiGui.ButtonPressedMessage(8, 0, 0, 0));
		TtigraasMod.PACKET_HANDLER.sendToServer(new ExtraSkillGuiGui.ButtonPressedMessage(9, 0, 0, 0));
		// Messages from two skill pages follow the slot choice; none may fill slot 1, and SkillNum
		// is expected to read 1 afterwards.
		assertEquals("", player.getPersistentData().func_74779_i("Skill1.0"));
		assertEquals(1, player.getPersistentData().func_74769_h("SkillNum"));
	}

	@Test
	void aSkillGoesOnlyIntoTheSlotChosenBeforeItAndSkillOffSwitchesThatSlotOff() {
		ServerPlayerEntity player = new MinecraftServer().joinPlayer("Slotter");
		TtigraasModVariables.PlayerVariables vars = vars(player);
		// Set on the server's copy and synced before the panel opens, which then offers the extra
		// skills button the test presses.
		vars.ExtraSkill = true;
		vars.FireManipulation = true;
		vars.BlackFlame = true;
		vars.syncPlayerVariables(player);
		Screens.openPanel(player);
		press("extraskills");
		assertInstanceOf(ExtraSkillGuiGuiWindow.class, screen());
		CompoundNBT data = player.getPersistentData();
		press("firemanipulationbutton");
		// A skill pressed before any skill bar lands nowhere.
		assertEquals("", vars.Skill2);
		press(2);
		press("firemanipulationbutton");
		press("blackflame");
		// Bar 2 was chosen once, so FireManipulation fills Skill2 and the Black Flame press after
		// it changes nothing; SkillNum is back at 0.
		assertEquals("FireManipulation", vars.Skill2);
		assertEquals(0, data.func_74769_h("SkillNum"));
		press(2);
		press("skilloff");
		assertEquals("Off", vars.Skill2);
		assertEquals("Off", data.func_74779_i("Skill2.0"));
		press("backarrow");
		assertInstanceOf(AbilityGuiGuiWindow.class, screen());
	}

	@Test
	void intrinsicTogglesFlipOnEachPressAndTellThePlayer() {
		ServerPlayerEntity player = new MinecraftServer().joinPlayer("Regenerator");
		TtigraasModVariables.PlayerVariables vars = vars(player);
		vars.IntrinsicSkill = true;
		vars.EndlessRegeneration = true;
		vars.syncPlayerVariables(player);
		Screens.openPanel(player);
		press("itrinsicskills");
		assertInstanceOf(IntrinsicSkillGuiGuiWindow.class, screen());
		render();
		assertTrue(bound("endlessregeneration"));
		assertFalse(bound("selfregeneration"));
		press("endlessregeneration");
		// Each press flips regenoff; the first message is kept so both texts can be checked
		// together at the end.
		assertTrue(player.getPersistentData().func_74767_n("regenoff"));
		String off = lastMessage(player);
		press("endlessregeneration");
		assertFalse(player.getPersistentData().func_74767_n("regenoff"));
		assertTrue(off.contains("disabled") && lastMessage(player).contains("enabled"), off + " / " + lastMessage(player));
	}
}
