// Stand-in for Minecraft 1.16.5: HurtByTargetGoal: targets the mob that last hurt the owner.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
	private boolean field_75312_a;
	private int field_142052_b;
	private final Class<?>[] field_179447_c;
	private Class<?>[] field_220797_i;

	public HurtByTargetGoal(CreatureEntity creatureIn, Class<?>... excludeReinforcementTypes) {
		super(creatureIn, true);
		this.field_179447_c = excludeReinforcementTypes;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		int i = this.field_75299_d.func_142015_aE();
		LivingEntity revengeTarget = this.field_75299_d.func_70643_av();
		if (i != this.field_142052_b && revengeTarget != null) {
			for (Class<?> clazz : this.field_179447_c) {
				if (clazz.isAssignableFrom(revengeTarget.getClass()))
					return false;
			}
			return this.func_220777_a(revengeTarget);
		}
		return false;
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		this.field_75312_a = true;
		this.field_220797_i = reinforcementTypes;
		return this;
	}

	@Override
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
		this.field_188509_g = this.field_75299_d.func_70638_az();
		this.field_142052_b = this.field_75299_d.func_142015_aE();
		this.field_188510_h = 300;
		// Unlike Minecraft, start never alerts nearby mobs, so the flag and classes set by
		// func_220794_a change nothing.
		super.func_75249_e();
	}
}
