// Stand-in for Minecraft 1.16.5: IWorldWriter, as far as the mod uses it.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/** Changes a world: blocks and entities. */
public interface IWorldWriter {
	/** setBlockState with flags (1 notify neighbours, 2 send to clients, 16 no neighbour shape update) */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	/** destroyBlock: breaks the block, dropping its items or not */
	default boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return this.func_225521_a_(pos, dropBlock, null);
	}

	/** destroyBlock by an entity */
	default boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
		return this.func_241212_a_(pos, dropBlock, entity, 512);
	}

	/** destroyBlock with a recursion limit */
	boolean func_241212_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft);

	/** addEntity */
	default boolean func_217376_c(Entity entityIn) {
		return false;
	}
}
