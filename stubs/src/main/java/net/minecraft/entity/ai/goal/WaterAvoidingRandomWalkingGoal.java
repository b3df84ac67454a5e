// Stand-in for Minecraft 1.16.5: WaterAvoidingRandomWalkingGoal, as far as the mod uses it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * Unlike Minecraft, no position is sought, so this goal never starts.
 */
public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
	protected final float field_190865_h;

	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn) {
		this(creature, speedIn, 0.001F);
	}

	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn, float probabilityIn) {
		super(creature, speedIn);
		this.field_190865_h = probabilityIn;
	}
}
