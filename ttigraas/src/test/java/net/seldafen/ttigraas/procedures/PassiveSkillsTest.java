/*
 * Tests the passive skills granted each player tick. Players join through Play.join with a race,
 * or through joinPlayer, then skill flags in vars or skill names in the persistent Skill slots are
 * set and the server is ticked once or a few times. Owners must show the passive's effect at an
 * exact amplifier, and players without the skill must lack it, which amp reports as -1. Two ticks
 * are used where PlayerTicks depends on what OnTicksSkill2 set the tick before.
 */
package net.seldafen.ttigraas.procedures;

import static net.seldafen.ttigraas.procedures.Play.amp;
import static net.seldafen.ttigraas.procedures.Play.join;
import static net.seldafen.ttigraas.procedures.Play.score;
import static net.seldafen.ttigraas.procedures.Play.spawn;
import static net.seldafen.ttigraas.procedures.Play.type;
import static net.seldafen.ttigraas.procedures.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.OneHornedRabbitEntity;
import net.seldafen.ttigraas.potion.AntiWaterPushPotionEffect;
import net.seldafen.ttigraas.potion.CreatureAnalystPotionEffect;
import net.seldafen.ttigraas.potion.HellBurntResistancePotionEffect;
import net.seldafen.ttigraas.potion.MaterialAnalystPotionEffect;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;
import net.seldafen.ttigraas.potion.SoundResistancePotion;
import net.seldafen.ttigraas.potion.SpatialAllowedPotion;
import net.seldafen.ttigraas.potion.SpatialBlockadePotionEffect;

/** Passive skills each player tick (OnTicksSkill, OnTicksSkill2, PlayerTicks, SkillShow): owners get the effect, others nothing. */
class PassiveSkillsTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	@Test
	void aSkillOwnerGetsItsPassiveEveryTickAndOthersNothing() {
		MinecraftServer server = new MinecraftServer();
		// Both players are Slimes, so only the skill flags and equipped skills set below tell them
		// apart.
		ServerPlayerEntity sage = join(server, "Sage", "Slime");
		ServerPlayerEntity plain = join(server, "Plain", "Slime");
		vars(sage).GreatSage = true;
		vars(sage).WaterManipulation = true;
		vars(sage).UniqueSkill = true;
		sage.getPersistentData().func_74778_a("Skill1.0", "Predator");
		sage.getPersistentData().func_74778_a("Skill2.0", "Dash");
		server.tick(2);
		// The Great Sage holder gets both analyst effects at 2, and Water Manipulation gives the
		// anti water push effect at 0.
		assertEquals(2, amp(sage, MaterialAnalystPotionEffect.potion));
		assertEquals(2, amp(sage, CreatureAnalystPotionEffect.potion));
		assertEquals(0, amp(sage, AntiWaterPushPotionEffect.potion));
		// PlayerTicks reads the analyst level that OnTicksSkill2 gave.
		assertTrue(vars(sage).EF && vars(sage).RA);
		// SkillShow: the equipped skills on the action bar, the first in the middle.
		assertEquals("\u00a76Dash\u00a7f - \u00a7l\u00a7cPredator\u00a7f - \u00a76", sage.standInActionBar.getString());

		// Plain gets no analyst or water effect, EF stays false and no message is sent.
		assertEquals(-1, amp(plain, MaterialAnalystPotionEffect.potion));
		assertEquals(-1, amp(plain, AntiWaterPushPotionEffect.potion));
		assertFalse(vars(plain).EF);
		assertTrue(plain.standInMessages.isEmpty());

		// Survivor: a bit under half health, the regeneration renewed every tick heals it back up to half.
		ServerPlayerEntity survivor = server.joinPlayer("Survivor");
		vars(survivor).Survior = true;
		// Starting 1 below half of max health, 20 ticks of renewed regeneration bring health up to
		// exactly half, and no higher.
		survivor.func_70606_j(survivor.func_110138_aP() / 2 - 1);
		server.tick(20);
		assertEquals(survivor.func_110138_aP() / 2, survivor.func_110143_aJ());
	}

	@Test
	void theAnalystLevelsFollowTheStrongestSkillHeld() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity craftsman = server.joinPlayer("Craftsman");
		ServerPlayerEntity analyst = server.joinPlayer("Analyst");
		ServerPlayerEntity investigator = server.joinPlayer("Investigator");
		ServerPlayerEntity planner = server.joinPlayer("Planner");
		vars(craftsman).GodlyCraftsman = true;
		vars(analyst).Analyst = true;
		vars(investigator).Investigator = true;
		vars(planner).Planner = true;
		server.tick(2);
		// Rows follow players: material then creature analyst amplifier. Godly Craftsman gives 2
		// and none, Analyst 1 and 2, Investigator 0 and 1, Planner none and 0.
		int[][] levels = { { 2, -1 }, { 1, 2 }, { 0, 1 }, { -1, 0 } };
		ServerPlayerEntity[] players = { craftsman, analyst, investigator, planner };
		for (int i = 0; i < players.length; i++) {
			assertEquals(levels[i][0], amp(players[i], MaterialAnalystPotionEffect.potion), players[i].func_195047_I_());
			assertEquals(levels[i][1], amp(players[i], CreatureAnalystPotionEffect.potion), players[i].func_195047_I_());
		}
		// EF is set for the craftsman's material level 2, but not for the analyst's level 1.
		assertTrue(vars(craftsman).EF);
		assertFalse(vars(analyst).EF);
	}

	@Test
	void flagsAndEquippedSkillsGiveTheirResistances() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity flame = server.joinPlayer("Flame");
		ServerPlayerEntity singer = server.joinPlayer("Singer");
		ServerPlayerEntity breather = server.joinPlayer("Breather");
		// Black Flame gives only the hell burnt resistance, Musician the sound resistance.
		// NoxiousBreath in slot 3 gives poison resistance, though no flag is set for it.
		vars(flame).BlackFlame = true;
		vars(singer).Musician = true;
		breather.getPersistentData().func_74778_a("Skill3.0", "NoxiousBreath");
		server.tick(1);
		assertEquals(0, amp(flame, HellBurntResistancePotionEffect.potion));
		assertEquals(-1, amp(flame, SoundResistancePotion.potion));
		assertEquals(0, amp(singer, SoundResistancePotion.potion));
		assertEquals(0, amp(breather, PoisonResistancePotionEffect.potion));
		assertEquals(-1, amp(singer, PoisonResistancePotionEffect.potion));
	}

	@Test
	void anOppressorBlockadesTheLivingAroundItNotItselfNorFarOnes() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity oppressor = server.joinPlayer("Oppressor");
		ServerPlayerEntity neighbour = server.joinPlayer("Neighbour");
		vars(oppressor).Oppressor = true;
		double x = oppressor.func_226277_ct_(), y = oppressor.func_226278_cu_(), z = oppressor.func_226281_cx_();
		// One rabbit 3 blocks away and one 40 blocks away, on the same axis, bound the blockade's
		// reach.
		LivingEntity near = (LivingEntity) spawn(OneHornedRabbitEntity.entity, world, x + 3, y, z);
		LivingEntity far = (LivingEntity) spawn(OneHornedRabbitEntity.entity, world, x + 40, y, z);
		server.tick(1);
		// The oppressor gets Spatial Allowed, not the blockade. The near rabbit and the other
		// player are blockaded, and the far rabbit is not.
		assertEquals(0, amp(oppressor, SpatialAllowedPotion.potion));
		assertEquals(-1, amp(oppressor, SpatialBlockadePotionEffect.potion));
		assertEquals(0, amp(near, SpatialBlockadePotionEffect.potion));
		assertEquals(0, amp(neighbour, SpatialBlockadePotionEffect.potion));
		assertEquals(-1, amp(far, SpatialBlockadePotionEffect.potion));
		// Switched off (the "Oppressor" mark), the blockade is no longer renewed.
		oppressor.getPersistentData().func_74757_a("Oppressor", true);
		server.tick(11);
		assertEquals(-1, amp(near, SpatialBlockadePotionEffect.potion));
	}

	@Test
	void playerTicksKeepTheNameTheReincarnationTimeAndTheIfritsFire() {
		MinecraftServer server = new MinecraftServer();
		// The named Kijin is also reincarnated. The Human is not, and carries the Ifrited flag.
		ServerPlayerEntity named = join(server, "Benimaru", "Kijin");
		ServerPlayerEntity human = join(server, "Shizu", "Human");
		named.getPersistentData().func_74778_a("named", "Benimaru the Red");
		vars(named).Owner = "Rimuru";
		human.getPersistentData().func_74778_a("named", "Shizu");
		human.getPersistentData().func_74757_a("Ifrited", true);
		type(server, named, "/advancement grant @s only ttigraas:reincarnated");
		server.tick(3);
		TtigraasModVariables.PlayerVariables vars = vars(named);
		// The NBT name is copied into vars.Name, and vars.Owner is copied the other way into the
		// owner tag. The human's name is not copied.
		assertEquals("Benimaru the Red", vars.Name);
		assertEquals("Rimuru", named.getPersistentData().func_74779_i("owner"));
		assertEquals("", vars(human).Name);
		// reintime counts one per tick for the reincarnated player (3 after 3 ticks) and stays 0
		// for the other.
		assertEquals(3, score(named, "reintime"));
		assertEquals(0, score(human, "reintime"));
		assertEquals("Kijin", named.getPersistentData().func_74779_i("PlayerRace"));
		// The Ifrited flag is used up: it is cleared and firespirit is set to 1.
		assertEquals(1, vars(human).firespirit);
		assertFalse(human.getPersistentData().func_74767_n("Ifrited"));
	}
}
