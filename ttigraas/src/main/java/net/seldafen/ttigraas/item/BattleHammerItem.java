/*
 * Registers a hammer built as a PickaxeItem, so it keeps vanilla pickaxe behaviour but uses an
 * anonymous IItemTier made of fixed constants. Its repair Ingredient accepts any one of a long
 * list of vanilla block stacks. The item is added to elements.items as a supplier, and Forge
 * injects the registered instance into the block field.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

@TtigraasModElements.ModElement.Tag
public class BattleHammerItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:battle_hammer")
	public static final Item block = null;
	public BattleHammerItem(TtigraasModElements instance) {
		super(instance, 117);
	}

	@Override
	public void initElements() {
		// After the tier, the int 1 and float -3f are PickaxeItem's attack damage and attack speed
		// arguments; unlike AxeItem's, the damage argument here is an int.
		elements.items.add(
				() -> new PickaxeItem(new IItemTier() {
					public int func_200926_a() {
						return 200;
					}

					public float func_200928_b() {
						return 6f;
					}

					public float func_200929_c() {
						return 5.5f;
					}

					public int func_200925_d() {
						return 1;
					}

					public int func_200927_e() {
						return 10;
					}

					public Ingredient func_200924_f() {
						// func_193369_a takes these 34 stacks as varargs and matches any one of
						// them, and the entries that appear twice, field_196617_K and
						// field_196621_O, add no further matches.
						return Ingredient.func_193369_a(new ItemStack(Blocks.field_196617_K), new ItemStack(Blocks.field_196617_K), new ItemStack(Blocks.field_196618_L),
								new ItemStack(Blocks.field_196619_M), new ItemStack(Blocks.field_196620_N), new ItemStack(Blocks.field_196621_O), new ItemStack(Blocks.field_196621_O),
								new ItemStack(Blocks.field_196623_P), new ItemStack(Blocks.field_235368_mh_), new ItemStack(Blocks.field_235377_mq_), new ItemStack(Blocks.field_203204_R),
								new ItemStack(Blocks.field_203205_S), new ItemStack(Blocks.field_203206_T), new ItemStack(Blocks.field_203207_U), new ItemStack(Blocks.field_203208_V),
								new ItemStack(Blocks.field_203209_W), new ItemStack(Blocks.field_235369_mi_), new ItemStack(Blocks.field_235378_mr_), new ItemStack(Blocks.field_196626_Q),
								new ItemStack(Blocks.field_196629_R), new ItemStack(Blocks.field_196631_S), new ItemStack(Blocks.field_196634_T), new ItemStack(Blocks.field_196637_U),
								new ItemStack(Blocks.field_196639_V), new ItemStack(Blocks.field_235370_mj_), new ItemStack(Blocks.field_235379_ms_), new ItemStack(Blocks.field_209389_ab),
								new ItemStack(Blocks.field_209390_ac), new ItemStack(Blocks.field_209391_ad), new ItemStack(Blocks.field_209392_ae), new ItemStack(Blocks.field_209393_af),
								new ItemStack(Blocks.field_209394_ag), new ItemStack(Blocks.field_235371_mk_), new ItemStack(Blocks.field_235380_mt_));
					}
				}, 1, -3f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
				}.setRegistryName("battle_hammer"));
	}
}
