// Stand-in for Minecraft 1.16.5: OwnerHurtTargetGoal: a tamed mob targets what its owner last attacked.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TameableEntity field_75313_a;
	private LivingEntity field_75311_b;
	private int field_142050_e;

	public OwnerHurtTargetGoal(TameableEntity theEntityTameableIn) {
		super(theEntityTameableIn, false);
		this.field_75313_a = theEntityTameableIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_75313_a.func_70909_n() && !this.field_75313_a.func_233685_eM_()) {
			LivingEntity owner = this.field_75313_a.func_70902_q();
			if (owner == null)
				return false;
			this.field_75311_b = owner.func_110144_aD();
			int i = owner.func_142013_aG();
			// Unlike the game, this stub never asks the tamed mob whether it may attack this
			// target before taking it.
			return i != this.field_142050_e && this.func_220777_a(this.field_75311_b);
		}
		return false;
	}

	@Override
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.field_75311_b);
		LivingEntity owner = this.field_75313_a.func_70902_q();
		if (owner != null)
			this.field_142050_e = owner.func_142013_aG();
		super.func_75249_e();
	}
}
