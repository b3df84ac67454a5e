// Stand-in for Minecraft 1.16.5: ItemTier, the vanilla tool tiers.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

/**
 * Every tier here returns the empty ingredient as its repair material, unlike Minecraft, where
 * each tier has its own, such as iron ingots for IRON.
 */
public enum ItemTier implements IItemTier {
	WOOD(0, 59, 2.0F, 0.0F, 15),
	STONE(1, 131, 4.0F, 1.0F, 5),
	IRON(2, 250, 6.0F, 2.0F, 14),
	DIAMOND(3, 1561, 8.0F, 3.0F, 10),
	GOLD(0, 32, 12.0F, 0.0F, 22),
	NETHERITE(4, 2031, 9.0F, 4.0F, 15);

	private final int field_78001_f;
	private final int field_78002_g;
	private final float field_78010_h;
	private final float field_78011_i;
	private final int field_78008_j;

	private ItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
		this.field_78001_f = harvestLevel;
		this.field_78002_g = maxUses;
		this.field_78010_h = efficiency;
		this.field_78011_i = attackDamage;
		this.field_78008_j = enchantability;
	}

	@Override
	public int func_200926_a() {
		return this.field_78002_g;
	}

	@Override
	public float func_200928_b() {
		return this.field_78010_h;
	}

	@Override
	public float func_200929_c() {
		return this.field_78011_i;
	}

	@Override
	public int func_200925_d() {
		return this.field_78001_f;
	}

	@Override
	public int func_200927_e() {
		return this.field_78008_j;
	}

	@Override
	public Ingredient func_200924_f() {
		return Ingredient.field_193370_a;
	}
}
