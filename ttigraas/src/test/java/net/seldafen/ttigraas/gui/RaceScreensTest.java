/*
 * Drives the race reroll scroll and the race screens as a player would, pressing buttons by label
 * or number through Screens and reading drawn text as text@number entries. It checks the random
 * roll and its refusal for a Demon Lord, the order of the race cards and what Select sets, the
 * extras each race's Select runs, and which races the mimic pages show and allow. The first three
 * tests reach the screens through reroll, which puts the scroll in the main hand and uses it, then
 * Choose for the cards. The mimic tests open the ability panel instead.
 */
package net.seldafen.ttigraas.gui;

import static net.seldafen.ttigraas.gui.Screens.press;
import static net.seldafen.ttigraas.gui.Screens.render;
import static net.seldafen.ttigraas.gui.Screens.screen;
import static net.seldafen.ttigraas.gui.Screens.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.item.RaceRerollScrollItem;

/** The race reroll's screen, the race cards and the race mimic pages: what they show, how they step, what their buttons choose. */
class RaceScreensTest {
	/**
	 * Key of the spiritual world; it is added to the servers that need it and compared with the
	 * world the demon ends up in.
	 */
	static final RegistryKey<World> SPIRITUAL = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"));

	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * True when the player's progress on the named advancement is complete, with the advancement
	 * looked up on the player's own server.
	 */
	static boolean done(ServerPlayerEntity player, String advancement) {
		return player.func_192039_O().func_192747_a(player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(advancement))).func_192105_a();
	}

	/** The player uses the race reroll scroll from its hand. */
	static void reroll(ServerPlayerEntity player) {
		// The scroll goes into the main hand first because the use acts on the held stack.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(RaceRerollScrollItem.block));
		RaceRerollScrollItem.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	@Test
	void theRerollsRandomRollsARaceAndADemonLordsScrollIsRefused() {
		ServerPlayerEntity player = new MinecraftServer().joinPlayer("Roller");
		reroll(player);
		assertTrue(render().contains("Reincarnation@-1"));
		press("Random");
		String race = vars(player).Race;
		assertEquals(race, vars(player).OriginalRace);
		assertEquals("\u00A76You've been reincarnated as a " + race + ".", player.standInMessages.get(player.standInMessages.size() - 1).getString());
		assertSame(player.field_71069_bz, player.field_71070_bA, "the screen is closed");
		player.field_71133_b.func_195571_aL().func_197059_a(player.func_195051_bN(), "/advancement grant @s only ttigraas:demon_lord");
		reroll(player);
		assertEquals("\u00A7eThe Scroll will not work to change your race if you are a Demon Lord or Hero.",
				player.standInMessages.get(player.standInMessages.size() - 1).getString());
		assertEquals(race, vars(player).Race);
		assertSame(player.field_71069_bz, player.field_71070_bA);
	}

	@Test
	void raceCardsStepInOrderAndSelectGivesThatRace() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Chooser");
		reroll(player);
		press("Choose");
		Class<?>[] cards = {RaceHumanGuiWindow.class, RaceGoblinGuiWindow.class, RaceLizardmanGuiWindow.class, RaceOrcGuiWindow.class,
				RaceDemonGuiWindow.class, RaceVampireGuiWindow.class, RaceHumanGuiWindow.class};
		String[] names = {"Human", "Goblin", "Lizardman", "Orc", "Lesser Demon", "Vampire", "Human"};
		for (int i = 0; i < cards.length; i++) {
			assertInstanceOf(cards[i], screen());
			assertTrue(render().contains(names[i] + "@-1"), names[i]);
			press(">");
		}
		press("<");
		assertInstanceOf(RaceHumanGuiWindow.class, screen());
		press("<");
		press("<");
		press("<");
		assertInstanceOf(RaceOrcGuiWindow.class, screen());
		press("Select");
		TtigraasModVariables.PlayerVariables vars = vars(player);
		assertEquals("Orc", vars.Race);
		assertEquals("Orc", vars.OriginalRace);
		assertTrue(vars.Orc);
		assertFalse(vars.Human);
		// The magicule value is rolled, so only its range of 1500 to 3000 is checked, with mana
		// starting equal to it.
		assertTrue(vars.magicule >= 1500 && vars.magicule <= 3000, "magicule " + vars.magicule);
		assertEquals(vars.magicule, vars.mana);
		assertEquals(30, player.func_110138_aP());
		assertEquals(30, player.func_110143_aJ());
		assertEquals(2.5, player.func_110148_a(Attributes.field_233823_f_).func_111125_b());
		assertEquals(0.08, player.func_110148_a(Attributes.field_233821_d_).func_111125_b(), 1e-9);
		assertSame(player.field_71069_bz, player.field_71070_bA, "the card is closed");
		// The client player's copy of the variables must show Orc too.
		assertEquals("Orc", vars(Minecraft.func_71410_x().field_71439_g).Race);
	}

	@Test
	void eachRacesSelectRunsItsOwnExtras() {
		// Goblin: three goblins come to the player's side, following and fighting.
		ServerPlayerEntity goblin = new MinecraftServer().joinPlayer("Goblin");
		reroll(goblin);
		press("Choose");
		press(">");
		press("Select");
		assertEquals("Goblin", vars(goblin).Race);
		assertEquals(16, goblin.func_110138_aP());
		double x = goblin.func_226277_ct_(), y = goblin.func_226278_cu_(), z = goblin.func_226281_cx_();
		List<GoblinEntity.CustomEntity> followers = goblin.field_70170_p.func_175647_a(GoblinEntity.CustomEntity.class,
				new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3), null);
		assertEquals(3, followers.size());
		for (GoblinEntity.CustomEntity follower : followers) {
			assertTrue(follower.func_152114_e(goblin));
			assertEquals("Follow and Fight", follower.getPersistentData().func_74779_i("AIMode"));
		}
		// Lesser demon: magic sense, no elements, and a move into the spiritual world.
		ServerPlayerEntity demon = new MinecraftServer(Collections.singleton(SPIRITUAL)).joinPlayer("Demon");
		reroll(demon);
		vars(demon).fire = true;
		press("Choose");
		press("<");
		press("<");
		press("Select");
		assertEquals("Lesser Demon", vars(demon).Race);
		assertEquals(40, demon.func_110143_aJ());
		assertFalse(vars(demon).fire);
		assertTrue(done(demon, "ttigraas:magic_sense_ad"));
		assertSame(SPIRITUAL, demon.field_70170_p.func_234923_W_());
		// Vampire: vampirism, and its speed set by a command that names the player by UUID.
		ServerPlayerEntity vampire = new MinecraftServer().joinPlayer("Vampire");
		reroll(vampire);
		press("Choose");
		press("<");
		press("Select");
		assertTrue(vars(vampire).Vampire);
		assertTrue(done(vampire, "ttigraas:vampirism_ad"));
		assertEquals(0.1, vampire.func_110148_a(Attributes.field_233821_d_).func_111125_b(), 1e-9);
	}

	@Test
	void mimicPagesShowOnlyTheRacesThePlayerMayMimicAndMimicTakesTheChosenOne() {
		ServerPlayerEntity player = new MinecraftServer().joinPlayer("Mimic");
		TtigraasModVariables.PlayerVariables vars = vars(player);
		vars.Predator = true;
		vars.Goblin = true;
		vars.syncPlayerVariables(player);
		player.func_70606_j(10);
		Screens.openPanel(player);
		press(8);
		assertInstanceOf(RaceMimicGuiGuiWindow.class, screen());
		List<String> drawn = render();
		assertTrue(drawn.contains("Goblin@-1"));
		assertFalse(drawn.contains("Human@-1"));
		assertTrue(drawn.contains("Human@-13421773"));
		// Human may not be mimicked: its line does nothing. Goblin may: it is kept and its stats set.
		press(5);
		assertEquals("", player.getPersistentData().func_74779_i("MimicRace"));
		press(7);
		assertEquals("Goblin", player.getPersistentData().func_74779_i("MimicRace"));
		// Picking Goblin stores it and fills HealthRace and MovementSpeed before Mimic is pressed.
		assertEquals(10, vars.HealthRace);
		assertEquals(0.15, vars.MovementSpeed);
		// Mimic: the race becomes Goblin, with its attributes, and health keeps its fraction.
		press("Mimic");
		assertEquals("Goblin", vars.Race);
		assertEquals(16, player.func_110138_aP());
		// Health 10 of the default 20 is half, and half of Goblin's 16 is 8.
		assertEquals(8, player.func_110143_aJ(), 1e-4);
		assertEquals(0.15, player.func_110148_a(Attributes.field_233821_d_).func_111125_b(), 1e-9);
		// The page arrows.
		press(24);
		assertInstanceOf(RaceMimicGui2GuiWindow.class, screen());
		press(6);
		assertInstanceOf(RaceMimicGuiGuiWindow.class, screen());
	}

	@Test
	void mimicIsRefusedToThoseWhoCannotMimicAndForRacesNotAllowed() {
		ServerPlayerEntity player = new MinecraftServer().joinPlayer("NoMimic");
		vars(player).Goblin = true;
		vars(player).syncPlayerVariables(player);
		// Neither Predator nor Gluttony: the race header does not open the mimic page.
		Screens.openPanel(player);
		press(8);
		// Sending the press straight to the server shows the refusal holds on the server, not only
		// in the client screen.
		TtigraasMod.PACKET_HANDLER.sendToServer(new AbilityGuiGui.ButtonPressedMessage(8, 0, 0, 0));
		assertInstanceOf(AbilityGuiGuiWindow.class, screen());
		// A race line sent anyway for a race that the player may not mimic (Human) changes nothing; an allowed one does.
		TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(5, 0, 0, 0));
		TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGui2Gui.ButtonPressedMessage(7, 0, 0, 0));
		assertEquals("", player.getPersistentData().func_74779_i("MimicRace"));
		TtigraasMod.PACKET_HANDLER.sendToServer(new RaceMimicGuiGui.ButtonPressedMessage(7, 0, 0, 0));
		assertEquals("Goblin", player.getPersistentData().func_74779_i("MimicRace"));
	}
}
