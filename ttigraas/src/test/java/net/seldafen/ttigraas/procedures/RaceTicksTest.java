/*
 * Each test builds its own server, joins players of chosen races, runs a number of ticks and
 * checks what the per-tick race rules left on the players. These checks cover effect amplifiers by
 * race, time of day and dimension, armor pieces removed and dropped, the magicule boost tier,
 * undead hunger and daylight penalties, and a starvation count on the scoreboard. No state carries
 * from one test to another because no server is shared; mods are loaded once before all of them.
 */
package net.seldafen.ttigraas.procedures;

import static net.seldafen.ttigraas.procedures.Play.amp;
import static net.seldafen.ttigraas.procedures.Play.drops;
import static net.seldafen.ttigraas.procedures.Play.join;
import static net.seldafen.ttigraas.procedures.Play.score;
import static net.seldafen.ttigraas.procedures.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.IServerWorldInfo;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.potion.MagiculeBoostPotionEffect;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;

/** The per-tick race rules (RaceTicks, RaceTicksArmors, RaceTicksGoblin, RaceTicksSpiritualWorld) on ticking players. */
class RaceTicksTest {
	/**
	 * The key of the mod's dimension; the demon test passes it to the server constructor so that
	 * this world exists and players can be moved into it.
	 */
	static final RegistryKey<World> SPIRITUAL = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"));
	/**
	 * The five effects the spiritual-world rule is expected to grant; the demon test wants
	 * amplifier 0 of each on a Lesser Demon there and -1 on the others.
	 */
	static final Effect[] SPIRIT_BONUS = { Effects.field_76424_c, Effects.field_76420_g, Effects.field_76428_l, Effects.field_76429_m, Effects.field_76426_n };

	@BeforeAll
	static void load() {
		// Runs once before the tests of this class, so every server built below is created after
		// the mods are loaded.
		StandInHost.loadMods();
	}

	@Test
	void eachRaceGetsItsEffectsEveryTickAndAnotherRaceNone() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity slime = join(server, "Slimy", "Slime");
		ServerPlayerEntity vampire = join(server, "Vlad", "Vampire");
		ServerPlayerEntity human = join(server, "Hugh", "Human");
		// One tick is enough for each race's effects to appear, which is what "every tick" in the
		// test name relies on.
		server.tick(1);
		assertEquals(1, amp(slime, Effects.field_76430_j));
		// Under the open sky by day the Vampire is slowed and weakened.
		assertEquals(0, amp(vampire, Effects.field_76439_r));
		assertEquals(2, amp(vampire, Effects.field_76421_d));
		assertEquals(4, amp(vampire, Effects.field_76437_t));
		// The effect collection is put into the failure message, so a failure shows which effect
		// reached the Human.
		assertTrue(human.func_70651_bq().isEmpty(), "" + human.func_70651_bq());
		// On a later day, by daytime, a Vampire who joins is slowed just the same.
		((IServerWorldInfo) server.func_241755_D_().func_72912_H()).func_76068_b(24000 + 1000);
		ServerPlayerEntity late = join(server, "Lestat", "Vampire");
		server.tick(1);
		assertEquals(2, amp(late, Effects.field_76421_d));

		// A race changed away: the effects are no longer refreshed and lapse.
		vars(slime).Race = "Human";
		// Changing Race does not remove anything at once; 61 ticks without a refresh give the last
		// applied effect time to run out.
		server.tick(61);
		assertEquals(-1, amp(slime, Effects.field_76430_j));
	}

	@Test
	void goblinsDropIronAndDiamondOrcsOnlyDiamondOthersKeepTheirArmor() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity goblin = join(server, "Gob", "Goblin");
		ServerPlayerEntity orc = join(server, "Orcus", "Orc");
		ServerPlayerEntity human = join(server, "Knight", "Human");
		// The Goblin wears one head item; the Orc wears the same head item plus a chest item; the
		// Human wears a different head item.
		goblin.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y));
		orc.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y));
		orc.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151163_ad));
		human.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151161_ac));
		server.tick(1);
		// The Goblin loses its head piece while the Orc keeps the same piece and loses only its
		// chest piece, so the two races strip different items; the Human keeps its own.
		assertTrue(goblin.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
		assertEquals(Items.field_151028_Y, orc.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertTrue(orc.func_184582_a(EquipmentSlotType.CHEST).func_190926_b());
		assertEquals(Items.field_151161_ac, human.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		// Each stripped piece lies on the ground once: the three procedures do not drop it twice.
		assertEquals(2, drops(world).size(), "" + drops(world));
		// Exactly two drops, and they are the Goblin's head item and the Orc's chest item, checked
		// regardless of order.
		assertTrue(drops(world).containsAll(Arrays.asList(Items.field_151028_Y, Items.field_151163_ad)));
	}

	@Test
	void demonsAreStrongerInTheSpiritualWorldOnly() {
		MinecraftServer server = new MinecraftServer(Collections.singleton(SPIRITUAL));
		ServerWorld spiritual = server.func_71218_a(SPIRITUAL);
		ServerPlayerEntity there = join(server, "Asmo", "Lesser Demon");
		ServerPlayerEntity home = join(server, "Belial", "Greater Demon");
		ServerPlayerEntity slime = join(server, "Goo", "Demon Slime");
		// Two players are moved into the spiritual world and the Greater Demon stays behind, so
		// the checks below separate race from place: the Demon Slime there gets nothing, and a
		// demon outside gets nothing.
		there.func_200619_a(spiritual, 0.5, 70, 0.5, 0, 0);
		slime.func_200619_a(spiritual, 0.5, 70, 0.5, 0, 0);
		server.tick(1);
		for (Effect effect : SPIRIT_BONUS) {
			// The third argument puts the effect's name in the failure message, since the loop
			// runs over five effects.
			assertEquals(0, amp(there, effect), effect.func_76393_a());
			assertEquals(-1, amp(home, effect), effect.func_76393_a());
			assertEquals(-1, amp(slime, effect), effect.func_76393_a());
		}
		// Away from it, the bonus runs out a second later.
		there.func_200619_a(server.func_241755_D_(), 0.5, 70, 0.5, 0, 0);
		// 21 ticks after leaving, the one effect checked must have run out without a refresh.
		server.tick(21);
		assertEquals(-1, amp(there, Effects.field_76420_g));
	}

	@Test
	void magiculeBoostHasOneTierPerRaceGroup() {
		MinecraftServer server = new MinecraftServer();
		String[] races = { "Ogre", "Kijin", "Oni", "Divine Oni", "Death Spirit", "Goblin" };
		// Tiers pair with races by index: Ogre 0, Kijin 1, Oni 2, Divine Oni and Death Spirit both
		// 3, and Goblin -1, meaning no boost at all.
		int[] tiers = { 0, 1, 2, 3, 3, -1 };
		ServerPlayerEntity[] players = new ServerPlayerEntity[races.length];
		for (int i = 0; i < races.length; i++)
			players[i] = join(server, "Tier" + i, races[i]);
		server.tick(1);
		for (int i = 0; i < races.length; i++)
			assertEquals(tiers[i], amp(players[i], MagiculeBoostPotionEffect.potion), races[i]);
	}

	@Test
	void undeadAreFedAndTheWightsDaylightPenaltyDependsOnRankAndHelmet() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity wight = join(server, "Wighty", "Wight");
		ServerPlayerEntity king = join(server, "Kingly", "Wight King");
		ServerPlayerEntity hooded = join(server, "Hooded", "Wight");
		ServerPlayerEntity spirit = join(server, "Ghost", "Death Spirit");
		// Only the hooded Wight wears a head item, and it is the one Wight expected to have no
		// slowness (-1) below.
		hooded.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q));
		wight.func_71024_bL().func_75114_a(3);
		server.tick(1);
		// The Wight starts at food level 3 and must be at 18 after a single tick.
		assertEquals(18, wight.func_71024_bL().func_75116_a());
		assertEquals(0, amp(spirit, PoisonResistancePotionEffect.potion));
		// A plain Wight gets amplifiers 2 and 4, the same as the Vampire by day, while the Wight
		// King gets only 0 and 1, so rank lowers the penalty.
		assertEquals(2, amp(wight, Effects.field_76421_d));
		assertEquals(4, amp(wight, Effects.field_76437_t));
		assertEquals(0, amp(king, Effects.field_76421_d));
		assertEquals(1, amp(king, Effects.field_76437_t));
		assertEquals(-1, amp(hooded, Effects.field_76421_d));
		// The Death Spirit is fed a poison resistance but gets no slowness.
		assertEquals(-1, amp(spirit, Effects.field_76421_d));
	}

	@Test
	void aLordToBeCountsStarvingTicksAndTheCountResetsWhenFed() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity orc = join(server, "Geld", "Orc");
		ServerPlayerEntity plain = join(server, "Plain", "Orc");
		// Both orcs starve from food 0, but only the one with CanBeLord set counts; the other's
		// score must stay 0.
		vars(orc).CanBeLord = true;
		orc.func_71024_bL().func_75114_a(0);
		plain.func_71024_bL().func_75114_a(0);
		server.tick(3);
		// RaceTicks counts one a tick (001's OrcCanBeLord, also in the build, counts them again).
		assertTrue(score(orc, "starvtime") >= 3, "starvtime " + score(orc, "starvtime"));
		assertEquals(0, score(plain, "starvtime"));
		orc.func_71024_bL().func_75114_a(5);
		// One tick at food level 5 must bring the count back to 0.
		server.tick(1);
		assertEquals(0, score(orc, "starvtime"));
	}
}
