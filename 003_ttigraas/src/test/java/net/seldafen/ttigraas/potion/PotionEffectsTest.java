package net.seldafen.ttigraas.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;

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
		server.tick(1);
		assertFalse(player.func_70644_a(BravePotionEffect.potion));
		run(server, player, "advancement grant @s only ttigraas:survivor_ad");
		server.tick(1);
		EffectInstance brave = player.func_70660_b(BravePotionEffect.potion);
		assertNotNull(brave);
		assertEquals(0, brave.func_76458_c());
		assertTrue(brave.func_76459_b() <= 10 && brave.func_76459_b() > 5, "duration " + brave.func_76459_b());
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
}
