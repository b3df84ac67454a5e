/*
 * Registers a sword-type weapon on an inline iron-repaired tier with high damage and low speed.
 * The item is built by the queued supplier at registration and the holder is filled afterwards.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * A heavy mace made at the forging table: 3 + 6 over the base 1, 10 damage, slow swings.
 */
@TtigraasModElements.ModElement.Tag
public class MaceItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:mace")
	public static final Item block = null;
	public MaceItem(TtigraasModElements instance) {
		super(instance, 2111);
	}

	@Override
	public void initElements() {
		// Attack speed -3.2 on a player's base 4 leaves 0.8 swings a second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// Durability of 425 uses, between the kunai's 100 and the magic steel tools' 2500.
				return 425;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				// Tier bonus 6 plus the sword's 3 passed below makes the 9 above the base 1.
				return 6f;
			}

			public int func_200925_d() {
				// Harvest level 2.
				return 2;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 3, -3.2f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
		}.setRegistryName("mace"));
	}
}
