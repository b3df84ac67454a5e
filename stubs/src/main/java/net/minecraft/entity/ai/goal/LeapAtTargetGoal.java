// Stand-in for Minecraft 1.16.5: LeapAtTargetGoal: leaps (sets motion) toward a close target while on the ground.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

public class LeapAtTargetGoal extends Goal {
	private final MobEntity field_75328_a;
	private LivingEntity field_75326_b;
	private final float field_75327_c;

	public LeapAtTargetGoal(MobEntity leapingEntity, float leapMotionYIn) {
		this.field_75328_a = leapingEntity;
		this.field_75327_c = leapMotionYIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_75328_a.func_184207_aI())
			return false;
		this.field_75326_b = this.field_75328_a.func_70638_az();
		if (this.field_75326_b == null)
			return false;
		double d0 = this.field_75328_a.func_70068_e(this.field_75326_b);
		if (d0 >= 4.0D && d0 <= 16.0D && this.field_75328_a.func_233570_aj_())
			return this.field_75328_a.func_70681_au().nextInt(5) == 0;
		return false;
	}

	@Override
	public boolean func_75253_b() {
		return !this.field_75328_a.func_233570_aj_();
	}

	@Override
	public void func_75249_e() {
		Vector3d motion = this.field_75328_a.func_213322_ci();
		double dx = this.field_75326_b.func_226277_ct_() - this.field_75328_a.func_226277_ct_();
		double dz = this.field_75326_b.func_226281_cx_() - this.field_75328_a.func_226281_cx_();
		double length = Math.sqrt(dx * dx + dz * dz);
		// Minecraft scales only when the squared length exceeds 1.0E-7, so gaps between 1.0E-4 and
		// about 3.2E-4 blocks are scaled here but not there.
		if (length > 1.0E-4D) {
			dx = dx / length * 0.4D + motion.field_72450_a * 0.2D;
			dz = dz / length * 0.4D + motion.field_72449_c * 0.2D;
		}
		this.field_75328_a.func_213293_j(dx, (double) this.field_75327_c, dz);
	}
}
