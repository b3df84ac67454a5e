// Stand-in for Minecraft 1.16.5: FlyingPathNavigator, as far as the mod uses it.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
	private boolean canOpenDoors;
	private boolean canEnterDoors;

	public FlyingPathNavigator(MobEntity entityIn, World worldIn) {
		super(entityIn, worldIn);
	}

	/**
	 * Only stored here, while the game passes it to its node processor.
	 */
	public void func_192879_a(boolean canOpenDoorsIn) {
		this.canOpenDoors = canOpenDoorsIn;
	}

	public void func_192878_b(boolean canEnterDoorsIn) {
		this.canEnterDoors = canEnterDoorsIn;
	}
}
