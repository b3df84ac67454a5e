/*
 * Registers a JEI plugin that lists recipes for a custom anvil block. JEI calls registerCategories
 * to add one MagicSteelAnvilJeiCategory, registerRecipes to add seven one-recipe lists built by
 * the generator methods, and registerRecipeCatalysts to link the MagicSteelAnvilBlock item to that
 * category. Each recipe is a MagicSteelAnvilRecipeWrapper holding an input list and an output
 * list. setIngredients hands those lists to JEI, and setRecipe reads them back by index into three
 * input slots and one output slot. The position of an item in an input list therefore decides
 * which slot shows it.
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

@JeiPlugin
public class AnvilJEI implements IModPlugin {
    
    /**
     * Assigned only in registerCategories from the registration object and kept in a static field;
     * it is null before that assignment runs.
     */
    public static IJeiHelpers jeiHelper;

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("ttigraas", "default");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        jeiHelper = registration.getJeiHelpers();
        // The GUI helper from this registration builds the category's background drawable in the
        // category constructor.
        registration.addRecipeCategories(new MagicSteelAnvilJeiCategory(jeiHelper.getGuiHelper()));

    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // All seven lists are filed under the same category Uid, so every recipe is listed in the
        // one Reinforced Anvil category.
        registration.addRecipes(generateMagicSteelAnvilRecipes(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes2(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes3(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes4(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes5(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes6(), MagicSteelAnvilJeiCategory.Uid);
        registration.addRecipes(generateMagicSteelAnvilRecipes7(), MagicSteelAnvilJeiCategory.Uid);

    }

    /**
     * Builds one recipe with two MagicSteelIngotItem.block stacks at input positions 0 and 1 and
     * Items.field_234797_rz_ at position 2, producing DemonSteelItem.block. In setRecipe,
     * positions 0, 1 and 2 fill slots input1, input2 and input3.
     */
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes(){
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();

        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(MagicSteelIngotItem.block));
        inputs.add(new ItemStack(MagicSteelIngotItem.block));
        inputs.add(new ItemStack(Items.field_234797_rz_));
        outputs.add(new ItemStack(DemonSteelItem.block));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs,outputs));


        return recipes;
    }
    
    /**
     * Same shape as the first recipe, with two DemonSteelItem.block stacks plus
     * SilverBlockBlock.block giving MithrilItem.block.
     */
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes2(){
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();

        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(DemonSteelItem.block));
        inputs.add(new ItemStack(DemonSteelItem.block));
        inputs.add(new ItemStack(SilverBlockBlock.block));
        outputs.add(new ItemStack(MithrilItem.block));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs,outputs));


        return recipes;
    }
    
    /**
     * Two DemonSteelItem.block stacks plus Items.field_221696_bj give OrichalcumIngotItem.block.
     */
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes3(){
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();

        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(DemonSteelItem.block));
        inputs.add(new ItemStack(DemonSteelItem.block));
        inputs.add(new ItemStack(Items.field_221696_bj));
        outputs.add(new ItemStack(OrichalcumIngotItem.block));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs,outputs));


        return recipes;
    }
    
    /**
     * The null at position 1 is passed on as the value for slot input2 (16,57), so
     * Items.field_221846_eg appears only in the top-left slot input1.
     */
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes4(){
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();

        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(Items.field_221846_eg));
        inputs.add(null);
        inputs.add(new ItemStack(Items.field_151042_j));
        outputs.add(new ItemStack(Items.field_221844_ef));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs,outputs));


        return recipes;
    }
    
    /**
     * Same recipe as generateMagicSteelAnvilRecipes4 with the null moved to position 0, so
     * Items.field_221846_eg now appears in slot input2 and both placements are listed.
     */
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes5(){
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();

        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(null);
        inputs.add(new ItemStack(Items.field_221846_eg));
        inputs.add(new ItemStack(Items.field_151042_j));
        outputs.add(new ItemStack(Items.field_221844_ef));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs,outputs));


        return recipes;
    }
    
    /**
     * Repeats the two-placement pattern of recipes 4 and 5, with Items.field_221848_eh in and
     * Items.field_221846_eg out; generateMagicSteelAnvilRecipes7 is its mirror.
     */
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes6(){
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();

        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(new ItemStack(Items.field_221848_eh));
        inputs.add(null);
        inputs.add(new ItemStack(Items.field_151042_j));
        outputs.add(new ItemStack(Items.field_221846_eg));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs,outputs));


        return recipes;
    }
    
    private List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> generateMagicSteelAnvilRecipes7(){
        List<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> recipes = new ArrayList<>();

        ArrayList<ItemStack> inputs = new ArrayList<>();
        ArrayList<ItemStack> outputs = new ArrayList<>();

        inputs.add(null);
        inputs.add(new ItemStack(Items.field_221848_eh));
        inputs.add(new ItemStack(Items.field_151042_j));
        outputs.add(new ItemStack(Items.field_221846_eg));

        recipes.add(new MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper(inputs,outputs));


        return recipes;
    }

    

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {

        // The anvil block's stack is registered under the same Uid as the category and its
        // recipes, which ties the block to them.
        registration.addRecipeCatalyst(new ItemStack(MagicSteelAnvilBlock.block),MagicSteelAnvilJeiCategory.Uid);

    }

    public static class MagicSteelAnvilJeiCategory implements IRecipeCategory<MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper>{
        /**
         * getUid, registerRecipes and registerRecipeCatalysts all read this one value, so recipes,
         * catalyst and category share the same identifier.
         */
        private static ResourceLocation Uid = new ResourceLocation("ttigraas","magicsteelanvilcategory");
        private final IDrawable background;
        private final String title;
        /**
         * Slot ids used by setRecipe: 0 to 2 are the input slots and 3 is the output slot.
         */
        private static final int input1 = 0;
        private static final int input2 = 1;
        private static final int input3 = 2;
        private static final int output1 = 3;

        public MagicSteelAnvilJeiCategory(IGuiHelper guiHelper){
            title = "Reinforced Anvil";
            // Takes a 176 by 102 region from the top-left corner (0,0) of textures/jeianvil.png.
            // The slot coordinates in setRecipe place the slots within this area.
            background = guiHelper.createDrawable(new ResourceLocation("ttigraas","textures/jeianvil.png"),0,0,176,102);
        }

        @Override
        public ResourceLocation getUid() {
            return Uid;
        }

        @Override
        public Class<? extends MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper> getRecipeClass() {
            return MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper.class;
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
        public void setIngredients(MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper recipeWrapper, IIngredients iIngredients) {
            // Passes the wrapper's lists as they are, including any null entries. setRecipe later
            // reads them back from iIngredients by index.
            iIngredients.setInputs(VanillaTypes.ITEM,recipeWrapper.getInput());
            iIngredients.setOutputs(VanillaTypes.ITEM,recipeWrapper.getOutput());
        }

        /**
         * Reads the first output entry, casts it to ItemStack, and prints to standard output
         * whether its func_77973_b() result is Items.field_151045_i. The output list must
         * therefore hold at least one ItemStack.
         */
        public void draw(MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper recipe, double mouseX, double mouseY) {
            FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
            ItemStack recipeOutput = (ItemStack) recipe.output.get(0);

            System.out.println(recipeOutput.func_77973_b() == Items.field_151045_i);
        }

        @Override
        public void setRecipe(IRecipeLayout iRecipeLayout, MagicSteelAnvilJeiCategory.MagicSteelAnvilRecipeWrapper recipeWrapper, IIngredients iIngredients) {
            IGuiItemStackGroup stacks = iRecipeLayout.getItemStacks();

            // Two inputs are stacked on the left at x 16 (y 29 and 57), the third input sits at
            // (69,45) and the output at (139,46); true marks an input slot and false the output.
            // Indices 0, 1 and 2 are read unconditionally, so every wrapper needs three input
            // entries and one output entry.
            stacks.init(input1,true,16,29);
            stacks.set(input1,iIngredients.getInputs(VanillaTypes.ITEM).get(0));
            stacks.init(input2,true, 16,57);
            stacks.set(input2,iIngredients.getInputs(VanillaTypes.ITEM).get(1));
            stacks.init(input3,true,69,45);
            stacks.set(input3,iIngredients.getInputs(VanillaTypes.ITEM).get(2));
            stacks.init(output1,false,139,46);
            stacks.set(output1,iIngredients.getOutputs(VanillaTypes.ITEM).get(0));

        }

        /**
         * Stores the lists it is given by reference, without copying, so later changes to those
         * lists show through getInput and getOutput.
         */
        public static class MagicSteelAnvilRecipeWrapper{
            private ArrayList input;
            private ArrayList output;

            public MagicSteelAnvilRecipeWrapper(ArrayList input, ArrayList output) {
                this.input = input;
                this.output = output;
            }

            public ArrayList getInput(){
                return this.input;
            }

            public ArrayList getOutput(){
                return this.output;
            }
        }
    }

}
