/*
 * Gives JEI a recipe-viewer page for a 21-cell forging table and fills it with eighteen fixed
 * shaped recipes. JEI finds the annotated plugin and calls registerCategories, which builds the
 * category and stores the helpers. It then calls registerRecipes, which adds one wrapper from each
 * generator method under the category id, and registerRecipeCatalysts, which links the table block
 * to that same id. Each generator builds an input list of exactly 21 entries, with null for an
 * empty cell, and a one-item output list. The nested category passes these lists to JEI as
 * ingredients and places them by list index on a grid of 3, 5, 5, 5 and 3 slots.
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
 * The annotation lets JEI find and create this plugin. Apart from the static helper field, the
 * class keeps no state between calls; every recipe is rebuilt from scratch inside its generator.
 */
@JeiPlugin
public class ForgingTableJEI implements IModPlugin {

    /**
     * Assigned only in registerCategories, from the registration it receives, and null before that
     * call. Because it is public and static, the last assigned value can be read from anywhere
     * once JEI has started.
     */
    public static IJeiHelpers jeiHelper;
    @Override
    public ResourceLocation getPluginUid() {
        // Identifies the plugin to JEI. It uses the same namespace as the category id and the
        // background texture below.
        return new ResourceLocation("ttigraas", "default");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The helpers must be stored before the category is built, because the category's
        // constructor needs the GUI helper to cut out its background texture.
        jeiHelper = registration.getJeiHelpers();
        // Registering the category here is what makes its Uid usable: the recipes added in
        // registerRecipes and the catalyst in registerRecipeCatalysts both point at this id.
        registration.addRecipeCategories(new EnhancedForgingTableJeiCategory(jeiHelper.getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration){
        // Each generator returns a new list holding exactly one wrapper, and every call passes the
        // same category id. JEI therefore shows all eighteen recipes under one tab. To add a
        // recipe, write a generator and add one matching call to this list.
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
        // The eighteenth call is the last. A generator that is written but not called here never
        // reaches JEI.
        registration.addRecipes(generateEnhancedForgingTableRecipes18(), EnhancedForgingTableJeiCategory.Uid);
    }

    /**
     * Builds the first of two mirrored layouts for the same output. Inputs are added in reading
     * order: indices 0-2 fill the top row of three, 3-7, 8-12 and 13-17 fill the three middle rows
     * of five, and 18-20 fill the bottom row of three. A null is a placeholder for an empty cell
     * and must stay. Removing one would shift every later item into the wrong slot and leave fewer
     * than the 21 entries setRecipe reads.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

        // For example, the third add is index 2. setRecipe puts it in slot input3 at x 62, y 10,
        // the right end of the top row; the two nulls before it keep that end position.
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

        // One output only, because setRecipe reads just index 0 of the outputs.
        outputs.add(new ItemStack(BambooWaterGunItem.block));

        // The wrapper keeps these two list objects as they are, without copying them, so they must
        // not be changed after this point.
        recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));

        return recipes;
    }

    /**
     * Left-to-right mirror of the first recipe, with each row reversed. Row two of the first
     * recipe (indices 3-7) reads empty, empty, A, B, A; here it reads A, B, A, empty, empty. Both
     * orientations therefore appear as separate pages with the same output.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes2(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

        // Index 0 is the left end of the top row. In the first recipe the matching item sat at
        // index 2, the right end.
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
     * Fills 17 of the 21 cells. Only indices 8, 12, 13 and 17 are empty: the outer ends of the
     * third and fourth rows.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes3(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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
        // Items from the mod's own classes sit beside vanilla items. Each cell only needs an
        // ItemStack made from the static field of the named class.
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
     * Fills the whole top row (0-2) and the whole second row (3-7). Indices 5, 10, 15 and 19 all
     * hold the same item, forming a vertical line down the centre column at x 44 under the top
     * row.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes4(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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

        // As in every generator, the output list holds exactly one stack, which setRecipe places
        // in the slot to the right of the grid.
        outputs.add(new ItemStack(BattleAxeItem.block));

        recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));

        return recipes;
    }

    /**
     * Uses the centre column for indices 1, 5 and 10, with the mod's ingot at index 10, the grid
     * centre (x 44, y 46). The fourth row's middle three (14-16) and the full bottom row (18-20)
     * repeat one pattern: the same item at 15 and 19, flanked by another item at 14, 16, 18 and
     * 20.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes5(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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
     * Fills 13 cells. The left end of the second row (index 3) and the whole right-hand part of
     * the upper rows stay empty, while the fourth row (13-17) and bottom row (18-20) are full.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes6(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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
     * Fills nine cells around the centre. The item at index 10 (x 44, y 46) is the same vanilla
     * item that the eighth recipe produces, so one recipe's output feeds into this one.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes7(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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

        // The output is the boots field of its class, not a field named block as in most other
        // recipes.
        outputs.add(new ItemStack(WingedItem.boots));

        recipes.add(new EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper(inputs, outputs));

        return recipes;
    }

    /**
     * Produces the vanilla item used at index 10 of the seventh recipe. The mod's metal sits at
     * the grid centre, index 10, flanked by two pairs of the same wing item at 8-9 and 11-12.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes8(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();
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
     * Uses the centre column (indices 1, 5, 10, 15 and 19) for the shaft. Index 10 is still placed
     * at x 44, y 46 even though it is the only item in its row.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes9(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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
     * The handle runs down the x 62 column instead of the centre: indices 6, 11, 16 and 20 hold
     * the same item. This works because index 6 is the fourth cell of the second row, 11 the
     * fourth of the third row, 16 the fourth of the fourth row, and 20 the third of the bottom
     * row, which starts at x 26.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes10(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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
     * Only four cells are filled, forming a T: index 5 at x 44, y 28, above indices 9, 10 and 11
     * across the third row. The other 17 entries are still added as nulls so that the list reaches
     * 21.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes11(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();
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
     * The first of three recipes that use only the scale item and differ only in which cells are
     * filled. This one fills 8 cells: indices 4 and 6, then 9-11 and 14-16, the middle three of
     * the third and fourth rows.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes12(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();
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
     * Fills 7 cells: 4-6 across the second row, then 9, 11, 14 and 16, the outer two of the middle
     * three in the next two rows, leaving the centre column below index 5 empty.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes13(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();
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
     * Fills only 4 cells: indices 9, 11, 14 and 16. These are the same outer pairs as the previous
     * recipe, without its top row.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes14(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();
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
     * Shares indices 1, 5 and 10 and the flanking items at 14 and 16 with the fifth recipe. It
     * differs at index 15 and in the bottom row, where only index 19 is filled.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes15(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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
     * Fills 15 cells. The empty ones are indices 0, 2, 3, 7, 17 and 20. The mod's ingot is at 10
     * and 14, and the scale item fills most of the cells around them.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes16(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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
     * Fills indices 0-2, 4-6, 9-11, 14-16 and 19: three columns in the upper rows, narrowing to
     * the single centre cell at the bottom. One repeated item frames the middle column in the
     * first three rows.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes17(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();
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
     * Uses exactly the same set of filled cells as the seventh-from-last recipe before it (the ice
     * blade recipe). The sheath item takes the place of its framing item, and the mod's metals
     * fill the centre column at indices 1, 5 and 10.
     */
    private List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> generateEnhancedForgingTableRecipes18(){
        List<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();
        ArrayList<ItemStack> outputs = new ArrayList<ItemStack>();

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
    
    @Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
    	// Links the table block's item to the category id, so JEI shows the block as the station
    	// for these recipes. It uses the same Uid as registerRecipes.
    	registration.addRecipeCatalyst(new ItemStack(EnhancedForgingTableBlock.block), EnhancedForgingTableJeiCategory.Uid);
	}

    /**
     * Tells JEI how forging-table recipes look. JEI calls setIngredients to learn the items in a
     * wrapper, then setRecipe to place those items in the slots of this category's layout.
     */
    public static class EnhancedForgingTableJeiCategory implements IRecipeCategory<EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> {
        /**
         * The single category id. It is returned by getUid and read by the outer class for recipes
         * and the catalyst. Java lets the outer class read this private field because the class is
         * nested.
         */
        private static ResourceLocation Uid = new ResourceLocation("ttigraas", "enhancedforgingtablecategory");

        /**
         * Slot ids within the layout's item group. The inputs use 0 to 20 in the same order as the
         * input list, so each slot id equals the list index it shows.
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
         * The output uses id 21, one past the last input id, so setting it up does not replace any
         * input slot.
         */
        private static final int output1 = 21;

        private final String title;
        private final IDrawable background;

        public EnhancedForgingTableJeiCategory(IGuiHelper guiHelper) {
            // Fixed text shown as the tab title.
            title = "Infused Forging Table";
            // Cuts a 180 by 110 region starting at x 0, y 0 of the mod's texture. With the
            // 18-pixel spacing used in setRecipe, the output slot at x 151 ends at 169 and the
            // bottom row at y 82 ends at 100, both inside that region.
            background = guiHelper.createDrawable(new ResourceLocation("ttigraas", "textures/jeienhancedforgingtable.png"),
                0, 0, 180, 110);
        }

        @Override
        public ResourceLocation getUid() {
            // Must return the same object the outer class registers with, which it does because
            // there is only one static field.
            return Uid;
        }

        @Override
        public Class<? extends EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper> getRecipeClass() {
            // JEI uses this class to match registered recipe objects to the category. Every
            // generator builds exactly this wrapper type.
            return EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper.class;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public IDrawable getBackground() {
            return background;
        }

        @Override
        public IDrawable getIcon() {
            return null;
        }
        
        
        @Override
        public void setIngredients(EnhancedForgingTableJeiCategory.EnhancedForgingTableRecipeWrapper recipeWrapper, IIngredients iIngredients) {
            // Passes the raw 21-entry input list, nulls included, in order. The wrapper's lists
            // are untyped, so this relies on every non-null element being an ItemStack, which the
            // generators ensure.
            iIngredients.setInputs(VanillaTypes.ITEM, recipeWrapper.getInput());
            // Passes the one-element output list.
            iIngredients.setOutputs(VanillaTypes.ITEM, recipeWrapper.getOutput());
        }
        
        public void draw(EnhancedForgingTableRecipeWrapper recipe, double mouseX, double mouseY) {
        	FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        	ItemStack recipeOutput = (ItemStack) recipe.output.get(0);
        	System.out.println(recipeOutput.func_77973_b() == Items.field_151045_i);
        	
        }

        @Override
        public void setRecipe(IRecipeLayout iRecipeLayout, EnhancedForgingTableRecipeWrapper recipeWrapper, IIngredients iIngredients) {
            // Places each input by index. The top three slots are at y 10 from x 26, three rows of
            // five are at y 28, 46 and 64 from x 8, and the bottom three are at y 82 from x 26,
            // with 18 pixels between slots. For example, index 10 goes to input11 at x 44, y 46,
            // the grid centre. This relies on JEI returning the inputs in the order setIngredients
            // gave them.
            IGuiItemStackGroup stacks = iRecipeLayout.getItemStacks();

            // The true flag marks this slot as an input. Each init comes before its set, so the
            // slot exists before content is assigned to it.
            stacks.init(input1, true, 26, 10);
            stacks.set(input1, iIngredients.getInputs(VanillaTypes.ITEM).get(0));
            stacks.init(input2, true, 44, 10);
            stacks.set(input2, iIngredients.getInputs(VanillaTypes.ITEM).get(1));
            stacks.init(input3, true, 62, 10);
            stacks.set(input3, iIngredients.getInputs(VanillaTypes.ITEM).get(2));
            // The five-wide rows start at x 8, one slot width left of the three-wide rows, so the
            // three-wide rows line up with the middle three columns (x 26, 44, 62).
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
            // The bottom row goes back to three slots starting at x 26, matching the top row.
            stacks.init(input19, true, 26, 82);
            stacks.set(input19, iIngredients.getInputs(VanillaTypes.ITEM).get(18));
            stacks.init(input20, true, 44, 82);
            stacks.set(input20, iIngredients.getInputs(VanillaTypes.ITEM).get(19));
            stacks.init(input21, true, 62, 82);
            // get(20) is the last input read, so an input list with fewer than 21 entries fails
            // here or earlier with an IndexOutOfBoundsException.
            stacks.set(input21, iIngredients.getInputs(VanillaTypes.ITEM).get(20));

            // The false flag marks the output slot. It sits right of the grid at y 47, about level
            // with the middle row at y 46.
            stacks.init(output1, false, 151, 47);
            stacks.set(output1, iIngredients.getOutputs(VanillaTypes.ITEM).get(0));
        }

        /**
         * Holds one recipe as two raw lists. The constructor stores the given references without
         * copying them, so getInput and getOutput return the same lists the generator built.
         */
        public static class EnhancedForgingTableRecipeWrapper {
            /**
             * Expected to hold exactly 21 elements, each an ItemStack or null, in the grid order
             * that setRecipe reads.
             */
            private ArrayList input;
            /**
             * Only element 0 is read, by setRecipe through the ingredients.
             */
            private ArrayList output;

            public EnhancedForgingTableRecipeWrapper(ArrayList input, ArrayList output) {
                this.input = input;
                this.output = output;
            }

            public ArrayList getInput() {
                return input;
            }

            public ArrayList getOutput() {
                return output;
            }

        }
    }
}
