// Stand-in for Minecraft 1.16.5: ITickList, as far as the mod uses it.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/** Ticks scheduled for blocks or fluids at positions. */
public interface ITickList<T> {
	/** isTickScheduled */
	boolean func_205359_a(BlockPos pos, T itemIn);

	/** scheduleTick after a delay in ticks */
	default void func_205360_a(BlockPos pos, T itemIn, int scheduledTime) {
		this.func_205362_a(pos, itemIn, scheduledTime, TickPriority.NORMAL);
	}

	/** scheduleTick with a priority */
	void func_205362_a(BlockPos pos, T itemIn, int scheduledTime, TickPriority priority);
}
