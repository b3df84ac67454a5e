// Stand-in for Minecraft 1.16.5: IWorldReader, as far as the mod uses it.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

/** Reads a world: blocks, heights, biomes, sky, side. */
public interface IWorldReader extends IBlockReader {
	/** isRemote: true on the client side */
	boolean func_201670_d();

	/** getHeight: the y above the highest block of a column that the heightmap type counts */
	int func_201676_a(Heightmap.Type heightmapType, int x, int z);

	/** getBiome */
	Biome func_226691_t_(BlockPos pos);

	/** getDynamicRegistries */
	DynamicRegistries func_241828_r();

	/** canBlockSeeSky: no block above the position stops light */
	boolean func_175710_j(BlockPos pos);

	/** checkNoEntityCollision: no living entity but the given one is inside the shape */
	boolean func_195585_a(@Nullable Entity entityIn, VoxelShape shape);

	/** isAirBlock */
	default boolean func_175623_d(BlockPos pos) {
		return this.func_180495_p(pos).func_196958_f();
	}
}
