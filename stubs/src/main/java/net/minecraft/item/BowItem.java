// Stand-in for Minecraft 1.16.5: BowItem, as far as the mod uses it.
package net.minecraft.item;

import java.util.function.Predicate;

/**
 * Never draws or fires, unlike the game's bow.
 */
public class BowItem extends ShootableItem {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BOW;
	}

	@Override
	public Predicate<ItemStack> func_220004_b() {
		return field_220007_a;
	}

	@Override
	public int func_230305_d_() {
		return 15;
	}
}
