// Stand-in for Minecraft 1.16.5: ShootableItem, as far as the mod uses it.
package net.minecraft.item;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

/**
 * Arrow ammo here is three fixed items, not vanilla's arrows tag.
 */
public abstract class ShootableItem extends Item {
	/** ARROWS */
	public static final Predicate<ItemStack> field_220007_a = stack -> stack.func_77973_b() == Items.field_151032_g || stack.func_77973_b() == Items.field_185166_h || stack.func_77973_b() == Items.field_185167_i;

	public ShootableItem(Item.Properties properties) {
		super(properties);
	}

	/** getAmmoPredicate */
	public Predicate<ItemStack> func_220006_d() {
		return this.func_220004_b();
	}

	/** getInventoryAmmoPredicate */
	public abstract Predicate<ItemStack> func_220004_b();

	/** getHeldAmmo: the first hand holding matching ammo, or empty. */
	public static ItemStack func_220005_a(LivingEntity entity, Predicate<ItemStack> isAmmo) {
		if (isAmmo.test(entity.func_184586_b(Hand.OFF_HAND)))
			return entity.func_184586_b(Hand.OFF_HAND);
		return isAmmo.test(entity.func_184586_b(Hand.MAIN_HAND)) ? entity.func_184586_b(Hand.MAIN_HAND) : ItemStack.field_190927_a;
	}

	@Override
	public int func_77619_b() {
		return 1;
	}

	/** getDefaultProjectileRange */
	public abstract int func_230305_d_();
}
