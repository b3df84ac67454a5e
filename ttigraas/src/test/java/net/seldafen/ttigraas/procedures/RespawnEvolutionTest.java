/*
 * Players are joined, given variables, advancements or scores, then killed and respawned, and the
 * tests check what the respawn procedures restore: race, skills, variables, base attributes, team,
 * game mode and dimension. A further test runs one tick and checks how the evolution procedure
 * marks, burdens or spares players by advancement and Soul score. dieAndRespawn is the common
 * path; it asserts the player is dead before respawning, so a test stops early if the damage did
 * not kill.
 */
package net.seldafen.ttigraas.procedures;

import static net.seldafen.ttigraas.procedures.Play.amp;
import static net.seldafen.ttigraas.procedures.Play.join;
import static net.seldafen.ttigraas.procedures.Play.score;
import static net.seldafen.ttigraas.procedures.Play.setScore;
import static net.seldafen.ttigraas.procedures.Play.type;
import static net.seldafen.ttigraas.procedures.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.HarvestFestivalPotionEffect;
import net.seldafen.ttigraas.potion.ReadyForHarvestFestivalPotionEffect;

/** Respawn (RaceRespawn, RespawnStuffs) and the tick-driven demon lord evolution (DemonLordEvo). */
class RespawnEvolutionTest {
	/**
	 * Passed to the server constructor in the reincarnation test so the spiritual world exists for
	 * the demon to return to.
	 */
	static final RegistryKey<World> SPIRITUAL = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"));

	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	static ServerPlayerEntity dieAndRespawn(MinecraftServer server, ServerPlayerEntity player) {
		// 1000 damage is far beyond a player's health, and the returned player comes from
		// respawnPlayer, so tests must check the new entity, not the dead one.
		player.func_70097_a(DamageSource.field_76380_i, 1000);
		assertFalse(player.func_70089_S());
		return server.respawnPlayer(player);
	}

	static double base(ServerPlayerEntity player, Attribute attribute) {
		// The base value ignores attribute modifiers, so the assertions see what the respawn set
		// and not anything an effect adds on top.
		return player.func_110148_a(attribute).func_111125_b();
	}

	@Test
	void aRespawnedPlayerKeepsRaceAndSkillsAndGetsTheRacesStatsBack() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity orc = join(server, "Orcus", "Orc");
		vars(orc).Predator = true;
		vars(orc).Skill1 = "Predator";
		// magicule 3000 and mana 100 are set apart so the check below can show that mana comes
		// back equal to magicule, not as the 100 it had.
		vars(orc).magicule = 3000;
		vars(orc).mana = 100;
		ServerPlayerEntity back = dieAndRespawn(server, orc);
		TtigraasModVariables.PlayerVariables vars = vars(back);
		assertEquals("Orc", vars.Race);
		assertTrue(vars.Predator);
		assertEquals(3000, vars.mana);
		// The Skill1 variable must come back in persistent data under the key "Skill1.0", which
		// the right-click skills read.
		assertEquals("Predator", back.getPersistentData().func_74779_i("Skill1.0"));
		assertEquals(30, base(back, Attributes.field_233818_a_));
		assertEquals(2.5, base(back, Attributes.field_233823_f_));
		// The fractional base values are compared with a tolerance because they are doubles.
		assertEquals(0.7, base(back, Attributes.field_233820_c_), 1e-9);
		assertEquals(0.08, base(back, Attributes.field_233821_d_), 1e-9);
	}

	@Test
	void theUndeadRespawnInTheirTeamAndOthersLeaveTheirs() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity wight = join(server, "Wighty", "Wight");
		ServerPlayerEntity human = join(server, "Hugh", "Human");
		// The Wight only creates the UndeadRace team and never joins it; being in it after respawn
		// shows the respawn put it there, while the Human who did join Knights comes back in no
		// team.
		type(server, wight, "/team add UndeadRace");
		type(server, human, "/team add Knights");
		type(server, human, "/team join Knights Hugh");
		assertEquals("Knights", human.func_96123_co().func_96509_i("Hugh").func_96661_b());
		ServerPlayerEntity undead = dieAndRespawn(server, wight);
		ServerPlayerEntity living = dieAndRespawn(server, human);
		assertEquals("UndeadRace", undead.func_96123_co().func_96509_i("Wighty").func_96661_b());
		assertNull(living.func_96123_co().func_96509_i("Hugh"));
		// The Human gets 20 back for this attribute, against the Orc's 30 above, and its Human
		// flag set.
		assertEquals(20, base(living, Attributes.field_233818_a_));
		assertTrue(vars(living).Human);
	}

	@Test
	void theReincarnatedComeBackInTheirOriginalRaceModeAndWorld() {
		MinecraftServer server = new MinecraftServer(Collections.singleton(SPIRITUAL));
		ServerPlayerEntity demon = join(server, "Diablo", "Lesser Demon");
		ServerPlayerEntity slime = join(server, "Rimuru", "Slime");
		// Only Race changes; OriginalRace stays Slime from join, and respawn must restore that.
		vars(slime).Race = "Demon Slime";
		for (ServerPlayerEntity player : new ServerPlayerEntity[] { demon, slime }) {
			// The chained assignment sets mana to 1000 and then magicule to the same value.
			vars(player).magicule = vars(player).mana = 1000;
			type(server, player, "/advancement grant @s only ttigraas:reincarnated");
		}
		// These three scores hold the spot in the spiritual world; the demon must return there at
		// height 80.
		setScore(demon, "xhell", 10);
		setScore(demon, "yhell", 80);
		setScore(demon, "zhell", -5);
		// The Slime is put in adventure mode so that the survival mode after respawn shows the
		// respawn reset it.
		slime.func_71033_a(GameType.ADVENTURE);
		// (The demon first: its return takes along every player within a block of it.)
		ServerPlayerEntity demonBack = dieAndRespawn(server, demon);
		ServerPlayerEntity slimeBack = dieAndRespawn(server, slime);
		assertEquals("Slime", vars(slimeBack).Race);
		assertEquals(GameType.SURVIVAL, slimeBack.field_71134_c.func_73081_b());
		// The Slime comes back in World.field_234918_g_, not in the spiritual world it is not tied
		// to as a demon.
		assertEquals(World.field_234918_g_, slimeBack.field_70170_p.func_234923_W_());
		// A demon goes back to the spiritual world, where it was when last there.
		assertEquals(SPIRITUAL, demonBack.field_70170_p.func_234923_W_());
		assertEquals(80, (int) demonBack.func_226278_cu_());
		// After moving to 33.5, 90, 7.5 and 60 ticks, xhell reads 33 and yhell 90, so the stored
		// spot follows the demon's position, cut to whole numbers.
		demonBack.func_70634_a(33.5, 90, 7.5);
		server.tick(60);
		assertEquals(33, score(demonBack, "xhell"));
		assertEquals(90, score(demonBack, "yhell"));
	}

	@Test
	void demonLordEvolutionWaitsForTheSeedAndTheSoulsAndSparesHumansAndLords() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity ready = join(server, "Ready", "Orc");
		ServerPlayerEntity overflowing = join(server, "Overflowing", "Orc");
		ServerPlayerEntity harvesting = join(server, "Harvesting", "Orc");
		ServerPlayerEntity human = join(server, "Hinata", "Human");
		ServerPlayerEntity lord = join(server, "Lord", "Orc");
		// A game rule is server-wide, so typing it as one player sets the Soul threshold for all
		// five.
		type(server, ready, "/gamerule soulAmount 10");
		for (ServerPlayerEntity player : new ServerPlayerEntity[] { ready, overflowing, harvesting, human, lord }) {
			type(server, player, "/advancement grant @s only ttigraas:demon_seed");
			// Every player gets the seed and exactly 10 Souls, the threshold; the next line gives
			// one player twice that.
			setScore(player, "Soul", 10);
		}
		setScore(overflowing, "Soul", 20);
		// The Lord is the same as Ready except for this extra advancement, which must spare it.
		type(server, lord, "/advancement grant @s only ttigraas:demon_lord");
		// Harvesting already has the festival effect, so it gets the ready effect below but not
		// the readytoharvest flag.
		harvesting.func_195064_c(new EffectInstance(HarvestFestivalPotionEffect.potion, 100, 0));
		server.tick(1);
		assertTrue(ready.getPersistentData().func_74767_n("readytoharvest"));
		// Ready, at exactly the threshold, gets the flag and no weakness; only the doubled Soul
		// count brings the burden.
		assertEquals(-1, amp(ready, Effects.field_76437_t));
		// Twice the souls and still no festival: the power presses on the body.
		assertEquals(4, amp(overflowing, Effects.field_76437_t));
		assertEquals(4, amp(overflowing, Effects.field_76421_d));
		assertEquals(0, amp(overflowing, Effects.field_76440_q));
		assertTrue(harvesting.func_70644_a(ReadyForHarvestFestivalPotionEffect.potion));
		assertFalse(harvesting.getPersistentData().func_74767_n("readytoharvest"));
		for (ServerPlayerEntity spared : new ServerPlayerEntity[] { human, lord }) {
			// The player's name is the failure message, so a failure shows which of the two was
			// not spared.
			assertFalse(spared.func_70644_a(ReadyForHarvestFestivalPotionEffect.potion), spared.func_195047_I_());
			assertFalse(spared.getPersistentData().func_74767_n("readytoharvest"), spared.func_195047_I_());
		}
	}
}
