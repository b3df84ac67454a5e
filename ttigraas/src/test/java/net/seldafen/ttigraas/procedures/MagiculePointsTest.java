/*
 * Tests the magicule, mana and EP bookkeeping that runs on player ticks. It uses the vars, amp and
 * type helpers from Play, and withMana(), which joins a player and presets mana and magicule. Each
 * test builds its own MinecraftServer, advances an exact number of ticks and compares capability
 * fields or effect amplifiers with exact values. Tick counts matter: the refill lands on tick 200
 * and EP first appears on tick 20.
 */
package net.seldafen.ttigraas.procedures;

import static net.seldafen.ttigraas.procedures.Play.amp;
import static net.seldafen.ttigraas.procedures.Play.type;
import static net.seldafen.ttigraas.procedures.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.item.RaceRerollScrollItem;
import net.seldafen.ttigraas.potion.DemonLordHakiPotionEffect;
import net.seldafen.ttigraas.potion.HeroHakiPotionEffect;
import net.seldafen.ttigraas.potion.MagicSenseBlockPotionEffect;
import net.seldafen.ttigraas.potion.MagiculeBoostPotionEffect;

/** Magicule, mana and EP kept by the player ticks (ManaPoint, EP, Eq*, LackOfMana) and rolled by MaxMagiculePoint. */
class MagiculePointsTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Both values are set right after joining, before any tick, so the first tick already sees
	 * them.
	 */
	static ServerPlayerEntity withMana(MinecraftServer server, String name, double mana, double magicule) {
		ServerPlayerEntity player = server.joinPlayer(name);
		vars(player).mana = mana;
		vars(player).magicule = magicule;
		return player;
	}

	@Test
	void manaRefillsOnceEvery200Ticks() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = withMana(server, "Mage", 0, 5000);
		// 199 ticks leave mana at 0; the 200th adds 200, and the next 200 ticks add 200 more, for
		// 400.
		server.tick(199);
		assertEquals(0, vars(player).mana);
		server.tick(1);
		assertEquals(200, vars(player).mana);
		server.tick(200);
		assertEquals(400, vars(player).mana);
	}

	@Test
	void theRefillFollowsBoostAndHakiAndStopsAtTheMagicule() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity boosted = withMana(server, "Boosted", 0, 50000);
		ServerPlayerEntity haki = withMana(server, "Haki", 0, 50000);
		ServerPlayerEntity both = withMana(server, "Both", 0, 50000);
		// Full ends at 5000 instead of 5100, and Over is lowered from 6000 to 5000: magicule caps
		// the mana.
		ServerPlayerEntity full = withMana(server, "Full", 4900, 5000);
		ServerPlayerEntity over = withMana(server, "Over", 6000, 5000);
		boosted.func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, 1000, 1));
		haki.func_195064_c(new EffectInstance(DemonLordHakiPotionEffect.potion, 1000, 0));
		both.func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, 1000, 0));
		both.func_195064_c(new EffectInstance(HeroHakiPotionEffect.potion, 1000, 0));
		server.tick(200);
		// Boost at amplifier 1 gives 220 instead of the plain 200. Demon lord haki alone gives 5,
		// and boost 0 with hero haki gives 15.
		assertEquals(220, vars(boosted).mana, 1e-9);
		assertEquals(5, vars(haki).mana, 1e-9);
		assertEquals(15, vars(both).mana, 1e-9);
		assertEquals(5000, vars(full).mana);
		assertEquals(5000, vars(over).mana);
	}

	@Test
	void equipmentBodyAndMagiculeMakeTheEp() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = withMana(server, "Knight", 0, 1000);
		ItemStack sword = new ItemStack(Items.field_151040_l);
		sword.func_77966_a(Enchantments.field_185302_k, 5);
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151161_ac));
		player.func_184611_a(Hand.MAIN_HAND, sword);
		// By tick 19 the slot values exist, a helmet 400 and the sword 800, but EP is still 0. It
		// is first summed on tick 20.
		server.tick(19);
		TtigraasModVariables.PlayerVariables vars = vars(player);
		assertEquals(400, vars.EqHelmet);
		// An iron sword is worth 300, each level of sharpness 100.
		assertEquals(800, vars.EqMainHand);
		assertEquals(0, vars.EP);
		server.tick(1);
		// EquimentPoint 400 + 800 = 1200. EP = 1200 + 2700 physical + 1000 magicule = 4900.
		assertEquals(1200, vars.EquimentPoint);
		// 20 health * 100 + 1 attack damage * 700 + 0 knockback resistance * 1000.
		assertEquals(2700, vars.PhysicalPoint);
		assertEquals(4900, vars.EP);
		// From then on it is kept every tick (the sum reads the slot values of the tick before at most).
		player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		server.tick(2);
		assertEquals(0, vars.EqHelmet);
		assertEquals(4500, vars.EP);
	}

	@Test
	void aReincarnatedPlayerLowOnManaSuffersAndKeepsTwentyMagicule() {
		MinecraftServer server = new MinecraftServer();
		// Both players start with 40 mana and no magicule, and only Reborn is granted
		// reincarnated. Reborn gets the low-mana effects and its magicule raised to 20, while
		// Native gets no effects and keeps 0.
		ServerPlayerEntity reborn = withMana(server, "Reborn", 40, 0);
		ServerPlayerEntity native_ = withMana(server, "Native", 40, 0);
		type(server, reborn, "/advancement grant @s only ttigraas:reincarnated");
		server.tick(1);
		assertEquals(1, amp(reborn, Effects.field_76421_d));
		assertEquals(1, amp(reborn, Effects.field_76437_t));
		assertEquals(0, amp(reborn, Effects.field_76440_q));
		assertEquals(0, amp(reborn, MagicSenseBlockPotionEffect.potion));
		assertEquals(-1, amp(reborn, Effects.field_76438_s));
		assertEquals(20, vars(reborn).magicule);
		assertTrue(native_.func_70651_bq().isEmpty(), "" + native_.func_70651_bq());
		assertEquals(0, vars(native_).magicule);
	}

	@Test
	void lackOfManaStacksByThresholdAndSettlesNegativeMana() {
		MinecraftServer server = new MinecraftServer();
		// Higher amplifiers go with less mana: 90 mana gives amplifier 0 for the first effect
		// checked, and 3 mana gives 2.
		ServerPlayerEntity low = withMana(server, "Low", 90, 500);
		ServerPlayerEntity empty = withMana(server, "Empty", 3, 500);
		ServerPlayerEntity creative = withMana(server, "Builder", -5, 500);
		ServerPlayerEntity debtor = withMana(server, "Debtor", -5, 300);
		creative.func_71033_a(GameType.CREATIVE);
		for (ServerPlayerEntity player : new ServerPlayerEntity[] { low, empty, creative, debtor })
			type(server, player, "/advancement grant @s only ttigraas:reincarnated");
		server.tick(1);
		assertEquals(0, amp(low, Effects.field_76421_d));
		assertEquals(4, amp(low, Effects.field_76419_f));
		assertEquals(-1, amp(low, Effects.field_76437_t));
		assertEquals(2, amp(empty, Effects.field_76421_d));
		assertEquals(2, amp(empty, Effects.field_76437_t));
		assertEquals(9, amp(empty, Effects.field_82731_v));
		// Creative: the debt is only cleared. Otherwise the mana is refilled at the cost of a life.
		assertEquals(0, vars(creative).mana);
		assertTrue(creative.func_70089_S());
		assertEquals(-1, amp(creative, Effects.field_76421_d));
		assertEquals(300, vars(debtor).mana);
		assertFalse(debtor.func_70089_S());
	}

	@Test
	void aRaceRerollRollsAMagiculeTierAndFillsTheManaWithIt() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = withMana(server, "Reroller", 12, 34);
		// Five scrolls in a row: each roll must be a whole number from 2000 to 200000, and mana is
		// set to the same value, replacing the starting 12.
		for (int i = 0; i < 5; i++) {
			ItemStack scroll = new ItemStack(RaceRerollScrollItem.block);
			player.func_184611_a(Hand.MAIN_HAND, scroll);
			scroll.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
			double magicule = vars(player).magicule;
			assertTrue(magicule >= 2000 && magicule <= 200000 && magicule == Math.rint(magicule), "magicule " + magicule);
			assertEquals(magicule, vars(player).mana);
		}
	}
}
