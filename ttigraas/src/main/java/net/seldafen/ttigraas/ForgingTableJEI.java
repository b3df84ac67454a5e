/*
 * Shows the recipes of the enhanced forging table block in JEI, through a plugin class that JEI
 * discovers by its annotation. JEI calls registerCategories before registerRecipes and
 * registerRecipeCatalysts, so the custom category exists before eighteen hard-coded recipes are
 * filed under its Uid, and the table block is then tied to that same Uid as its catalyst. Each
 * recipe is a wrapper holding a 21-entry input list, with null marking an empty cell, and a
 * one-entry output list. When JEI shows a recipe, setIngredients hands those lists to JEI, and
 * setRecipe reads them back by index into a 3-5-5-5-3 grid of input slots plus one output slot.
 */
package net.seldafen.ttigraas;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.seldafen.ttigraas.block.EnhancedForgingTableBlock;
import net.seldafen.ttigraas.item.ArmorsaurusScaleItem;
import net.seldafen.ttigraas.item.BambooWaterGunItem;
import net.seldafen.ttigraas.item.BatWingItem;
import net.seldafen.ttigraas.item.BattleAxeItem;
import net.seldafen.ttigraas.item.CrimsonLotusEdgeItem;
import net.seldafen.ttigraas.item.DemonSteelItem;
import net.seldafen.ttigraas.item.DragonKnucklesItem;
import net.seldafen.ttigraas.item.GobutaKodachiWithShealthItem;
import net.seldafen.ttigraas.item.IceBladeItem;
import net.seldafen.ttigraas.item.LeatherSheatItem;
import net.seldafen.ttigraas.item.MaceItem;
import net.seldafen.ttigraas.item.MagicSteelIngotItem;
import net.seldafen.ttigraas.item.MithrilItem;
import net.seldafen.ttigraas.item.OgreEaterItem;
import net.seldafen.ttigraas.item.OrcAxeItem;
import net.seldafen.ttigraas.item.RawMagicSteelItem;
import net.seldafen.ttigraas.item.ScalemailItem;
import net.seldafen.ttigraas.item.SilkItem;
import net.seldafen.ttigraas.item.SpatialBladeItem;
import net.seldafen.ttigraas.item.SpearItem;
import net.seldafen.ttigraas.item.TempestScaleItem;
import net.seldafen.ttigraas.item.WingedItem;

/**
 * JEI finds and creates this plugin through the annotation. The category, every recipe and the
 * catalyst all refer to one id, EnhancedForgingTableJeiCategory.Uid, which is what links them in
 * JEI.
 */
@JeiPlugin
public class ForgingTableJEI implements IModPlugin {

	/**
	 * Set in registerCategories from the registration object and null until that call. It is
	 * static, so the last plugin instance to register wins; within this class it is read only to
	 * build the category.
	 */
	public static IJeiHelpers jeiHelper;


	/**
	 * The plugin's own id, "ttigraas:default". It is distinct from the category's Uid, which
	 * recipes and catalyst use.
	 */
	@Override
	public ResourceLocation getPluginUid()
	{
		return new ResourceLocation("ttigraas", "default");
	}

	/**
	 * Must create the category before any recipe is added, because registerRecipes files recipes
	 * under the category's Uid. The category builds its background from the GUI helper at
	 * construction time.
	 */
	@Override
	public void registerCategories(IRecipeCategoryRegistration registration)
	{
		jeiHelper = registration.getJeiHelpers();
		registration.addRecipeCategories(new EnhancedForgingTableJeiCategory(jeiHelper.getGuiHelper()));
	}



	/**
	 * Calls the eighteen generator methods one by one. Each returns a list holding a single
	 * recipe, so eighteen separate addRecipes calls add eighteen recipes. Adding a recipe means
	 * writing another generator and another call here, both under the same Uid.
	 */
	@Override
	public void registerRecipes(IRecipeRegistration registration)
	{
		registration.addRecipes(generateEnhancedForgingTableRecipes(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes2(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes3(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes4(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes5(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes6(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes7(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes8(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes9(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes10(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes11(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes12(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes13(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes14(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes15(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes16(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes17(), EnhancedForgingTableJeiCategory.Uid);
		registration.addRecipes(generateEnhancedForgingTableRecipes18(), EnhancedForgingTableJeiCategory.Uid);
	}

	/**
	 * Template for every generator below: the input list must hold exactly 21 entries, because
	 * setRecipe reads indexes 0 to 20 with get and a shorter list would throw
	 * IndexOutOfBoundsException. Index maps to grid cell by rows: 0-2 top row (3 cells), 3-7, 8-12
	 * and 13-17 (5 cells each), 18-20 bottom row (3 cells). Null fills a cell that stays empty.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		// Traced by rows, this layout is: top _ _ kQ; second _ _ kQ ar kQ; third _ F kQ kQ _;
		// fourth kQ kQ F _ _; bottom kQ _ _. It runs as a diagonal from the lower left toward the
		// upper right.
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(new ItemStack(Items.field_151133_ar));
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151007_F));
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(new ItemStack(Items.field_151007_F));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(null);
		inputs.add(null);
		// Only index 0 of the output list is read by setRecipe, so a second output stack would not
		// get a slot.
		outputs.add(new ItemStack(BambooWaterGunItem.block));
		// The wrapper keeps these very list objects, so they must not be changed after this point.
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Same output as the first generator, with a layout that is its left-right mirror: the top row
	 * becomes kQ _ _, the second kQ ar kQ _ _, and so on down to _ _ kQ at the bottom. Both
	 * orientations are listed as separate recipes.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes2()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(new ItemStack(Items.field_151133_ar));
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(new ItemStack(Items.field_151007_F));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151007_F));
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(new ItemStack(Items.field_222068_kQ));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_222068_kQ));
		outputs.add(new ItemStack(BambooWaterGunItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Mace layout: a top row of three field_151042_j, field_151055_y filling the middle column
	 * from entry 5 down to entry 19, and SilkItem stacks flanking that column in the two lowest
	 * rows. Entries 3 and 7 hold field_222086_lz at both ends of the second row.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes3()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_222086_lz));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_222086_lz));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(SilkItem.block));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(SilkItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(SilkItem.block));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(SilkItem.block));
		outputs.add(new ItemStack(MaceItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Battle axe layout: a head of field_151042_j across the top three rows with field_191525_da
	 * at entry 1. The middle column continues below it through entries 5, 10, 15 and 19, all
	 * field_151055_y. Entries 8 and 12 and most of the two lowest rows stay null.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes4()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_191525_da));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(null);
		outputs.add(new ItemStack(BattleAxeItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * The middle column (entries 1, 5, 10, 15, 19) carries field_151042_j, field_151042_j,
	 * MagicSteelIngotItem, field_151055_y and field_151055_y. Entries 14, 16, 18 and 20 hold
	 * field_151043_k beside the lower column. The fifteenth generator reuses entries 1, 5, 10, 14
	 * and 16 and differs at 15, 18 and 20.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes5()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151043_k));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(Items.field_151043_k));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151043_k));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(Items.field_151043_k));
		outputs.add(new ItemStack(CrimsonLotusEdgeItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Middle column reads field_151042_j, field_151042_j, MagicSteelIngotItem, field_151042_j and
	 * field_151055_y from top to bottom. Field_151008_G fills entries 9, 11, 13, 17, 18 and 20
	 * around the lower part, and SilkItem sits at 14 and 16.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes6()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(new ItemStack(SilkItem.block));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(SilkItem.block));
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(Items.field_151008_G));
		outputs.add(new ItemStack(OgreEaterItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Uses field_185160_cR at entry 10, the centre cell at (44, 46). The eighth generator lists
	 * that same item as its output, so one recipe shown here feeds the other. Magic steel flanks
	 * the centre, and mithril sits at entries 14 and 16.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes7()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(new ItemStack(Items.field_185160_cR));
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(new ItemStack(MithrilItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(MithrilItem.block));
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		outputs.add(new ItemStack(WingedItem.boots));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Produces field_185160_cR. Rows two to four are filled with MagicSteelIngotItem at entries 3,
	 * 4, 6, 7, BatWingItem at 8, 9, 11, 12 and field_151008_G at 13, 14, 16, 17. MithrilItem sits
	 * alone at the centre entry 10, and the top and bottom rows stay empty.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes8()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(new ItemStack(BatWingItem.block));
		inputs.add(new ItemStack(BatWingItem.block));
		inputs.add(new ItemStack(MithrilItem.block));
		inputs.add(new ItemStack(BatWingItem.block));
		inputs.add(new ItemStack(BatWingItem.block));
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(new ItemStack(Items.field_151008_G));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		outputs.add(new ItemStack(Items.field_185160_cR));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Spear layout down the middle column: field_151042_j at entries 1 and 5, then field_151055_y
	 * at 10, 15 and 19. Field_151043_k flanks entry 5 at 4 and 6, and field_151074_bl flanks entry
	 * 19 at 18 and 20.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes9()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151043_k));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151043_k));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151074_bl));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(Items.field_151074_bl));
		outputs.add(new ItemStack(SpearItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * The field_151055_y handle is at entries 6, 11, 16 and 20, which all lie in the x = 62
	 * column, one cell right of the centre. The head of field_151042_j and field_222086_lz sits to
	 * its left in the top three rows.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes10()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_222086_lz));
		inputs.add(new ItemStack(Items.field_222086_lz));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151055_y));
		outputs.add(new ItemStack(OrcAxeItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Only four entries are filled: field_203183_eM at 5, 9 and 11, and MagicSteelIngotItem at 10.
	 * This makes a small cross around the centre cell.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes11()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_203183_eM));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_203183_eM));
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(new ItemStack(Items.field_203183_eM));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		outputs.add(new ItemStack(Items.field_190930_cZ));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Rows by index: second row _ S _ S _ (entries 4, 6), third _ S S S _ (9 to 11), fourth _ S S
	 * S _ (14 to 16). That is eight ArmorsaurusScaleItem stacks, with the top and bottom rows
	 * empty.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes12()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		outputs.add(new ItemStack(ScalemailItem.body));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Scale stacks at 4, 5, 6 across the second row, then 9, 11 and 14, 16 down the two outer
	 * columns of the inner three. The cells between them stay null.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes13()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		outputs.add(new ItemStack(ScalemailItem.legs));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Just four scale stacks, at entries 9, 11, 14 and 16: two columns two cells high in the third
	 * and fourth rows. The upper half of the grid is empty.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes14()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(ArmorsaurusScaleItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		outputs.add(new ItemStack(ScalemailItem.boots));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Shares entries 1, 5, 10, 14 and 16 with the fifth generator. It puts field_151079_bi at 15
	 * instead of field_151055_y, keeps a single field_151055_y at 19, and leaves 18 and 20 null.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes15()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151042_j));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151043_k));
		inputs.add(new ItemStack(Items.field_151079_bi));
		inputs.add(new ItemStack(Items.field_151043_k));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(null);
		outputs.add(new ItemStack(SpatialBladeItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Fifteen of the 21 entries are filled, mostly TempestScaleItem. RawMagicSteelItem sits at 1,
	 * 6 and 12, MagicSteelIngotItem at 10 and 14, and field_196118_bi at 9 and 15. Entries 0, 2,
	 * 3, 7, 17 and 20 are null.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes16()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(null);
		inputs.add(new ItemStack(RawMagicSteelItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(TempestScaleItem.block));
		inputs.add(new ItemStack(TempestScaleItem.block));
		inputs.add(new ItemStack(RawMagicSteelItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(TempestScaleItem.block));
		inputs.add(new ItemStack(Items.field_196118_bi));
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(new ItemStack(TempestScaleItem.block));
		inputs.add(new ItemStack(RawMagicSteelItem.block));
		inputs.add(new ItemStack(TempestScaleItem.block));
		inputs.add(new ItemStack(MagicSteelIngotItem.block));
		inputs.add(new ItemStack(Items.field_196118_bi));
		inputs.add(new ItemStack(TempestScaleItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(TempestScaleItem.block));
		inputs.add(new ItemStack(TempestScaleItem.block));
		inputs.add(null);
		outputs.add(new ItemStack(DragonKnucklesItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Shape shared with the eighteenth generator: outer stacks at 0, 2, 4, 6, 9, 11, 14 and 16,
	 * the middle column 1, 5, 10, 15 and 19 filled, and 3, 7, 8, 12, 13, 17, 18, 20 null. Here
	 * field_222047_ii forms the outer pairs, and the column ends in field_151103_aS.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes17()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(new ItemStack(Items.field_222047_ii));
		inputs.add(new ItemStack(RawMagicSteelItem.block));
		inputs.add(new ItemStack(Items.field_222047_ii));
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_222047_ii));
		inputs.add(new ItemStack(RawMagicSteelItem.block));
		inputs.add(new ItemStack(Items.field_222047_ii));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_222047_ii));
		inputs.add(new ItemStack(Items.field_151061_bv));
		inputs.add(new ItemStack(Items.field_222047_ii));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(RawMagicSteelItem.block));
		inputs.add(new ItemStack(Items.field_221655_bP));
		inputs.add(new ItemStack(RawMagicSteelItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151103_aS));
		inputs.add(null);
		outputs.add(new ItemStack(IceBladeItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Same filled cells as the seventeenth generator, with LeatherSheatItem in the outer pairs of
	 * the top three rows. DemonSteelItem at 5 and 10 sits under RawMagicSteelItem at 1.
	 * Field_234760_kn_ flanks field_196185_dy in the fourth row, and field_151055_y is at 19.
	 */
	private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes18()
	{

		List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();

		ArrayList<ItemStack> inputs = new ArrayList<>();
		ArrayList<ItemStack> outputs = new ArrayList<>();

		inputs.add(new ItemStack(LeatherSheatItem.block));
		inputs.add(new ItemStack(RawMagicSteelItem.block));
		inputs.add(new ItemStack(LeatherSheatItem.block));
		inputs.add(null);
		inputs.add(new ItemStack(LeatherSheatItem.block));
		inputs.add(new ItemStack(DemonSteelItem.block));
		inputs.add(new ItemStack(LeatherSheatItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(LeatherSheatItem.block));
		inputs.add(new ItemStack(DemonSteelItem.block));
		inputs.add(new ItemStack(LeatherSheatItem.block));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_234760_kn_));
		inputs.add(new ItemStack(Items.field_196185_dy));
		inputs.add(new ItemStack(Items.field_234760_kn_));
		inputs.add(null);
		inputs.add(null);
		inputs.add(new ItemStack(Items.field_151055_y));
		inputs.add(null);
		outputs.add(new ItemStack(GobutaKodachiWithShealthItem.block));
		recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));
		return recipes;
	}

	/**
	 * Ties the enhanced forging table block to the category Uid, so JEI shows that block as the
	 * station for every recipe in the category.
	 */
	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration)
	{
		registration.addRecipeCatalyst(new ItemStack(EnhancedForgingTableBlock.block), EnhancedForgingTableJeiCategory.Uid);
	}

	/**
	 * The category JEI uses to list and draw the forging table recipes. It supplies the id, title
	 * and background, and a slot layout built from each recipe's own lists.
	 */
	public static class EnhancedForgingTableJeiCategory implements IRecipeCategory<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper>
	{
		/**
		 * The shared key for the category: registerRecipes and registerRecipeCatalysts pass it,
		 * and getUid returns it. Recipes filed under any other id would not appear here.
		 */
		private static ResourceLocation Uid = new ResourceLocation("ttigraas", "enhancedforgingtablecategory");
		/**
		 * Slot ids 0 to 20 for the grid. Each equals the input list index it is filled from, so
		 * input1 takes get(0) and input21 takes get(20).
		 */
		private static final int input1 = 0;
		private static final int input2 = 1;
		private static final int input3 = 2;
		private static final int input4 = 3;
		private static final int input5 = 4;
		private static final int input6 = 5;
		private static final int input7 = 6;
		private static final int input8 = 7;
		private static final int input9 = 8;
		private static final int input10 = 9;
		private static final int input11 = 10;
		private static final int input12 = 11;
		private static final int input13 = 12;
		private static final int input14 = 13;
		private static final int input15 = 14;
		private static final int input16 = 15;
		private static final int input17 = 16;
		private static final int input18 = 17;
		private static final int input19 = 18;
		private static final int input20 = 19;
		private static final int input21 = 20;
		/**
		 * Follows the last input id so the output slot's id never collides with a grid slot.
		 */
		private static final int output1 = 21;

		/**
		 * Fixed text returned by getTitle as the category heading; it is not looked up from a
		 * language file.
		 */
		private final String title;
		private final IDrawable background;

		public EnhancedForgingTableJeiCategory(IGuiHelper guiHelper)
		{

			title = "Infused Forging Table";
			// Cuts a 180 by 110 region from the top-left of the texture. The slot coordinates in
			// setRecipe are relative to this region, so they must stay within it.
			background = guiHelper.createDrawable(new ResourceLocation("ttigraas", "textures/jeienhancedforgingtable.png"), 0, 0, 180, 110);
		}

		/**
		 * Returns the static Uid, the same object used at registration, so the category and its
		 * recipes match.
		 */
		@Override
		public ResourceLocation getUid()
		{
			return Uid;
		}

		/**
		 * JEI uses this class to accept recipes for the category. Lists passed to addRecipes under
		 * this Uid hold EnhancedForgingTableRecipeWrapper objects.
		 */
		@Override
		public Class<? extends EnhancedForgingTableRecipeWrapper> getRecipeClass()
		{
			return EnhancedForgingTableRecipeWrapper.class;
		}

		@Override
		public String getTitle()
		{
			return title;
		}

		@Override
		public IDrawable getBackground()
		{
			return background;
		}

		@Override
		public IDrawable getIcon()
		{
			return null;
		}

		/**
		 * Hands JEI the wrapper's lists in their stored order. setRecipe later reads them back
		 * from iIngredients by position, so the order here fixes which item lands in which slot.
		 */
		@Override
		public void setIngredients(EnhancedForgingTableRecipeWrapper recipeWrapper, IIngredients iIngredients)
		{
			iIngredients.setInputs(VanillaTypes.ITEM, recipeWrapper.getInput());
			iIngredients.setOutputs(VanillaTypes.ITEM, recipeWrapper.getOutput());
		}

		@Override
		public void draw(EnhancedForgingTableRecipeWrapper recipe, double mouseX, double mouseY)
		{
			final FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
			ItemStack recipeOutput = recipe.output.get(0);
			System.out.println(recipeOutput.func_77973_b() == Items.field_151045_i);
		}

		/**
		 * Places slots on an 18-pixel pitch: x = 8 + 18 times column, y = 10 + 18 times row. The
		 * top and bottom rows cover only columns 1 to 3 (x 26 to 62), and the middle three rows
		 * cover columns 0 to 4 (x 8 to 80). For example input8 (index 7) is column 4 of row 1, so
		 * it sits at (80, 28).
		 */
		@Override
		public void setRecipe(IRecipeLayout iRecipeLayout, EnhancedForgingTableRecipeWrapper recipeWrapper, IIngredients iIngredients)
		{
			// Slots are declared with init before they are filled with set. The second argument
			// marks them as inputs (true) or output (false).
			IGuiItemStackGroup stacks = iRecipeLayout.getItemStacks();

			//Inputs
			stacks.init(input1, true, 26, 10);
			// Reads from iIngredients rather than the wrapper, so the values are whatever
			// setIngredients passed. Each get index must exist, which is why every generator
			// builds 21 inputs.
			stacks.set(input1, iIngredients.getInputs(VanillaTypes.ITEM).get(0));
			stacks.init(input2, true, 44, 10);
			stacks.set(input2, iIngredients.getInputs(VanillaTypes.ITEM).get(1));
			stacks.init(input3, true, 62, 10);
			stacks.set(input3, iIngredients.getInputs(VanillaTypes.ITEM).get(2));
			// The second row starts one column further left, at x = 8, and spans five cells to x =
			// 80.
			stacks.init(input4, true, 8, 28);
			stacks.set(input4, iIngredients.getInputs(VanillaTypes.ITEM).get(3));
			stacks.init(input5, true, 26, 28);
			stacks.set(input5, iIngredients.getInputs(VanillaTypes.ITEM).get(4));
			stacks.init(input6, true, 44, 28);
			stacks.set(input6, iIngredients.getInputs(VanillaTypes.ITEM).get(5));
			stacks.init(input7, true, 62, 28);
			stacks.set(input7, iIngredients.getInputs(VanillaTypes.ITEM).get(6));
			stacks.init(input8, true, 80, 28);
			stacks.set(input8, iIngredients.getInputs(VanillaTypes.ITEM).get(7));
			stacks.init(input9, true, 8, 46);
			stacks.set(input9, iIngredients.getInputs(VanillaTypes.ITEM).get(8));
			stacks.init(input10, true, 26, 46);
			stacks.set(input10, iIngredients.getInputs(VanillaTypes.ITEM).get(9));
			stacks.init(input11, true, 44, 46);
			stacks.set(input11, iIngredients.getInputs(VanillaTypes.ITEM).get(10));
			stacks.init(input12, true, 62, 46);
			stacks.set(input12, iIngredients.getInputs(VanillaTypes.ITEM).get(11));
			stacks.init(input13, true, 80, 46);
			stacks.set(input13, iIngredients.getInputs(VanillaTypes.ITEM).get(12));
			stacks.init(input14, true, 8, 64);
			stacks.set(input14, iIngredients.getInputs(VanillaTypes.ITEM).get(13));
			stacks.init(input15, true, 26, 64);
			stacks.set(input15, iIngredients.getInputs(VanillaTypes.ITEM).get(14));
			stacks.init(input16, true, 44, 64);
			stacks.set(input16, iIngredients.getInputs(VanillaTypes.ITEM).get(15));
			stacks.init(input17, true, 62, 64);
			stacks.set(input17, iIngredients.getInputs(VanillaTypes.ITEM).get(16));
			stacks.init(input18, true, 80, 64);
			stacks.set(input18, iIngredients.getInputs(VanillaTypes.ITEM).get(17));
			// The bottom row returns to the three centre columns, mirroring the top row at y = 82.
			stacks.init(input19, true, 26, 82);
			stacks.set(input19, iIngredients.getInputs(VanillaTypes.ITEM).get(18));
			stacks.init(input20, true, 44, 82);
			stacks.set(input20, iIngredients.getInputs(VanillaTypes.ITEM).get(19));
			stacks.init(input21, true, 62, 82);
			stacks.set(input21, iIngredients.getInputs(VanillaTypes.ITEM).get(20));

			//Outputs
			stacks.init(output1, false, 151, 47);
			// Only the first output is shown; the single output slot sits right of the grid at
			// (151, 47).
			stacks.set(output1, iIngredients.getOutputs(VanillaTypes.ITEM).get(0));
		}

		/**
		 * Holds one recipe as two lists: 21 grid inputs in row order with null for empty cells,
		 * and the output stack at index 0.
		 */
		public static class EnhancedForgingTableRecipeWrapper
		{
			private ArrayList<ItemStack> input;
			private ArrayList<ItemStack> output;

			/**
			 * Keeps the given lists as they are, without copying, so later changes by the caller
			 * would show in JEI.
			 */
			public EnhancedForgingTableRecipeWrapper(ArrayList<ItemStack> input, ArrayList<ItemStack> output)
			{
				this.input = input;
				this.output = output;
			}

			/**
			 * Returns the stored list itself. setIngredients passes it straight to JEI, so its
			 * length and order must match the 21-slot layout.
			 */
			public ArrayList<ItemStack> getInput()
			{
				return input;
			}

			public ArrayList<ItemStack> getOutput() {return output;}
		}
	}
}
