/*
 * Registers a pickaxe on an inline tier repaired with magic steel ingots. The item is created by
 * the queued supplier at registration and the holder is filled afterwards.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * A magic steel pickaxe of harvest level 4.
 */
@TtigraasModElements.ModElement.Tag
public class MagicPickaxeItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:magic_pickaxe")
	public static final Item block = null;
	public MagicPickaxeItem(TtigraasModElements instance) {
		super(instance, 2102);
	}

	@Override
	public void initElements() {
		// Pickaxe damage 1 plus tier 2.5 plus a player's base 1 makes 4.5; speed -2.8 on base 4
		// gives 1.2 swings a second.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2500;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 2.5f;
			}

			public int func_200925_d() {
				// Harvest level 4, so it mines anything the tier system gates by level.
				return 4;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// The ingot holder is read at call time, after registration has filled it.
				return Ingredient.func_193369_a(new ItemStack(MagicSteelIngotItem.block));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
		}.setRegistryName("magic_pickaxe"));
	}
}
