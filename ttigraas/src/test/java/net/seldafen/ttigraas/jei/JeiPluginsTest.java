/*
 * Checks the mod's JEI integration against a real JEI registry. load() scans the ttigraas mod
 * file's annotation data for @JeiPlugin classes, passes their names to PluginLoader, and keeps the
 * returned JeiRegistry in the static jei field that both tests share. The first test checks each
 * category's title, recipe count, catalyst and slot count. The second lays out single recipes and
 * reads slots through item() to check where inputs, gaps and the output land. jei is null until
 * the @BeforeAll method has run.
 */
package net.seldafen.ttigraas.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mezz.jei.api.JeiPlugin;
import mezz.jei.runtime.JeiRegistry;
import mezz.jei.runtime.PluginLoader;
import mezz.jei.runtime.RecipeLayout;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.seldafen.ttigraas.block.EnhancedForgingTableBlock;
import net.seldafen.ttigraas.block.MagicSteelAnvilBlock;
import net.seldafen.ttigraas.item.BambooWaterGunItem;
import net.seldafen.ttigraas.item.DemonSteelItem;
import net.seldafen.ttigraas.item.MagicSteelIngotItem;

/** The JEI plugins, found as JEI finds them (the mod's @JeiPlugin classes) and loaded into the stand-in's JEI. */
class JeiPluginsTest {
	/**
	 * Keys for the two categories; each test looks categories, recipes and catalysts up by these
	 * exact locations.
	 */
	static final ResourceLocation ANVIL = new ResourceLocation("ttigraas", "magicsteelanvilcategory");
	static final ResourceLocation FORGING = new ResourceLocation("ttigraas", "enhancedforgingtablecategory");
	/**
	 * Filled once by load() and read by every test, so the tests must not change the registry.
	 */
	static JeiRegistry jei;

	@BeforeAll
	static void load() {
		// Runs first so that ModList can resolve the ttigraas mod file queried below.
		StandInHost.loadMods();
		List<String> plugins = new ArrayList<>();
		// The scan data names annotation types by class name, so each entry is matched against
		// JeiPlugin's name as a string and other annotations are skipped. If nothing matches, the
		// loader gets an empty array and the plugin-count assertion fails.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("ttigraas").getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().getClassName().equals(JeiPlugin.class.getName()))
				plugins.add(data.getClassType().getClassName());
		jei = PluginLoader.load(plugins.toArray(new String[0]));
	}

	/**
	 * Returns null for an empty slot so that tests can assert a gap, otherwise the Item of the
	 * slot's first stack. An index past the layout's slot list throws.
	 */
	static Item item(RecipeLayout layout, int slot) {
		List<ItemStack> items = layout.getItemSlots().get(slot).getItems();
		return items.isEmpty() ? null : items.get(0).func_77973_b();
	}

	@Test
	void eachPluginRegistersItsCategoryRecipesAndCatalyst() {
		// The error list is passed as the failure message, so a failing load shows what went
		// wrong.
		assertEquals(2, jei.getPlugins().size());
		assertEquals(0, jei.getErrors().size(), jei.getErrors().toString());
		assertEquals("Reinforced Anvil", jei.getCategory(ANVIL).getTitle());
		assertEquals(7, jei.getRecipes(ANVIL).size());
		assertEquals(MagicSteelAnvilBlock.block.func_199767_j(), ((ItemStack) jei.getCatalysts(ANVIL).get(0)).func_77973_b());
		assertEquals("Infused Forging Table", jei.getCategory(FORGING).getTitle());
		assertEquals(18, jei.getRecipes(FORGING).size());
		assertEquals(EnhancedForgingTableBlock.block.func_199767_j(), ((ItemStack) jei.getCatalysts(FORGING).get(0)).func_77973_b());
		// Every anvil recipe must show exactly 4 item slots and every forging recipe 22, whatever
		// its ingredients.
		for (Object recipe : jei.getRecipes(ANVIL))
			assertEquals(4, jei.show(ANVIL, recipe).getItemSlots().size());
		for (Object recipe : jei.getRecipes(FORGING))
			assertEquals(22, jei.show(FORGING, recipe).getItemSlots().size());
	}

	@Test
	void emptyCellsKeepTheLaterInputsInTheirSlots() {
		RecipeLayout steel = jei.layOut(ANVIL, jei.getRecipes(ANVIL).get(0));
		assertEquals(MagicSteelIngotItem.block, item(steel, 0));
		assertEquals(MagicSteelIngotItem.block, item(steel, 1));
		assertEquals(DemonSteelItem.block, item(steel, 3));
		// Anvil recipe 3 has no input in slot 1, yet slot 2 still holds its item at x 69. An empty
		// cell leaves the later inputs in their grid positions instead of shifting them left.
		RecipeLayout repair = jei.layOut(ANVIL, jei.getRecipes(ANVIL).get(3));
		assertEquals(Items.field_221846_eg, item(repair, 0));
		assertEquals(null, item(repair, 1));
		assertEquals(Items.field_151042_j, item(repair, 2));
		assertEquals(Items.field_221844_ef, item(repair, 3));
		assertEquals(69, repair.getItemSlots().get(2).x);
		// Forging recipe 0 leaves slot 0 empty and puts the same item in slots 2 and 10, with slot
		// 10 at (44, 46). Slot 21 holds the gun and is not flagged as an input.
		RecipeLayout gun = jei.layOut(FORGING, jei.getRecipes(FORGING).get(0));
		assertEquals(null, item(gun, 0));
		assertEquals(Items.field_222068_kQ, item(gun, 2));
		assertEquals(Items.field_222068_kQ, item(gun, 10));
		assertEquals(44, gun.getItemSlots().get(10).x);
		assertEquals(46, gun.getItemSlots().get(10).y);
		assertEquals(BambooWaterGunItem.block, item(gun, 21));
		assertTrue(!gun.getItemSlots().get(21).input);
	}
}
