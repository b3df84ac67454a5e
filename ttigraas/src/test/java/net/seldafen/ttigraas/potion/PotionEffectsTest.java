/*
 * Checks the mod's effects on a fresh MinecraftServer per test. Some effects are given by the
 * mod's procedures (Brave from the survivor advancement, Brave after Berserk), others are added
 * directly as EffectInstances, and the server is then ticked so they count down and run their
 * handlers. run() sends a command through the server's dispatcher as the given player. stone()
 * counts the stone floor around an entity so the orc test can measure how much ground the
 * earthquake removes.
 */
package net.seldafen.ttigraas.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.OrcEntity;
import net.seldafen.ttigraas.item.ShadowStepItem;

/** The effects: applied by the mod's procedures, counting down, running their handlers, seen by the procedures' checks. */
class PotionEffectsTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	static void run(MinecraftServer server, ServerPlayerEntity player, String command) {
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), command);
	}

	@Test
	void braveIsAppliedByItsProcedureCountsDownAndEnds() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Brave");
		// Without the advancement, a tick gives no Brave.
		server.tick(1);
		assertFalse(player.func_70644_a(BravePotionEffect.potion));
		run(server, player, "advancement grant @s only ttigraas:survivor_ad");
		server.tick(1);
		EffectInstance brave = player.func_70660_b(BravePotionEffect.potion);
		assertNotNull(brave);
		assertEquals(0, brave.func_76458_c());
		// One tick after the grant, Brave has amplifier 0 and a duration above 5 and at most 10.
		assertTrue(brave.func_76459_b() <= 10 && brave.func_76459_b() > 5, "duration " + brave.func_76459_b());
		// After the revoke, 5 ticks must lower the duration below the first reading, unless it was
		// already 5 or less. Ten more ticks end it, so Brave is no longer renewed.
		run(server, player, "advancement revoke @s only ttigraas:survivor_ad");
		server.tick(5);
		assertTrue(player.func_70660_b(BravePotionEffect.potion).func_76459_b() < brave.func_76459_b() || brave.func_76459_b() <= 5);
		server.tick(10);
		assertFalse(player.func_70644_a(BravePotionEffect.potion));
	}

	@Test
	void noxiousRunsItsHandlersWhileActiveAndWhenItEnds() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Noxious");
		float health = player.func_110143_aJ();
		// A 3-tick Noxious hurts within one tick and brings the vanilla effect checked beside it.
		// Five more ticks outlast the duration, and the end handler removes that effect too.
		player.func_195064_c(new EffectInstance(NoxiousPotionEffect.potion, 3, 0));
		server.tick(1);
		assertTrue(player.func_110143_aJ() < health, "noxious damage");
		assertTrue(player.func_70644_a(Effects.field_76431_k), "nausea while noxious");
		server.tick(5);
		assertFalse(player.func_70644_a(NoxiousPotionEffect.potion));
		assertFalse(player.func_70644_a(Effects.field_76431_k), "nausea cleared when noxious ends");
	}

	@Test
	void theProceduresChecksSeeTheEffects() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Checked");
		// Brave follows Berserk through BraveWork's scan of the active effects; Berserk lasts while mana does.
		player.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).mana = 1000;
		player.func_195064_c(new EffectInstance(BerserkPotionEffect.potion, 100, 0));
		server.tick(1);
		assertTrue(player.func_70644_a(BravePotionEffect.potion));
		// NoxiousWork skips a holder of poison resistance.
		player.func_195064_c(new EffectInstance(PoisonResistancePotionEffect.potion, 100, 0));
		float health = player.func_110143_aJ();
		player.func_195064_c(new EffectInstance(NoxiousPotionEffect.potion, 3, 0));
		server.tick(1);
		assertEquals(health, player.func_110143_aJ());
		assertFalse(player.func_70644_a(Effects.field_76431_k));
	}

	@Test
	void aTamedOrcWithEarthManipulationQuakesTheGroundAroundItUnderAFoe() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity owner = server.joinPlayer("Chief");
		owner.func_70634_a(18.5, 64, 20.5);
		ServerWorld world = server.func_241755_D_();
		// A 41 by 41 stone floor at y 63 covers the 20 by 20 square stone() counts around the orc
		// at 20.5 (x and z from 10 to 29).
		for (int x = 0; x <= 40; x++)
			for (int z = 0; z <= 40; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 3);
		run(server, owner, "summon ttigraas:orc 20.5 64 20.5");
		TameableEntity orc = null;
		// Keeps the last OrcEntity found in the world; the test summons only one.
		for (Entity e : world.func_241136_z_())
			if (e instanceof OrcEntity.CustomEntity)
				orc = (TameableEntity) e;
		// Tamed with its food, it gets Earth Manipulation from its owner's Gluttony [Supply].
		while (!orc.func_70909_n()) {
			// The main hand is refilled before each try, and the loop repeats until the orc is
			// tamed.
			owner.func_184611_a(Hand.MAIN_HAND, new ItemStack(ShadowStepItem.block));
			owner.func_190775_a(orc, Hand.MAIN_HAND);
		}
		run(server, owner, "advancement grant @s only ttigraas:earth_manipulation_ad");
		owner.getPersistentData().func_74778_a("Skill1.0", "Gluttony [Supply]");
		// With Earth Manipulation granted and Gluttony [Supply] in slot 1, interacting marks the
		// orc with the EarthManipulation flag.
		owner.func_190775_a(orc, Hand.MAIN_HAND);
		assertTrue(orc.getPersistentData().func_74767_n("EarthManipulation"));
		server.tick(95);
		// All 400 blocks of the 20 by 20 square are still stone, so nothing has quaked after 95
		// ticks.
		assertEquals(400, stone(world, orc));
		// A foe on the ground (set there: the stand-in has no physics) strikes it; it turns on the foe and, on its 100th tick, quakes.
		ServerPlayerEntity foe = server.joinPlayer("Foe");
		// The foe stands 2 blocks east of the orc, inside the quake area.
		foe.func_70634_a(22.5, 64, 20.5);
		foe.func_230245_c_(true);
		foe.func_71059_n(orc);
		server.tick(25);
		// The 10 by 10 quake takes 100 blocks out of the counted 400, leaving 300.
		assertTrue(orc.func_70644_a(EarthquakePotionEffect.potion));
		// Its 10x10 box is cleared, and nothing beyond it.
		assertEquals(300, stone(world, orc));
	}

	/** The stone blocks of the floor in the 20x20 square around the entity. */
	static int stone(ServerWorld world, Entity entity) {
		// (int) truncates toward zero, which matches flooring only at the positive coordinates
		// used here. The half-open range from -10 to +10 gives 20 columns on each axis, 400 blocks
		// in all.
		int n = 0;
		for (int x = (int) entity.func_226277_ct_() - 10; x < (int) entity.func_226277_ct_() + 10; x++)
			for (int z = (int) entity.func_226281_cx_() - 10; z < (int) entity.func_226281_cx_() + 10; z++)
				if (world.func_180495_p(new BlockPos(x, 63, z)).func_177230_c() == Blocks.field_150348_b)
					n++;
		return n;
	}
}
