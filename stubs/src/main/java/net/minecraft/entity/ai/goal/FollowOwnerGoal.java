// Stand-in for Minecraft 1.16.5: FollowOwnerGoal: follows the owner when it is far away; teleports next to it past 12 blocks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
	private final TameableEntity field_75338_d;
	private LivingEntity field_75339_e;
	private final double field_75336_f;
	private final float field_75337_g;
	private final float field_75333_c;
	private final boolean field_226326_j_;

	public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
		this.field_75338_d = tameable;
		this.field_75336_f = speed;
		this.field_75333_c = minDist;
		this.field_75337_g = maxDist;
		this.field_226326_j_ = teleportToLeaves;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity owner = this.field_75338_d.func_70902_q();
		if (owner == null || owner.func_175149_v() || this.field_75338_d.func_233685_eM_())
			return false;
		if (this.field_75338_d.func_70068_e(owner) < (double) (this.field_75333_c * this.field_75333_c))
			return false;
		this.field_75339_e = owner;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return !this.field_75338_d.func_233685_eM_() && this.field_75339_e != null
				&& this.field_75338_d.func_70068_e(this.field_75339_e) > (double) (this.field_75337_g * this.field_75337_g);
	}

	@Override
	public void func_75251_c() {
		this.field_75339_e = null;
	}

	@Override
	public void func_75246_d() {
		// Minecraft acts every 10 ticks, walks toward a nearer owner, and teleports to a free spot
		// a few blocks away; here the mob lands on the owner each tick.
		if (this.field_75339_e != null && this.field_75338_d.func_70068_e(this.field_75339_e) >= 144.0D)
			this.field_75338_d.func_70012_b(this.field_75339_e.func_226277_ct_(), this.field_75339_e.func_226278_cu_(),
					this.field_75339_e.func_226281_cx_(), this.field_75338_d.field_70177_z, this.field_75338_d.field_70125_A);
	}
}
