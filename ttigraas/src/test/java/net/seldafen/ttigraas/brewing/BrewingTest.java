/*
 * Checks brewing recipes by asking BrewingRecipeRegistry for the output of one input stack and one
 * ingredient stack. The first test feeds each result back as the next input, through tiny, small,
 * medium and big heals, and then checks two side brews. The second test makes sure that skipped
 * steps, wrong pairings and swapped roles give an empty stack. The mods are loaded once
 * beforehand, so the recipes are already registered when the registry is queried.
 */
package net.seldafen.ttigraas.brewing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.item.BigHealItem;
import net.seldafen.ttigraas.item.HipokteEnergyDrinkItem;
import net.seldafen.ttigraas.item.HipokteFlytrapHerbItem;
import net.seldafen.ttigraas.item.HipokteGrassItemItem;
import net.seldafen.ttigraas.item.HipokteSeedItem;
import net.seldafen.ttigraas.item.MediumHealItem;
import net.seldafen.ttigraas.item.SmallHealItem;
import net.seldafen.ttigraas.item.TempestSlimeBallItem;
import net.seldafen.ttigraas.item.TinyHealItem;

/** The brewing recipes that the elements register at common setup, as a brewing stand asks for them. */
class BrewingTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Uses single-item stacks; when no recipe matches, the output is an empty stack whose item is
	 * air, so a missing brew shows up as an assertEquals mismatch, not an exception.
	 */
	static Item brew(Item input, Item ingredient) {
		return BrewingRecipeRegistry.getOutput(new ItemStack(input), new ItemStack(ingredient)).func_77973_b();
	}

	@Test
	void theHealsChainFromAPotionAndTheirSideBrewsFollow() {
		// Each result is the next call's input, so a break early in the chain fails every
		// assertion after it.
		Item tiny = brew(Items.field_151068_bn, HipokteSeedItem.block);
		assertEquals(TinyHealItem.block, tiny);
		Item small = brew(tiny, HipokteGrassItemItem.block);
		assertEquals(SmallHealItem.block, small);
		Item medium = brew(small, Items.field_151153_ao);
		assertEquals(MediumHealItem.block, medium);
		Item big = brew(medium, Items.field_196100_at);
		assertEquals(BigHealItem.block, big);
		// The energy drink branches off the tiny heal, not off the base potion.
		assertEquals(HipokteEnergyDrinkItem.block, brew(tiny, HipokteFlytrapHerbItem.block));
		// Here a heal is the ingredient and a vanilla item is the input; the next test checks that
		// the swapped order brews nothing.
		assertEquals(TempestSlimeBallItem.block, brew(Items.field_151123_aH, big));
	}

	@Test
	void aWrongIngredientOrInputBrewsNothing() {
		// An empty output means no recipe matched: going straight from tiny to medium's ingredient
		// skips the small step.
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(TinyHealItem.block), new ItemStack(Items.field_151153_ao)).func_190926_b(), "a step skipped");
		// The grass ingredient works only after the seed step, not on the base item.
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.field_151068_bn), new ItemStack(HipokteGrassItemItem.block)).func_190926_b());
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(BigHealItem.block), new ItemStack(Items.field_151123_aH)).func_190926_b(),
				"input and ingredient swapped");
		// The flytrap herb brews only from the tiny heal, so the small heal gets nothing from it.
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(SmallHealItem.block), new ItemStack(HipokteFlytrapHerbItem.block)).func_190926_b());
	}
}
