// Stand-in for Minecraft 1.16.5: MeleeAttackGoal (no paths in the stand-in: it attacks a target already within reach).
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity field_75441_b;
	private final double field_75440_e;
	private final boolean field_75437_f;
	private int field_234037_i_;

	public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.field_75440_e = speedIn;
		this.field_75437_f = useLongMemory;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = this.field_75441_b.func_70638_az();
		return target != null && target.func_70089_S() && this.func_179512_a(target) >= this.field_75441_b.func_70068_e(target);
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = this.field_75441_b.func_70638_az();
		// Minecraft also drops creative or spectator players and, without long memory, stops when
		// its path ends.
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		this.field_234037_i_ = 0;
	}

	@Override
	public void func_75251_c() {
		// Minecraft clears the target only for creative or spectator players; this stub always
		// clears it.
		this.field_75441_b.func_70624_b((LivingEntity) null);
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = this.field_75441_b.func_70638_az();
		if (target == null)
			return;
		this.field_234037_i_ = Math.max(this.field_234037_i_ - 1, 0);
		this.func_190102_a(target, this.field_75441_b.func_70068_e(target));
	}

	protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
		if (distToEnemySqr <= this.func_179512_a(enemy) && this.field_234037_i_ <= 0) {
			this.field_234037_i_ = 20;
			this.field_75441_b.func_184609_a(Hand.MAIN_HAND);
			this.field_75441_b.func_70652_k(enemy);
		}
	}

	protected double func_179512_a(LivingEntity attackTarget) {
		return (double) (this.field_75441_b.func_213311_cf() * 2.0F * this.field_75441_b.func_213311_cf() + attackTarget.func_213311_cf());
	}
}
