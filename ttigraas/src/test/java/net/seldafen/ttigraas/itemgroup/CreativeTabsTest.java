/*
 * Checks the mod's six creative tabs. For each tab it checks the icon, that the icon is listed,
 * the number of entries and that none repeats. It then checks exact contents for two tabs, some
 * members of others and items no tab lists. names turns a tab's listing into registry paths
 * without the "ttigraas:" prefix, so they match the plain names used here. Mods load once before
 * the test.
 */
package net.seldafen.ttigraas.itemgroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.block.DemonBlockBlock;
import net.seldafen.ttigraas.item.AntiDemonMaskItem;
import net.seldafen.ttigraas.item.AssassinItem;
import net.seldafen.ttigraas.item.BigHealItem;
import net.seldafen.ttigraas.item.DemonSteelItem;
import net.seldafen.ttigraas.item.TeleportationItem;

/** The six creative tabs: the icon each shows and the items it lists. */
class CreativeTabsTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Fills a fresh list through the tab's own fill call and maps each stack to its registry name
	 * with the "ttigraas:" prefix removed; order and repeats are kept.
	 */
	static List<String> names(ItemGroup tab) {
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		tab.func_78018_a(items);
		List<String> names = new ArrayList<>();
		for (ItemStack stack : items)
			names.add(stack.func_77973_b().getRegistryName().toString().replace("ttigraas:", ""));
		return names;
	}

	@Test
	void eachTabShowsItsIconAndListsWhatNamesIt() {
		// The tabs, icons and sizes arrays run in the same order; index i of each belongs to the
		// same tab.
		ItemGroup[] tabs = {BlocksItemGroup.tab, FoodandPotionItemGroup.tab, MiscItemGroup.tab, SkillsItemGroup.tab, SkillsWebItemGroup.tab,
				WeaponsandArmorsItemGroup.tab};
		Item[] icons = {DemonBlockBlock.block.func_199767_j(), BigHealItem.block, DemonSteelItem.block, TeleportationItem.block, AssassinItem.block,
				AntiDemonMaskItem.helmet};
		int[] sizes = {25, 17, 23, 76, 2, 48};
		for (int i = 0; i < tabs.length; i++) {
			assertEquals(icons[i], tabs[i].func_151244_d().func_77973_b(), tabs[i].func_200300_c() + " icon");
			List<String> listed = names(tabs[i]);
			// The icon's registry path, without namespace, must be among the names the tab lists.
			assertTrue(listed.contains(icons[i].getRegistryName().func_110623_a()), tabs[i].func_200300_c() + " lists its icon");
			assertEquals(sizes[i], listed.size(), tabs[i].func_200300_c() + ": " + listed);
			// A TreeSet drops repeats, so equal sizes mean no name is listed twice.
			assertEquals(listed.size(), new TreeSet<>(listed).size(), "each once");
		}
		// Exact set checks: the web skills tab holds just these two names, and the food tab the
		// same 17 names the foods test eats.
		assertEquals(new TreeSet<>(Arrays.asList("assassin", "dead_end_rainbow")), new TreeSet<>(names(SkillsWebItemGroup.tab)));
		assertEquals(new TreeSet<>(Arrays.asList("big_heal", "medium_heal", "small_heal", "tiny_heal", "cooked_giantant_leg", "cooked_megalodon_meat",
				"cooked_snake", "cooked_spider_leg", "cooked_toro_meat", "hipokte_energy_drink", "raw_giantant_leg", "raw_megalodon_meat", "raw_snake",
				"raw_spider_leg", "rice", "toro_meat", "toro_sushi")), new TreeSet<>(names(FoodandPotionItemGroup.tab)));
		List<String> blocks = names(BlocksItemGroup.tab);
		// Only some block names are checked here; the exact total of 25 is covered by the size
		// check above.
		assertTrue(blocks.containsAll(Arrays.asList("black_fire", "charybdis_core", "enhanced_forging_table", "magic_steel_anvil", "pot_of_hipokte_flytrap",
				"smooth_labyrinth_brick_stairs")));
		assertTrue(!blocks.contains("hipokte_grass"), "the grass is planted from seeds, not listed");
		List<String> weapons = names(WeaponsandArmorsItemGroup.tab);
		assertTrue(weapons.containsAll(Arrays.asList("demon_sword", "orichalcumhoe", "gobuta_kodachi_with_shealth", "hardleatherarmor_boots")));
		// The bare kodachi, body armor hand and chaos eater must appear in no listing of the
		// weapons tab, while the sheathed kodachi is listed.
		assertTrue(!weapons.contains("gobuta_kodachi") && !weapons.contains("body_armor_hand") && !weapons.contains("chaos_eater"), "tabless items");
	}
}
