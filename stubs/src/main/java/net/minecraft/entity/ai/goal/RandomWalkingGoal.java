// Stand-in for Minecraft 1.16.5: RandomWalkingGoal (no paths in the stand-in: the chosen position is kept, nothing moves).
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	protected double field_75455_b;
	protected double field_75456_c;
	protected double field_75453_d;
	protected final double field_75454_e;
	protected int field_179481_f;
	protected boolean field_179482_g;
	private final boolean field_234053_h_;

	public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn) {
		this(creatureIn, speedIn, 120);
	}

	public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn, int chance) {
		this(creatureIn, speedIn, chance, true);
	}

	public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn, int chance, boolean stopWhenIdle) {
		this.field_75457_a = creatureIn;
		this.field_75454_e = speedIn;
		this.field_179481_f = chance;
		this.field_234053_h_ = stopWhenIdle;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_75457_a.func_184207_aI())
			return false;
		// The game also returns false when the stop-when-idle flag is set and the creature has
		// been idle 100 ticks or more; this stub ignores that flag.
		if (!this.field_179482_g && this.field_75457_a.func_70681_au().nextInt(this.field_179481_f) != 0)
			return false;
		Vector3d vector3d = this.func_190864_f();
		if (vector3d == null)
			return false;
		this.field_75455_b = vector3d.field_72450_a;
		this.field_75456_c = vector3d.field_72448_b;
		this.field_75453_d = vector3d.field_72449_c;
		this.field_179482_g = false;
		return true;
	}

	/** Without paths the stand-in has no random position to offer. */
	@Nullable
	protected Vector3d func_190864_f() {
		return null;
	}

	@Override
	public boolean func_75253_b() {
		// Always false here, while the game continues as long as the navigator has a path and
		// nothing rides the creature.
		return false;
	}

	@Override
	public void func_75249_e() {
		this.field_75457_a.func_70661_as().func_75492_a(this.field_75455_b, this.field_75456_c, this.field_75453_d, this.field_75454_e);
	}

	public void func_179480_f() {
		this.field_179482_g = true;
	}

	public void func_179479_b(int newchance) {
		this.field_179481_f = newchance;
	}
}
