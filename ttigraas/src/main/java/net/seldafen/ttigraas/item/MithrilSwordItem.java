/*
 * Registers a fire-resistant mithril sword in the weapons and armors tab from an anonymous tool
 * tier and the vanilla sword with a +3 damage and -2.4 speed modifier.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * A mithril sword: 3 + 6 over the base 1, 10 damage, as MainHandToolDamageProcedure counts it.
 */
@TtigraasModElements.ModElement.Tag
public class MithrilSwordItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:mithril_sword")
	public static final Item block = null;
	public MithrilSwordItem(TtigraasModElements instance) {
		super(instance, 2105);
	}

	@Override
	public void initElements() {
		// Speed 4 - 2.4 leaves 1.6 swings per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// 7500 uses, 14 efficiency, level 5 and enchantability 25 match the other mithril
				// tools; each file keeps its own copy.
				return 7500;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 25;
			}

			public Ingredient func_200924_f() {
				// Reads MithrilItem.block on each call, at repair time rather than class load.
				return Ingredient.func_193369_a(new ItemStack(MithrilItem.block));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("mithril_sword"));
	}
}
