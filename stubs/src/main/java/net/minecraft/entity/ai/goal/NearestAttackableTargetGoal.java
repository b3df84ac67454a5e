// Stand-in for Minecraft 1.16.5: NearestAttackableTargetGoal: now and then targets the nearest entity of its class in follow range.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	protected final int field_75308_c;
	protected LivingEntity field_75309_a;
	protected final Predicate<LivingEntity> targetPredicate;

	public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
		this(goalOwnerIn, targetClassIn, checkSight, false);
	}

	public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight, boolean nearbyOnlyIn) {
		this(goalOwnerIn, targetClassIn, 10, checkSight, nearbyOnlyIn, (Predicate<LivingEntity>) null);
	}

	public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn,
			@Nullable Predicate<LivingEntity> targetPredicate) {
		super(goalOwnerIn, checkSight, nearbyOnlyIn);
		this.field_75307_b = targetClassIn;
		this.field_75308_c = targetChanceIn;
		this.targetPredicate = targetPredicate;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_75308_c > 0 && this.field_75299_d.func_70681_au().nextInt(this.field_75308_c) != 0)
			return false;
		this.func_190883_f();
		return this.field_75309_a != null;
	}

	protected void func_190883_f() {
		// Minecraft reads this range once, in the constructor; here func_111175_f is called on
		// every search.
		this.field_75309_a = standInNearest(this.field_75299_d, this.field_75307_b, this.func_111175_f(), this.targetPredicate);
	}

	@Override
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.field_75309_a);
		super.func_75249_e();
	}

	public void func_234054_a_(@Nullable LivingEntity target) {
		this.field_75309_a = target;
	}
}
