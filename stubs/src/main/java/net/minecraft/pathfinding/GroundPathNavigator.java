// Stand-in for Minecraft 1.16.5: GroundPathNavigator, the default navigator of mobs.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
	private boolean field_179694_f;

	public GroundPathNavigator(MobEntity entitylivingIn, World worldIn) {
		super(entitylivingIn, worldIn);
	}

	/**
	 * Ignored here; vanilla passes it to its node processor.
	 */
	public void func_179688_b(boolean canBreakDoors) {
	}

	public void func_179691_c(boolean avoidSun) {
		this.field_179694_f = avoidSun;
	}
}
