// Stand-in for Minecraft 1.16.5: FlowersFeature, as far as the mod uses it.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** A patch of flowers: each try picks a spot near the origin and places a flower where it can stand. */
public abstract class FlowersFeature<U extends IFeatureConfig> extends Feature<U> {
	public FlowersFeature(Codec<U> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, U config) {
		BlockState blockstate = this.func_225562_b_(rand, pos, config);
		int placed = 0;
		for (int tries = 0; tries < this.func_225560_a_(config); ++tries) {
			BlockPos blockpos = this.func_225561_a_(rand, pos, config);
			if (reader.func_175623_d(blockpos) && blockpos.func_177956_o() < 255 && blockstate.func_196955_c(reader, blockpos)
					&& this.func_225559_a_(reader, blockpos, config)) {
				reader.func_180501_a(blockpos, blockstate, 2);
				++placed;
			}
		}
		return placed > 0;
	}

	/** isValidPosition for this config */
	public abstract boolean func_225559_a_(net.minecraft.world.IWorld world, BlockPos pos, U config);

	/** getFlowerCount: the number of tries */
	public abstract int func_225560_a_(U config);

	/** getNearbyPos: a spot near the origin */
	public abstract BlockPos func_225561_a_(Random random, BlockPos pos, U config);

	/** getFlowerToPlace */
	public abstract BlockState func_225562_b_(Random random, BlockPos pos, U config);
}
