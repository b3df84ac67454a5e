/*
 * Registers goblin_bat, a plain sword with a constant anonymous tier and no overridden behaviour,
 * because its anonymous subclass body is empty. The tier's last method builds an Ingredient from a
 * long fixed list of Blocks constants, each wrapped in an ItemStack with a count of one. The item
 * is built when the supplier added in initElements runs and is injected into block through the
 * holder name.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

@TtigraasModElements.ModElement.Tag
public class GoblinBatItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:goblin_bat")
	public static final Item block = null;
	public GoblinBatItem(TtigraasModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new sword and a new tier object.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			// These tier values, 50, 3f, 4f, 2 and 5, sit well below the demon tools' 2500, 17f
			// and 30.
			public int func_200926_a() {
				return 50;
			}

			public float func_200928_b() {
				return 3f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 5;
			}

			public Ingredient func_200924_f() {
                // Blocks constants can go straight into ItemStack because it accepts any item
                // provider, and (int) (1) is just the literal 1, giving each stack a count of one.
                // Every stack is created anew each time this method runs, and adding another block
                // means appending one more ItemStack to this call.
                return Ingredient.func_193369_a(new ItemStack(Blocks.field_196617_K, (int) (1)), new ItemStack(Blocks.field_196617_K, (int) (1)), new ItemStack(Blocks.field_196618_L, (int) (1)), new ItemStack(Blocks.field_196619_M, (int) (1)), new ItemStack(Blocks.field_196620_N, (int) (1)), new ItemStack(Blocks.field_196621_O, (int) (1)), new ItemStack(Blocks.field_196621_O, (int) (1)), new ItemStack(Blocks.field_196623_P, (int) (1)), new ItemStack(Blocks.field_235368_mh_, (int) (1)), new ItemStack(Blocks.field_235377_mq_, (int) (1)), new ItemStack(Blocks.field_203204_R, (int) (1)), new ItemStack(Blocks.field_203205_S, (int) (1)), new ItemStack(Blocks.field_203206_T, (int) (1)), new ItemStack(Blocks.field_203207_U, (int) (1)), new ItemStack(Blocks.field_203208_V, (int) (1)), new ItemStack(Blocks.field_203209_W, (int) (1)), new ItemStack(Blocks.field_235369_mi_, (int) (1)), new ItemStack(Blocks.field_235378_mr_, (int) (1)), new ItemStack(Blocks.field_196626_Q, (int) (1)), new ItemStack(Blocks.field_196629_R, (int) (1)), new ItemStack(Blocks.field_196631_S, (int) (1)), new ItemStack(Blocks.field_196634_T, (int) (1)), new ItemStack(Blocks.field_196637_U, (int) (1)), new ItemStack(Blocks.field_196639_V, (int) (1)), new ItemStack(Blocks.field_235370_mj_, (int) (1)), new ItemStack(Blocks.field_235379_ms_, (int) (1)), new ItemStack(Blocks.field_209389_ab, (int) (1)), new ItemStack(Blocks.field_209390_ac, (int) (1)), new ItemStack(Blocks.field_209391_ad, (int) (1)), new ItemStack(Blocks.field_209392_ae, (int) (1)), new ItemStack(Blocks.field_209393_af, (int) (1)), new ItemStack(Blocks.field_209394_ag, (int) (1)), new ItemStack(Blocks.field_235371_mk_, (int) (1)),new ItemStack(Blocks.field_235380_mt_, (int) (1)));
            }
        }, 3, -3.5f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
		}.setRegistryName("goblin_bat"));
	}
}
