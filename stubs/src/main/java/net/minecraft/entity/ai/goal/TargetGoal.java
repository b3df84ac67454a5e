// Stand-in for Minecraft 1.16.5: TargetGoal, the base of the goals that choose an attack target.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected final boolean field_75297_f;
	private final boolean field_75303_a;
	protected LivingEntity field_188509_g;
	protected int field_188510_h = 60;

	public TargetGoal(MobEntity mobIn, boolean checkSight) {
		this(mobIn, checkSight, false);
	}

	public TargetGoal(MobEntity mobIn, boolean checkSight, boolean nearbyOnlyIn) {
		this.field_75299_d = mobIn;
		this.field_75297_f = checkSight;
		this.field_75303_a = nearbyOnlyIn;
	}

	@Override
	public boolean func_75253_b() {
		// Unlike the game, this stub does not drop a target on the same team, one left unseen past
		// the memory ticks, or a player with damage disabled.
		LivingEntity target = this.field_75299_d.func_70638_az();
		if (target == null)
			target = this.field_188509_g;
		if (target == null || !target.func_70089_S())
			return false;
		double d0 = this.func_111175_f();
		if (this.field_75299_d.func_70068_e(target) > d0 * d0)
			return false;
		this.field_75299_d.func_70624_b(target);
		return true;
	}

	protected double func_111175_f() {
		ModifiableAttributeInstance followRange = this.field_75299_d.func_110148_a(Attributes.field_233819_b_);
		return followRange == null ? 16.0D : followRange.func_111126_e();
	}

	@Override
	public void func_75249_e() {
	}

	@Override
	public void func_75251_c() {
		this.field_75299_d.func_70624_b((LivingEntity) null);
		this.field_188509_g = null;
	}

	protected boolean func_220777_a(@Nullable LivingEntity potentialTarget) {
		// Unlike the game's check, no targeting predicate, home range or sight test is applied
		// here.
		return potentialTarget != null && potentialTarget != this.field_75299_d && potentialTarget.func_70089_S();
	}

	/**
	 * The nearest living entity of the class within the range (a box around the owner, 4 blocks high each way,
	 * then the distance), alive, not the owner, not a spectator or creative player, passing the predicate.
	 */
	@Nullable
	protected static <T extends LivingEntity> T standInNearest(MobEntity owner, Class<T> clazz, double range,
			@Nullable java.util.function.Predicate<LivingEntity> predicate) {
		if (owner.field_70170_p == null)
			return null;
		AxisAlignedBB area = new AxisAlignedBB(owner.func_226277_ct_() - range, owner.func_226278_cu_() - 4.0D, owner.func_226281_cx_() - range,
				owner.func_226277_ct_() + range, owner.func_226278_cu_() + 4.0D, owner.func_226281_cx_() + range);
		T nearest = null;
		double best = -1.0D;
		for (T candidate : owner.field_70170_p.func_175647_a(clazz, area, null)) {
			if (candidate == owner || !candidate.func_70089_S() || candidate.func_175149_v())
				continue;
			if (candidate instanceof PlayerEntity && (((PlayerEntity) candidate).func_184812_l_() || ((PlayerEntity) candidate).field_71075_bZ.field_75098_d))
				continue;
			if (predicate != null && !predicate.test(candidate))
				continue;
			double d = owner.func_70068_e(candidate);
			if (d > range * range)
				continue;
			if (best < 0.0D || d < best) {
				best = d;
				nearest = candidate;
			}
		}
		return nearest;
	}

	public TargetGoal func_190882_b(int memory) {
		this.field_188510_h = memory;
		return this;
	}
}
