/*
 * Drives the mod's key bindings as a player would. join() gives each test a fresh MinecraftServer
 * and player, binds SimpleChannel to that player so what the client sends is handled for it, and
 * leave() unbinds it. key() fetches a binding by its key.ttigraas name, panel() and buttons() open
 * the ability screens and click image buttons found by texture, and last() reads the newest chat
 * message. Results are read back from two per-player stores, the capability fields in vars and the
 * persistent NBT in data. The last test calls the item methods directly instead of pressing keys.
 */
package net.seldafen.ttigraas.keybind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.gui.RaceRandomChanceGui;
import net.seldafen.ttigraas.item.HipokteEnergyDrinkItem;
import net.seldafen.ttigraas.item.MediumHealItem;
import net.seldafen.ttigraas.item.RaceRerollScrollItem;
import net.seldafen.ttigraas.item.SkillRerollScrollItem;
import net.seldafen.ttigraas.potion.SpiritFusionPotionEffect;
import net.seldafen.ttigraas.potion.WaitingPotionEffect;

/** The keys that the mod binds, pressed on the client and handled on the server, and the scrolls and drinks used. */
class KeyBindingsTest {
	/**
	 * Rebuilt by join() before each test, so no test sees another's server, player or variables.
	 */
	MinecraftServer server;
	ServerPlayerEntity player;
	TtigraasModVariables.PlayerVariables vars;
	CompoundNBT data;

	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	@BeforeEach
	void join() {
		server = new MinecraftServer();
		// The advancement commands in the first test target this name, so the two must match.
		player = server.joinPlayer("Keys");
		SimpleChannel.setLocalPlayer(player);
		Minecraft.func_71410_x().func_147108_a(null);
		// If the capability were absent, vars would be null and each test would fail on its first
		// use of it.
		vars = player.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		data = player.getPersistentData();
	}

	@AfterEach
	void leave() {
		SimpleChannel.setLocalPlayer(null);
	}

	static KeyBinding key(String name) {
		return ClientRegistry.getKeyBinding("key.ttigraas." + name);
	}

	static String last(ServerPlayerEntity player) {
		// Reads the most recent message; with no messages the index is -1 and get throws.
		return player.standInMessages.get(player.standInMessages.size() - 1).getString();
	}

	/** The shown screen's buttons whose texture is textures/<name>.png, in the screen's order. */
	static List<Button> buttons(String name) {
		// Walks the widgets of the screen now shown and keeps only image buttons whose texture
		// path matches exactly, in widget order. get(0) and get(1) therefore pick by screen
		// position, and an empty result makes the caller's get throw.
		List<Button> found = new ArrayList<>();
		for (Widget widget : Minecraft.func_71410_x().field_71462_r.getButtons())
			if (widget instanceof ImageButton && ((ImageButton) widget).getTexture().toString().equals("ttigraas:textures/" + name + ".png"))
				found.add((Button) widget);
		return found;
	}

	/** Opens the ability panel with its key and presses its page button. */
	void panel(String page) {
		Minecraft.func_71410_x().func_147108_a(null);
		key("ability_gui").standInPress();
		buttons(page).get(0).func_230930_b_();
	}

	@Test
	void theSkillKeyUsesHoldsAndEndsTheSkillOfTheActiveSlot() {
		// Grants each skill's advancement by command so the skill screens offer these skills.
		for (String skill : new String[] { "thread_manipulation_ad", "heat_sense_ad", "gluttony_ad", "great_sage_ad", "manufacturer_ad", "the_potential_hero" })
			server.func_195571_aL().func_197059_a(player.func_195051_bN(), "/advancement grant Keys only ttigraas:" + skill);
		// On the skill screens: slot 1 off, Thread Manipulation into slot 2, Heat Sense into slot 3.
		panel("itrinsicskills");
		// Each skillbarbutton index selects a bar slot (0 for slot 1), and the next button clicked
		// fills it: slot 1 off, slot 2 Thread Manipulation, slot 3 Heat Sense.
		buttons("skillbarbutton").get(0).func_230930_b_();
		buttons("skilloff").get(0).func_230930_b_();
		buttons("skillbarbutton").get(1).func_230930_b_();
		buttons("thread_manipulation").get(0).func_230930_b_();
		buttons("skillbarbutton").get(2).func_230930_b_();
		buttons("heat_sense").get(0).func_230930_b_();
		Minecraft.func_71410_x().func_147108_a(null);
		// A round 2000 lets each skill's cost be read off as a difference.
		vars.mana = 2000;
		// Slot 1 off: nothing is charged.
		key("skill_active").standInPress();
		key("skill_active").standInRelease();
		assertEquals(2000, vars.mana);
		// Rotated into slot 1: a SkillActiveWork2 skill, then a SkillActiveWork4 skill.
		key("skill_cycle_right").standInPress();
		key("skill_active").standInPress();
		assertEquals(1900, vars.mana);
		key("skill_cycle_right").standInPress();
		key("skill_active").standInPress();
		assertEquals(1880, vars.mana);
		assertTrue(last(player).contains("[Heat Sense]"), last(player));
		// Gluttony into slot 1, and its modes on to Spirit Fusing; holding the key takes 1000 mana once, while the effect lasts.
		panel("uniqueskills");
		buttons("skillbarbutton").get(0).func_230930_b_();
		buttons("gluttonybutton").get(0).func_230930_b_();
		Minecraft.func_71410_x().func_147108_a(null);
		// Each of the four mode presses comes after 11 server ticks. Four presses step Gluttony's
		// mode on to Spirit Fusing.
		for (int i = 0; i < 4; i++) {
			server.tick(11);
			key("skill_change_mode").standInPress();
		}
		assertEquals("Spirit Fusing", data.func_74779_i("Skill1.0"));
		vars.mana = 2000;
		// Two repeats and a release charge 1000 only once (2000 to 1000), and SkillActivating
		// stays set while the effect lasts.
		key("skill_active").standInRepeat();
		key("skill_active").standInRepeat();
		key("skill_active").standInRelease();
		assertTrue(player.func_70644_a(SpiritFusionPotionEffect.potion));
		assertEquals(1000, vars.mana);
		assertTrue(data.func_74767_n("SkillActivating"));
	}

	@Test
	void theCycleKeysStepTheSlotsAndTheModeKeyChangesTheMode() {
		// Trace with slots Sloth, Gluttony, WaterBlade: right gives Gluttony, WaterBlade, Sloth;
		// left twice gives WaterBlade, Sloth, Gluttony; right again gives Sloth, Gluttony,
		// WaterBlade. Slot 1 is read from NBT and the other slots from vars, so the cycle has to
		// update both stores.
		data.func_74778_a("Skill1.0", "Sloth");
		data.func_74778_a("Skill2.0", "Gluttony");
		data.func_74778_a("Skill3.0", "WaterBlade");
		key("skill_cycle_right").standInPress();
		assertEquals("Gluttony", data.func_74779_i("Skill1.0"));
		assertEquals("WaterBlade", vars.Skill2);
		assertEquals("Sloth", vars.Skill3);
		key("skill_cycle_left").standInPress();
		key("skill_cycle_left").standInPress();
		assertEquals("WaterBlade", vars.Skill1);
		key("skill_cycle_right").standInPress();
		assertEquals("Sloth", data.func_74779_i("Skill1.0"));
		// The mode key on Sloth renames slot 1 to its Depriver mode and gives the Waiting effect.
		key("skill_change_mode").standInPress();
		assertEquals("Sloth [Depriver]", data.func_74779_i("Skill1.0"));
		assertTrue(player.func_70644_a(WaitingPotionEffect.potion));
	}

	@Test
	void theRaceKeyTriesTheEvolutionAndItsReleaseEndsTheDemonFlight() {
		// A Goblin without experience is refused with a message. The demonfly flag survives the
		// press and is cleared only by the release.
		vars.OriginalRace = "Goblin";
		data.func_74757_a("demonfly", true);
		key("race").standInPress();
		assertEquals("\u00A74Not enough Experience.", last(player));
		assertTrue(data.func_74767_n("demonfly"));
		key("race").standInRelease();
		assertFalse(data.func_74767_n("demonfly"));
	}

	@Test
	void theScrollsAndDrinksDoWhatTheirProceduresSay() {
		// The skill reroll turns slot 1 Off and halves magicule (1000 to 500). The race reroll
		// then clears the Goblin flag and opens the race chance container.
		vars.Goblin = true;
		vars.magicule = 1000;
		data.func_74778_a("Skill1.0", "HeatSense");
		SkillRerollScrollItem.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertEquals("Off", data.func_74779_i("Skill1.0"));
		assertEquals(500, vars.magicule);
		RaceRerollScrollItem.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertFalse(vars.Goblin);
		assertTrue(player.field_71070_bA instanceof RaceRandomChanceGui.GuiContainerMod);

		// The drink raises mana from 0 to 100. The heal takes health from 1 to three quarters of
		// max health, within 0.01.
		vars.magicule = 4000;
		vars.mana = 0;
		HipokteEnergyDrinkItem.block.func_77654_b(new ItemStack(HipokteEnergyDrinkItem.block), player.field_70170_p, player);
		assertEquals(100, vars.mana);
		player.func_70606_j(1);
		MediumHealItem.block.func_77654_b(new ItemStack(MediumHealItem.block), player.field_70170_p, player);
		assertEquals(player.func_110138_aP() * 3 / 4, player.func_110143_aJ(), 0.01);
	}
}
