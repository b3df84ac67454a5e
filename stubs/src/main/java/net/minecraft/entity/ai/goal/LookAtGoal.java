// Stand-in for Minecraft 1.16.5: LookAtGoal: now and then turns the head toward the nearest entity of its class for a while.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	protected final MobEntity field_75332_b;
	protected Entity field_75334_a;
	protected final float field_75333_c;
	protected final float field_75331_e;
	protected final Class<? extends LivingEntity> field_75329_f;
	private int field_75330_d;

	public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
		this(entityIn, watchTargetClass, maxDistance, 0.02F);
	}

	public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance, float chanceIn) {
		this.field_75332_b = entityIn;
		this.field_75329_f = watchTargetClass;
		this.field_75333_c = maxDistance;
		this.field_75331_e = chanceIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_75332_b.func_70681_au().nextFloat() >= this.field_75331_e)
			return false;
		// Minecraft always runs the nearest search, which replaces any target; here a target is
		// kept.
		if (this.field_75332_b.func_70638_az() != null)
			this.field_75334_a = this.field_75332_b.func_70638_az();
		else
			this.field_75334_a = TargetGoal.standInNearest(this.field_75332_b, this.field_75329_f, (double) this.field_75333_c, null);
		return this.field_75334_a != null;
	}

	@Override
	public boolean func_75253_b() {
		if (this.field_75334_a == null || !this.field_75334_a.func_70089_S())
			return false;
		if (this.field_75332_b.func_70068_e(this.field_75334_a) > (double) (this.field_75333_c * this.field_75333_c))
			return false;
		return this.field_75330_d > 0;
	}

	@Override
	public void func_75249_e() {
		this.field_75330_d = 40 + this.field_75332_b.func_70681_au().nextInt(40);
	}

	@Override
	public void func_75251_c() {
		this.field_75334_a = null;
	}

	@Override
	public void func_75246_d() {
		double dx = this.field_75334_a.func_226277_ct_() - this.field_75332_b.func_226277_ct_();
		double dz = this.field_75334_a.func_226281_cx_() - this.field_75332_b.func_226281_cx_();
		// Minecraft turns the head gradually through the look controller, pitch included; here
		// head yaw is set at once.
		this.field_75332_b.func_70034_d((float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F);
		--this.field_75330_d;
	}
}
