// Stand-in for Minecraft 1.16.5: LookRandomlyGoal: now and then turns the head to a random yaw for a while.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	private final MobEntity field_75258_a;
	private double field_75256_b;
	private int field_75257_d;

	public LookRandomlyGoal(MobEntity entitylivingIn) {
		this.field_75258_a = entitylivingIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		return this.field_75258_a.func_70681_au().nextFloat() < 0.02F;
	}

	@Override
	public boolean func_75253_b() {
		return this.field_75257_d >= 0;
	}

	@Override
	public void func_75249_e() {
		this.field_75256_b = Math.PI * 2.0D * this.field_75258_a.func_70681_au().nextDouble();
		this.field_75257_d = 20 + this.field_75258_a.func_70681_au().nextInt(20);
	}

	@Override
	public void func_75246_d() {
		--this.field_75257_d;
		// Minecraft turns gradually via the look controller; here head yaw is set in one step.
		this.field_75258_a.func_70034_d((float) (this.field_75256_b * (180.0D / Math.PI)));
	}
}
