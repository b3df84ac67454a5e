// Stand-in for Minecraft 1.16.5: AvoidEntityGoal (no paths in the stand-in: the avoided entity is found, no escape is).
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final CreatureEntity field_75380_a;
	private final double field_75378_b;
	private final double field_75379_c;
	protected T field_75376_d;
	protected final float field_179508_f;
	protected final Class<T> field_181064_i;
	protected final Predicate<LivingEntity> field_203784_k;
	protected final Predicate<LivingEntity> field_203783_j;

	public AvoidEntityGoal(CreatureEntity entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
		this(entityIn, classToAvoidIn, entity -> true, avoidDistanceIn, farSpeedIn, nearSpeedIn, entity -> true);
	}

	public AvoidEntityGoal(CreatureEntity entityIn, Class<T> avoidClass, Predicate<LivingEntity> targetPredicate, float distance,
			double nearSpeedIn, double farSpeedIn, Predicate<LivingEntity> predicate) {
		this.field_75380_a = entityIn;
		this.field_181064_i = avoidClass;
		this.field_203784_k = targetPredicate;
		this.field_179508_f = distance;
		this.field_75378_b = nearSpeedIn;
		this.field_75379_c = farSpeedIn;
		this.field_203783_j = predicate;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	public AvoidEntityGoal(CreatureEntity entityIn, Class<T> avoidClass, float distance, double nearSpeedIn, double farSpeedIn,
			Predicate<LivingEntity> targetPredicate) {
		this(entityIn, avoidClass, entity -> true, distance, nearSpeedIn, farSpeedIn, targetPredicate);
	}

	/** Finds the nearest entity to avoid; running away needs a path, which the stand-in never has. */
	@Override
	public boolean func_75250_a() {
		this.field_75376_d = TargetGoal.standInNearest(this.field_75380_a, this.field_181064_i, (double) this.field_179508_f,
				entity -> this.field_203784_k.test(entity) && this.field_203783_j.test(entity));
		if (this.field_75376_d == null)
			return false;
		return !this.field_75380_a.func_70661_as().func_75500_f();
	}

	/**
	 * No start or tick is defined, so unlike Minecraft the goal never starts a path or sets
	 * speeds.
	 */
	@Override
	public boolean func_75253_b() {
		return !this.field_75380_a.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75251_c() {
		this.field_75376_d = null;
	}
}
