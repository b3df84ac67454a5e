// Stand-in for Minecraft 1.16.5: PrioritizedGoal, a goal with its priority and running state.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

public class PrioritizedGoal extends Goal {
	private final Goal field_220774_a;
	private final int field_220775_b;
	private boolean field_220776_c;

	public PrioritizedGoal(int priorityIn, Goal goalIn) {
		this.field_220775_b = priorityIn;
		this.field_220774_a = goalIn;
	}

	public boolean func_220771_a(PrioritizedGoal other) {
		return this.func_220685_C_() && other.func_220771_h() < this.func_220771_h();
	}

	@Override
	public boolean func_75250_a() {
		return this.field_220774_a.func_75250_a();
	}

	@Override
	public boolean func_75253_b() {
		return this.field_220774_a.func_75253_b();
	}

	@Override
	public boolean func_220685_C_() {
		return this.field_220774_a.func_220685_C_();
	}

	@Override
	public void func_75249_e() {
		if (!this.field_220776_c) {
			this.field_220776_c = true;
			this.field_220774_a.func_75249_e();
		}
	}

	@Override
	public void func_75251_c() {
		if (this.field_220776_c) {
			this.field_220776_c = false;
			this.field_220774_a.func_75251_c();
		}
	}

	@Override
	public void func_75246_d() {
		this.field_220774_a.func_75246_d();
	}

	@Override
	public void func_220684_a(EnumSet<Goal.Flag> flagSet) {
		this.field_220774_a.func_220684_a(flagSet);
	}

	@Override
	public EnumSet<Goal.Flag> func_220683_h() {
		return this.field_220774_a.func_220683_h();
	}

	public boolean func_220773_g() {
		return this.field_220776_c;
	}

	public int func_220771_h() {
		return this.field_220775_b;
	}

	public Goal func_220772_j() {
		return this.field_220774_a;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other)
			return true;
		return other != null && this.getClass() == other.getClass() ? this.field_220774_a.equals(((PrioritizedGoal) other).field_220774_a) : false;
	}

	@Override
	public int hashCode() {
		return this.field_220774_a.hashCode();
	}
}
