/*
 * Checks the mod's armor on a MinecraftServer. putOn equips a piece as a player does, by holding
 * it and using it, and later server ticks run the worn-armor handlers whose effects and attribute
 * values are checked. Mods load once before any test.
 */
package net.seldafen.ttigraas.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;

/** The armor: put on by using it, worn through the server's ticks. */
class ArmorTest {
	/**
	 * Runs once per class, before any server is built.
	 */
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Puts the stack in the main hand and uses it there, so the item's own use logic moves it into
	 * its armor slot. The hard leather test checks that the hand is empty afterwards.
	 */
	static void putOn(ServerPlayerEntity player, Item piece) {
		ItemStack stack = new ItemStack(piece);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	/**
	 * While worn, the mask keeps poison resistance at 200 and, under water, night vision at 400.
	 * It gives 600 ticks of water breathing only when the eyes first go under.
	 */
	@Test
	void antiDemonMaskWorksWhileWornAndItsWaterBreathingComesOncePerDive() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Masked");
		server.tick(1);
		assertFalse(player.func_70644_a(PoisonResistancePotionEffect.potion), "not while carried");
		putOn(player, AntiDemonMaskItem.helmet);
		assertEquals(AntiDemonMaskItem.helmet, player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		server.tick(1);
		assertEquals(200, player.func_70660_b(PoisonResistancePotionEffect.potion).func_76459_b());
		assertFalse(player.func_70644_a(Effects.field_76427_o));
		// Setting the eye fluid to water makes the next tick count as the start of a dive.
		player.standInSetEyesFluid(FluidTags.field_206959_a);
		server.tick(1);
		assertEquals(400, player.func_70660_b(Effects.field_76439_r).func_76459_b());
		assertEquals(600, player.func_70660_b(Effects.field_76427_o).func_76459_b());
		// Ten more ticks leave night vision at 400, so it is renewed every tick. Water breathing
		// has counted down from 600 to 590 because it is not given again.
		server.tick(10);
		assertEquals(400, player.func_70660_b(Effects.field_76439_r).func_76459_b(), "night vision is kept up under water");
		assertEquals(590, player.func_70660_b(Effects.field_76427_o).func_76459_b(), "water breathing only on the way in");
		// One tick with the eyes out of water ends the dive, so the next one gets a fresh 600.
		player.standInSetEyesFluid(null);
		server.tick(1);
		player.standInSetEyesFluid(FluidTags.field_206959_a);
		server.tick(1);
		assertEquals(600, player.func_70660_b(Effects.field_76427_o).func_76459_b(), "again on the next dive");
	}

	/**
	 * Each hard leather piece goes to its own slot when used, and together the three give 19, 3, a
	 * durability of 400 and repair with wolf leather.
	 */
	@Test
	void hardLeatherArmorIsPutOnInItsSlotsAndArmorsTheWearer() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Leathered");
		Item[] pieces = {HardleatherarmorItem.body, HardleatherarmorItem.legs, HardleatherarmorItem.boots};
		EquipmentSlotType[] slots = {EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		for (int i = 0; i < pieces.length; i++) {
			putOn(player, pieces[i]);
			assertEquals(pieces[i], player.func_184582_a(slots[i]).func_77973_b());
			assertTrue(player.func_184614_ca().func_190926_b());
		}
		server.tick(1);
		// 19 is 8 + 7 + 4, one value for each piece in body, legs, boots order; both values are
		// read after one tick.
		assertEquals(8 + 7 + 4, player.func_233637_b_(Attributes.field_233826_i_), 1e-9);
		assertEquals(3, player.func_233637_b_(Attributes.field_233827_j_), 1e-9);
		assertEquals(400, HardleatherarmorItem.body.func_77612_l());
		assertTrue(HardleatherarmorItem.body.func_82789_a(new ItemStack(HardleatherarmorItem.body), new ItemStack(WolfLeatherItem.block)));
	}
}
