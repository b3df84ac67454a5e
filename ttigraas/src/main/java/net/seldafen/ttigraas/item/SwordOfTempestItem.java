/*
 * Builds an anonymous SwordItem subclass from an anonymous tier and registers it as
 * sword_of_tempest; its stats are fixed at construction, and other code reaches the registered
 * instance through the static block field.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * A sword of overwhelming power: 3 + 123452 over the base 1, the 123456 damage that
 * MainHandToolDamageProcedure counts for it.
 */
@TtigraasModElements.ModElement.Tag
public class SwordOfTempestItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:sword_of_tempest")
	public static final Item block = null;
	public SwordOfTempestItem(TtigraasModElements instance) {
		super(instance, 2115);
	}

	@Override
	public void initElements() {
		// An attack speed of -2.4 on the player's base of 4 gives 1.6 swings per second; the final
		// property call lets the dropped item survive fire and lava.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// 2,280,000 uses before the sword breaks.
				return 2280000;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 123452f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 50;
			}

			// An empty repair ingredient, so no material can mend the sword in an anvil.
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("sword_of_tempest"));
	}
}
