/*
 * Checks the mod's tools and weapons with players on a MinecraftServer. Items are fetched by
 * registry name and held or carried. The server is then ticked, the player hits a victim or uses
 * the main-hand item, and the test checks durability, attributes, effects, spawned entities and
 * persistent data. victim supplies a player whose health can take many hits, so damage is measured
 * by subtraction. Mods load once before any test.
 */
package net.seldafen.ttigraas.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

/** The tools and weapons: carried, held, swung at a victim and used by a player of a running server. */
class WeaponsTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Looks up the item by name in the "ttigraas" namespace; the tier test checks each result for
	 * null before using it.
	 */
	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("ttigraas", name));
	}

	/**
	 * Max health is raised before health is set, because health set above the maximum would be
	 * capped. 1000 then lets a hit's damage be read as 1000 minus health.
	 */
	static ServerPlayerEntity victim(MinecraftServer server) {
		ServerPlayerEntity victim = server.joinPlayer("Victim");
		victim.func_110148_a(Attributes.field_233818_a_).func_111128_a(1000);
		victim.func_70606_j(1000);
		return victim;
	}

	/**
	 * Uses whatever the main hand holds, with the player's own world, as a right-click would.
	 */
	static void use(ServerPlayerEntity player) {
		player.func_184586_b(Hand.MAIN_HAND).func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	/**
	 * Carried in the inventory, the demon sword and the orichalcum tools lose one damage point per
	 * tick. The demon axe, pickaxe and shovel mend only when a use ends. The demon hoe mends
	 * neither way.
	 */
	@Test
	void demonAndOrichalcumToolsMendAsTheirClassesSayButTheDemonHoeDoesNot() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Smith");
		// Carried, the demon sword and the orichalcum tools mend a point a tick; the demon axe, pickaxe, shovel and hoe do not.
		String[] tools = {"demon_sword", "orichalcumsword", "orichalcumaxe", "orichalcumpickaxe", "orichalcumshovel", "orichalcumhoe", "demon_axe",
				"demon_pickaxe", "demon_shovel", "demon_hoe"};
		// Tool i sits in inventory slot i with 10 damage, so the checks below can index slots by
		// the array.
		for (int i = 0; i < tools.length; i++) {
			ItemStack stack = new ItemStack(item(tools[i]));
			stack.func_196085_b(10);
			player.field_71071_by.func_70299_a(i, stack);
		}
		// After 4 ticks the first six tools (index below 6) are at 10 − 4 = 6; the rest stay at
		// 10.
		server.tick(4);
		for (int i = 0; i < tools.length; i++)
			assertEquals(i < 6 ? 6 : 10, player.field_71071_by.func_70301_a(i).func_77952_i(), tools[i]);
		// Ten more ticks would take the sword to 10 − 14 = −4. It must stop at 0.
		server.tick(10);
		assertEquals(0, player.field_71071_by.func_70301_a(0).func_77952_i(), "no damage below zero");
		// The demon axe, pickaxe and shovel mend when a use of them ends.
		for (int i = 6; i < 9; i++) {
			// Selects hotbar slot i, starts using the main hand and stops at once. Only the end of
			// the use mends, taking 10 to 9. Index 9, the demon hoe, is left out.
			player.field_71071_by.field_70461_c = i;
			player.func_184598_c(Hand.MAIN_HAND);
			player.func_184597_cx();
			assertEquals(9, player.field_71071_by.func_70301_a(i).func_77952_i(), tools[i]);
		}
	}

	@Test
	void eachToolHoldsItsTierValuesInTheHand() {
		// name, durability, attack damage and speed of the holder (damage capped at 2048 by the attribute), enchantability
		String[] tiers = {"battle_axe 300 9.5 0.8 10", "battle_hammer 200 7.5 1 10", "crimson_lotus_edge 2250 11.5 2 16", "dead_end_rainbow 10000 14 3 2",
				"demon_axe 2500 12 1.2 30", "demon_hoe 2500 1 1.2 30", "demon_pickaxe 2500 7 1.2 30", "demon_shovel 2500 6.5 1.2 30",
				"demon_sword 2500 10 1.8 30", "goblin_bat 50 8 0.5 5", "ice_blade 4000 9 1.8 2", "katana 275 7.5 2 10", "kunai 100 4 2.4 14",
				"mace 425 10 0.8 10", "magic_axe 2500 6.5 1 20", "magic_hoe 2500 1 1 20", "magic_pickaxe 2500 4.5 1.2 20", "magic_shovel 2500 5 1 20",
				"magic_sword 2500 6.5 1.6 20", "mithril_axe 7500 10 1 25", "mithril_hoe 7500 1 1 25", "mithril_pickaxe 7500 8 1.2 25",
				"mithril_shovel 7500 8.5 1 25", "mithril_sword 7500 10 1.6 25", "ogre_eater 5500 10 1.2 15", "orc_axe 350 10 0.9 10",
				"orc_cleaver 375 9 1 10", "orichalcumaxe 4000 11 1.4 40", "orichalcumhoe 4000 2 1.4 40", "orichalcumpickaxe 4000 8 1.4 40",
				"orichalcumshovel 4000 7.5 1.4 40", "orichalcumsword 3500 13 2 40", "shizue_sword 3000 9 1.6 15", "spatial_blade 4000 8 1.8 15",
				"sword_of_tempest 2280000 2048 1.6 50"};
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Wielder");
		// Each line is split on spaces into name, durability, attack damage, attack speed and
		// enchantability. For example, "battle_axe 300 9.5 0.8 10" expects 300, 9.5, 0.8 and 10.
		// One tick after the tool is put in hand lets its held attributes reach the player.
		for (String line : tiers) {
			String[] v = line.split(" ");
			Item tool = item(v[0]);
			assertNotNull(tool, v[0]);
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(tool));
			server.tick(1);
			assertEquals(Integer.parseInt(v[1]), tool.func_77612_l(), v[0] + " durability");
			assertEquals(Double.parseDouble(v[2]), player.func_233637_b_(Attributes.field_233823_f_), 1e-3, v[0] + " damage");
			assertEquals(Double.parseDouble(v[3]), player.func_233637_b_(Attributes.field_233825_h_), 1e-3, v[0] + " speed");
			assertEquals(Integer.parseInt(v[4]), tool.func_77619_b(), v[0] + " enchantability");
		}
		// The demon sword's hit takes its damage off the victim and wears the blade.
		ServerPlayerEntity victim = victim(server);
		// The demon sword's table damage is 10, so one hit takes the victim from 1000 to 990, and
		// the blade then shows 1 damage.
		ItemStack sword = new ItemStack(DemonSwordItem.block);
		player.func_184611_a(Hand.MAIN_HAND, sword);
		server.tick(1);
		player.func_71059_n(victim);
		assertEquals(990, victim.func_110143_aJ(), 1e-3);
		assertEquals(1, sword.func_77952_i());
	}

	/**
	 * Each hit raises the "deadendrainbow" count on the victim. The seventh kills and resets it to
	 * 0.
	 */
	@Test
	void deadEndRainbowKillsOnTheSeventhHit() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Rainbow");
		ServerPlayerEntity victim = victim(server);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(DeadEndRainbowItem.block));
		for (int hit = 1; hit <= 6; hit++) {
			// Waits 11 ticks before every swing, so each one lands as a full hit.
			server.tick(11);
			player.func_71059_n(victim);
			assertEquals(hit, victim.getPersistentData().func_74769_h("deadendrainbow"));
		}
		// Six hits of 14, the tier table's damage, leave 1000 − 84 = 916.
		assertEquals(1000 - 6 * 14, victim.func_110143_aJ(), 1e-3);
		server.tick(11);
		player.func_71059_n(victim);
		assertFalse(victim.func_70089_S(), "dead after the seventh hit");
		assertEquals(0, victim.getPersistentData().func_74769_h("deadendrainbow"), "the count starts over");
	}

	/**
	 * The ice blade freezes the water below its holder only while its hotbar slot is selected, and
	 * its hit slows the victim at amplifier 1.
	 */
	@Test
	void iceBladeSlowsWhatItHitsAndFreezesTheWaterUnderItsSelectedHolder() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Frost");
		ServerPlayerEntity victim = victim(server);
		// Standing at (0.5,64,0.5) puts the block below at (0,63,0), which is set to water.
		player.func_70107_b(0.5, 64, 0.5);
		BlockPos below = new BlockPos(0, 63, 0);
		player.field_70170_p.func_180501_a(below, Blocks.field_150355_j.func_176223_P(), 3);
		// Added to a fresh inventory, the blade lands in slot 0. Selecting slot 1 first shows that
		// carrying it alone does nothing.
		player.field_71071_by.func_70441_a(new ItemStack(IceBladeItem.block));
		player.field_71071_by.field_70461_c = 1;
		server.tick(1);
		assertEquals(Blocks.field_150355_j, player.field_70170_p.func_180495_p(below).func_177230_c(), "not while another slot is selected");
		player.field_71071_by.field_70461_c = 0;
		server.tick(1);
		assertEquals(Blocks.field_205164_gk, player.field_70170_p.func_180495_p(below).func_177230_c());
		player.func_71059_n(victim);
		assertEquals(1, victim.func_70660_b(Effects.field_76421_d).func_76458_c());
	}

	/**
	 * The chaos eater is thrown as its own ammo with damage 4. The first touch of any player sends
	 * it back to its thrower, and a second touch gives nothing more.
	 */
	@Test
	void chaosEaterFliesAsItsOwnAmmoAndComesBackOnce() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Thrower");
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ChaosEaterItem.block));
		// Starts using it and releases after 5 ticks of drawing; the release is what throws the
		// blade.
		use(player);
		server.tick(5);
		player.func_184597_cx();
		assertTrue(player.func_184614_ca().func_190926_b(), "the thrown blade left the hand");
		ChaosEaterItem.ArrowCustomEntity shot = null;
		// Scans the world's entities for the thrown blade and keeps the last match.
		for (Entity entity : player.func_71121_q().func_241136_z_())
			if (entity instanceof ChaosEaterItem.ArrowCustomEntity)
				shot = (ChaosEaterItem.ArrowCustomEntity) entity;
		assertNotNull(shot);
		assertEquals(player, shot.func_234616_v_());
		assertEquals(4, shot.func_70242_d(), 1e-9);
		ServerPlayerEntity catcher = server.joinPlayer("Catcher");
		// The touch is from another player, yet the blade goes to its owner's inventory, not the
		// catcher's.
		shot.func_70100_b_(catcher);
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(ChaosEaterItem.block)), "back to its thrower");
		assertFalse(catcher.field_71071_by.func_70431_c(new ItemStack(ChaosEaterItem.block)));
		shot.func_70100_b_(catcher);
		// After a second touch, the thrower still holds exactly one across all container slots, so
		// the return happens once.
		assertEquals(1, player.field_71071_by.func_234564_a_(s -> s.func_77973_b() == ChaosEaterItem.block, 0, player.field_71069_bz.func_234641_j_()));
	}

	/**
	 * Using the kodachi while sneaking swaps it between its bare and sheathed forms. Using the
	 * sheathed one without sneaking calls one lightning bolt and keeps it.
	 */
	@Test
	void gobutaKodachiSwapsOnSneakUseAndTheSheathedOneCallsLightning() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Gobuta");
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(GobutaKodachiItem.block));
		use(player);
		assertEquals(GobutaKodachiItem.block, player.func_184614_ca().func_77973_b(), "no change without sneaking");
		player.func_226284_e_(true);
		use(player);
		assertEquals(GobutaKodachiWithShealthItem.block, player.func_184614_ca().func_77973_b());
		player.func_226284_e_(false);
		use(player);
		// Counts lightning bolts in the whole world; exactly one shows that the single use called
		// one.
		int bolts = 0;
		for (Entity entity : player.func_71121_q().func_241136_z_())
			if (entity instanceof LightningBoltEntity)
				bolts++;
		assertEquals(1, bolts);
		assertEquals(GobutaKodachiWithShealthItem.block, player.func_184614_ca().func_77973_b());
		player.func_226284_e_(true);
		use(player);
		assertEquals(GobutaKodachiItem.block, player.func_184614_ca().func_77973_b());
	}

	/**
	 * The body armor hand stays only in the main hand of a player wearing the full armorsaurus
	 * set. A hit with it slows at amplifier 1, and using it takes off all four pieces along with
	 * the hand.
	 */
	@Test
	void bodyArmorHandStaysOnlyWithTheArmorAndTakesItOffWhenUsed() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Armored");
		ServerPlayerEntity victim = victim(server);
		ItemStack hand = new ItemStack(BodyArmorHandItem.block);
		player.func_184611_a(Hand.MAIN_HAND, hand);
		// Without the armorsaurus set, one tick empties the held stack itself.
		server.tick(1);
		assertTrue(hand.func_190926_b(), "no hand without the armorsaurus body");
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ArmorsaurusArmorItem.helmet));
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ArmorsaurusArmorItem.body));
		player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ArmorsaurusArmorItem.legs));
		player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(ArmorsaurusArmorItem.boots));
		hand = new ItemStack(BodyArmorHandItem.block);
		ItemStack stray = new ItemStack(BodyArmorHandItem.block);
		player.func_184611_a(Hand.MAIN_HAND, hand);
		// A second hand in slot 5, outside the main hand, is expected to be emptied on the next
		// tick even with the armor on.
		player.field_71071_by.func_70299_a(5, stray);
		server.tick(1);
		assertFalse(hand.func_190926_b());
		assertTrue(stray.func_190926_b(), "a hand outside the main hand goes");
		player.func_71059_n(victim);
		assertEquals(1, victim.func_70660_b(Effects.field_76421_d).func_76458_c());
		// Using it strips head, chest, legs and feet and leaves the main hand empty.
		use(player);
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET})
			assertTrue(player.func_184582_a(slot).func_190926_b(), slot + " taken off");
		assertTrue(player.func_184614_ca().func_190926_b(), "the hand is gone");
	}
}
