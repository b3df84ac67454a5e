/*
 * Registers a sword built on an inline tool tier that is repaired with iron ingots. The anonymous
 * SwordItem subclass is created when the queued supplier runs at registration, and the holder is
 * filled afterwards.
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
 * A light throwing knife used as a sword: 3 over the base 1, 4 damage, the lowest of the blades.
 */
@TtigraasModElements.ModElement.Tag
public class KunaiItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:kunai")
	public static final Item block = null;
	public KunaiItem(TtigraasModElements instance) {
		super(instance, 2110);
	}

	@Override
	public void initElements() {
		// The -1.6 attack speed is added to a player's base 4, giving 2.4 swings a second, against
		// the mace's 0.8.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// Tier durability: the kunai breaks after 100 uses.
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				// No tier damage bonus, so the 3 passed to the sword below is the whole bonus.
				return 0f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				// Enchantability 14, below the magic steel tools' 20.
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 3, -1.6f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
		}.setRegistryName("kunai"));
	}
}
