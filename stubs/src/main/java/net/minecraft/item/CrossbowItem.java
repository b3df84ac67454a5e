// Stand-in for Minecraft 1.16.5: CrossbowItem, as far as the mod uses it.
package net.minecraft.item;

import java.util.function.Predicate;

/**
 * Use duration stays 0 here; the game's crossbow charges.
 */
public class CrossbowItem extends ShootableItem {
	public CrossbowItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.CROSSBOW;
	}

	@Override
	public Predicate<ItemStack> func_220004_b() {
		return field_220007_a;
	}

	@Override
	public int func_230305_d_() {
		return 8;
	}
}
