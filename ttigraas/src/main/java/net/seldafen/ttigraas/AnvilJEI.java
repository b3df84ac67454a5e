/*
 * Builds the JEI page for one custom anvil: seven fixed recipes, each with three inputs and one
 * output, shown on a textured background with the anvil block marked as the catalyst. JEI calls
 * registerCategories first, which keeps the helpers and creates the category. It then calls
 * registerRecipes, which files each generator's one-recipe list under the category's Uid, and
 * registerRecipeCatalysts. To show a recipe, setIngredients copies the wrapper's lists into JEI's
 * ingredient holder and setRecipe places them by index into four slots. The single Uid string is
 * what ties the category, the recipes and the catalyst together.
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
import net.seldafen.ttigraas.block.MagicSteelAnvilBlock;
import net.seldafen.ttigraas.block.SilverBlockBlock;
import net.seldafen.ttigraas.item.DemonSteelItem;
import net.seldafen.ttigraas.item.MagicSteelIngotItem;
import net.seldafen.ttigraas.item.MithrilItem;
import net.seldafen.ttigraas.item.OrichalcumIngotItem;

/**
 * JEI finds this class through the annotation and calls its register methods.
 */
@JeiPlugin
public class AnvilJEI implements IModPlugin {

    /**
     * Set in registerCategories and used there for the GUI helper. Because it is public and
     * static, other code may read it, but it stays null until JEI has made that call.
     */
    public static IJeiHelpers jeiHelper;

    @Override
    public ResourceLocation getPluginUid() {
        // This id names the plugin itself and is separate from the category Uid that the recipes
        // and catalyst use.
        return new ResourceLocation("ttigraas", "default");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        jeiHelper = registration.getJeiHelpers();
        registration.addRecipeCategories(new MagicSteelAnvilJeiCategory(jeiHelper.getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Each generator returns a list holding exactly one recipe, so the seven calls register
        // seven recipes, all under the same category.
        registration.addRecipes(generateMagicSteelAnvilRecipes(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes2(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes3(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes4(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes5(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes6(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes7(), MagicSteelAnvilJeiCategory.Uid);
    }

    /**
     * Entries are added in slot order: first input, second input, third input, then output.
     * setRecipe reads them back by index 0, 1 and 2, so changing this order moves items to other
     * slots.
     */
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes() {
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(MagicSteelIngotItem.block));
        inputs.add(new ItemStack(MagicSteelIngotItem.block));
        inputs.add(new ItemStack(Items.field_234797_rz_));
        outputs.add(new ItemStack(DemonSteelItem.block));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs, outputs));
        return recipes;
    }
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes2() {
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(DemonSteelItem.block));
        inputs.add(new ItemStack(DemonSteelItem.block));
        inputs.add(new ItemStack(SilverBlockBlock.block));
        outputs.add(new ItemStack(MithrilItem.block));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs, outputs));
        return recipes;
    }
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes3() {
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(DemonSteelItem.block));
        inputs.add(new ItemStack(DemonSteelItem.block));
        inputs.add(new ItemStack(Items.field_221696_bj));
        outputs.add(new ItemStack(OrichalcumIngotItem.block));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs, outputs));
        return recipes;
    }
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes4() {
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(Items.field_221846_eg));
        // The null keeps the list at three entries. That way the last item stays at index 2, which
        // setRecipe places in the third slot, and the second slot is left without an item.
        inputs.add(null);
        inputs.add(new ItemStack(Items.field_151042_j));
        outputs.add(new ItemStack(Items.field_221844_ef));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs, outputs));
        return recipes;
    }
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes5() {
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        // Uses the same items as generateMagicSteelAnvilRecipes4, but with the first two positions
        // swapped. The page therefore shows the recipe with its item in either of the first two
        // slots.
        inputs.add(null);
        inputs.add(new ItemStack(Items.field_221846_eg));
        inputs.add(new ItemStack(Items.field_151042_j));
        outputs.add(new ItemStack(Items.field_221844_ef));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs, outputs));
        return recipes;
    }
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes6() {
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(Items.field_221848_eh));
        inputs.add(null);
        inputs.add(new ItemStack(Items.field_151042_j));
        outputs.add(new ItemStack(Items.field_221846_eg));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs, outputs));
        return recipes;
    }
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes7() {
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();
        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        // Mirrors generateMagicSteelAnvilRecipes6 in the same way: the null and the first item
        // trade places.
        inputs.add(null);
        inputs.add(new ItemStack(Items.field_221848_eh));
        inputs.add(new ItemStack(Items.field_151042_j));
        outputs.add(new ItemStack(Items.field_221846_eg));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs, outputs));
        return recipes;
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Registers the anvil block under the category Uid, so JEI links that block to every
        // recipe registered above.
        registration.addRecipeCatalyst(new ItemStack(MagicSteelAnvilBlock.block), MagicSteelAnvilJeiCategory.Uid);
    }

    public static class MagicSteelAnvilJeiCategory implements IRecipeCategory<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> {

        /**
         * Slot ids for IGuiItemStackGroup. Each slot needs its own index, and setRecipe uses these
         * four values, 0 to 3, for the three inputs and the output.
         */
        private static final int input1 = 0;
        private static final int input2 = 1;
        private static final int input3 = 2;
        private static final int output1 = 3;

        /**
         * The same value is passed to addRecipes and addRecipeCatalyst. Recipes and the catalyst
         * reach this category only because their ids match.
         */
        private static ResourceLocation Uid = new ResourceLocation("ttigraas", "magicsteelanvilcategory");
        private final String title;
        private final IDrawable background;

        public MagicSteelAnvilJeiCategory(IGuiHelper guiHelper) {
            title = "Reinforced Anvil";
            // Cuts a 176 by 102 pixel region from the top-left corner of the texture. The slot
            // coordinates in setRecipe are pixel offsets inside this region.
            background = guiHelper.createDrawable(new ResourceLocation("ttigraas", "textures/jeianvil.png"), 0, 0, 176, 102);
        }

        @Override
        public ResourceLocation getUid() {
            return Uid;
        }

        @Override
        public Class<? extends MagicSteelAnvilRecipeWrapper> getRecipeClass() {
            return MagicSteelAnvilRecipeWrapper.class;
        }

        @Override
        public String getTitle() {
            return (title);
        }

        @Override
        public IDrawable getBackground() {
            return background;
        }

        @Override
        public IDrawable getIcon() {
            return null;
        }

        /**
         * Passes the wrapper's lists on unchanged, null entries included. setRecipe later reads
         * these lists back from iIngredients, not from the wrapper.
         */
        @Override
        public void setIngredients(MagicSteelAnvilRecipeWrapper recipeWrapper, IIngredients iIngredients) {
            iIngredients.setInputs(VanillaTypes.ITEM, recipeWrapper.getInput());
            iIngredients.setOutputs(VanillaTypes.ITEM, recipeWrapper.getOutput());
        }

        /**
         * Draws nothing over the background. It casts the first output entry to ItemStack and
         * prints to standard output whether its item equals one fixed item, so a wrapper with an
         * empty output list throws here.
         */
        @Override
        public void draw(MagicSteelAnvilRecipeWrapper recipe, double mouseX, double mouseY) {
            FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
            ItemStack recipeOutput = (ItemStack) recipe.output.get(0);

            System.out.println(recipeOutput.func_77973_b() == Items.field_151045_i);
        }

        /**
         * For each slot, init fixes the index, whether it is an input (true) and its pixel
         * position, and set fills it. The slot must be initialised before it is set. The calls
         * get(0), get(1) and get(2) require at least three inputs, which every wrapper built in
         * registerRecipes has.
         */
        @Override
        public void setRecipe(IRecipeLayout iRecipeLayout, MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper recipeWrapper, IIngredients iIngredients) {
            IGuiItemStackGroup stacks = iRecipeLayout.getItemStacks();
            stacks.init(input1, true, 16, 29);
            stacks.set(input1, iIngredients.getInputs(VanillaTypes.ITEM).get(0));

            stacks.init(input2, true, 16, 57);
            stacks.set(input2, iIngredients.getInputs(VanillaTypes.ITEM).get(1));

            stacks.init(input3, true, 69, 45);
            stacks.set(input3, iIngredients.getInputs(VanillaTypes.ITEM).get(2));

            stacks.init(output1, false, 139, 46);
            stacks.set(output1, iIngredients.getOutputs(VanillaTypes.ITEM).get(0));
        }

        /**
         * Holds the caller's lists by reference, with raw types, and the getters return those same
         * lists. A change made to a list after construction is therefore what JEI sees.
         */
        public static class MagicSteelAnvilRecipeWrapper {
            private ArrayList input;
            private ArrayList output;

            public MagicSteelAnvilRecipeWrapper(ArrayList input, ArrayList output) {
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
