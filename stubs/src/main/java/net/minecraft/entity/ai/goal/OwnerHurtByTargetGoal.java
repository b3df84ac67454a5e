// Stand-in for Minecraft 1.16.5: OwnerHurtByTargetGoal: a tamed mob targets what hurt its owner.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TameableEntity field_75316_a;
	private LivingEntity field_75315_b;
	private int field_142051_e;

	public OwnerHurtByTargetGoal(TameableEntity theDefendingTameableIn) {
		super(theDefendingTameableIn, false);
		this.field_75316_a = theDefendingTameableIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_75316_a.func_70909_n() && !this.field_75316_a.func_233685_eM_()) {
			LivingEntity owner = this.field_75316_a.func_70902_q();
			if (owner == null)
				return false;
			this.field_75315_b = owner.func_70643_av();
			int i = owner.func_142015_aE();
			// Unlike Minecraft, the tamed mob cannot refuse this target here.
			return i != this.field_142051_e && this.func_220777_a(this.field_75315_b);
		}
		return false;
	}

	@Override
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.field_75315_b);
		LivingEntity owner = this.field_75316_a.func_70902_q();
		if (owner != null)
			this.field_142051_e = owner.func_142015_aE();
		super.func_75249_e();
	}
}
