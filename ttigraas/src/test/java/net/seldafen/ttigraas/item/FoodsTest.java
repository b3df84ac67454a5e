package net.seldafen.ttigraas.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModVariables;

/** The foods and drinks: eaten by a player of a running server until the use ends. */
class FoodsTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/** Starts eating what the main hand holds and ticks until the use is over; the stack is what is left. */
	static ItemStack eat(MinecraftServer server, ServerPlayerEntity player, ItemStack food) {
		// The stack is used from the main hand, so the hand holds what is left.
		player.func_184611_a(Hand.MAIN_HAND, food);
		food.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertTrue(player.func_184587_cr(), food + " is being eaten");
		// Ticks exactly the food's use duration, after which the use must have ended.
		server.tick(food.func_77988_m());
		assertFalse(player.func_184587_cr());
		return player.func_184614_ca();
	}

	@Test
	void eatingEachFoodRestoresItsHungerAndRunsItsProcedure() {
		// name, hunger, effect given (or none), health after eating at 2 of 20
		Object[][] foods = {{"big_heal", 0, null, 20f}, {"medium_heal", 0, null, 15f}, {"small_heal", 0, null, 10f}, {"tiny_heal", 0, null, 5f},
				{"cooked_giantant_leg", 8, Effects.field_76420_g, 2f}, {"cooked_megalodon_meat", 6, Effects.field_76427_o, 2f},
				{"cooked_snake", 9, Effects.field_76428_l, 2f}, {"cooked_spider_leg", 8, Effects.field_76439_r, 2f}, {"cooked_toro_meat", 8, null, 2f},
				{"hipokte_energy_drink", 0, Effects.field_76424_c, 2f}, {"raw_giantant_leg", 3, Effects.field_76438_s, 2f},
				{"raw_megalodon_meat", 5, Effects.field_76438_s, 2f}, {"raw_snake", 3, Effects.field_76436_u, 2f}, {"raw_spider_leg", 3, Effects.field_76438_s, 2f},
				{"rice", 4, null, 2f}, {"toro_meat", 4, null, 2f}, {"toro_sushi", 12, null, 2f}};
		// Each food gets a new player with its own name, so effects and hunger never mix.
		MinecraftServer server = new MinecraftServer();
		for (Object[] food : foods) {
			ServerPlayerEntity player = server.joinPlayer("Eater " + food[0]);
			// At 2, even toro_sushi's 12 gives 14, under the 20 cap, so the gain is measured
			// exactly.
			player.func_71024_bL().func_75114_a(2);
			player.func_70606_j(2);
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ttigraas", (String) food[0]));
			assertNotNull(item, (String) food[0]);
			// Two in the stack, so one left means one was eaten.
			ItemStack left = eat(server, player, new ItemStack(item, 2));
			assertEquals(1, left.func_190916_E(), food[0] + " eaten once");
			assertEquals(2 + (Integer) food[1], player.func_71024_bL().func_75116_a(), food[0] + " hunger");
			if (food[2] != null)
				assertTrue(player.func_70644_a((Effect) food[2]), food[0] + " effect");
			assertEquals((Float) food[3], player.func_110143_aJ(), 1e-3, food[0] + " health");
		}
	}

	@Test
	void healingDrinksNeverLowerHealthAndOnlyDrinksSkipHunger() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Drinker");
		// Above its mark a heal leaves health alone and gives instant health instead.
		player.func_70606_j(12);
		eat(server, player, new ItemStack(TinyHealItem.block));
		assertEquals(12, player.func_110143_aJ(), 1e-3);
		assertTrue(player.func_70644_a(Effects.field_76432_h));
		server.tick(1);
		// 16 is above medium heal's mark of 15.
		player.func_70606_j(16);
		eat(server, player, new ItemStack(MediumHealItem.block));
		assertEquals(16, player.func_110143_aJ(), 1e-3);
		// A full player can still drink, but cannot eat meat.
		assertEquals(20, player.func_71024_bL().func_75116_a());
		ItemStack meat = new ItemStack(CookedSnakeItem.block);
		player.func_184611_a(Hand.MAIN_HAND, meat);
		meat.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertFalse(player.func_184587_cr());
		// The energy drink refills mana by a fortieth of the magicules, capped at the magicules.
		TtigraasModVariables.PlayerVariables vars = player.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// 400 / 40 = 10, so 100 becomes 110. Then 395 + 10 = 405 is capped at 400.
		vars.magicule = 400;
		vars.mana = 100;
		eat(server, player, new ItemStack(HipokteEnergyDrinkItem.block));
		assertEquals(110, vars.mana, 1e-9);
		assertEquals(1, player.func_70660_b(Effects.field_76424_c).func_76458_c());
		vars.mana = 395;
		eat(server, player, new ItemStack(HipokteEnergyDrinkItem.block));
		assertEquals(400, vars.mana, 1e-9);
	}
}
