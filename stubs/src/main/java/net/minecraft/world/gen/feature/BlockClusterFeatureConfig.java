// Stand-in for Minecraft 1.16.5: BlockClusterFeatureConfig, as far as the mod uses it.
package net.minecraft.world.gen.feature;

import java.util.Collections;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

/** A patch of blocks: what to place, how, how many tries and how far they spread. */
public class BlockClusterFeatureConfig implements IFeatureConfig {
	public static final Codec<BlockClusterFeatureConfig> field_236587_a_ = Codec.of(BlockClusterFeatureConfig.class);
	public final BlockStateProvider field_227289_a_;
	public final BlockPlacer field_227290_b_;
	public final Set<Block> field_227291_c_;
	public final Set<BlockState> field_227292_d_;
	public final int field_227293_f_;
	public final int field_227294_g_;
	public final int field_227295_h_;
	public final int field_227296_i_;
	public final boolean field_227297_j_;
	public final boolean field_227298_k_;
	public final boolean field_227299_l_;

	private BlockClusterFeatureConfig(BlockStateProvider stateProvider, BlockPlacer blockPlacer, Set<Block> whitelist, Set<BlockState> blacklist,
			int tries, int xSpread, int ySpread, int zSpread, boolean canReplace, boolean project, boolean requiresWater) {
		this.field_227289_a_ = stateProvider;
		this.field_227290_b_ = blockPlacer;
		this.field_227291_c_ = whitelist;
		this.field_227292_d_ = blacklist;
		this.field_227293_f_ = tries;
		this.field_227294_g_ = xSpread;
		this.field_227295_h_ = ySpread;
		this.field_227296_i_ = zSpread;
		this.field_227297_j_ = canReplace;
		this.field_227298_k_ = project;
		this.field_227299_l_ = requiresWater;
	}

	public static class Builder {
		private final BlockStateProvider field_227300_a_;
		private final BlockPlacer field_227301_b_;
		private Set<Block> field_227302_c_ = Collections.emptySet();
		private Set<BlockState> field_227303_d_ = Collections.emptySet();
		private int field_227304_e_ = 64;
		private int field_227305_f_ = 7;
		private int field_227306_g_ = 3;
		private int field_227307_h_ = 7;
		private boolean field_227308_i_;
		private boolean field_227309_j_ = true;
		private boolean field_227310_k_;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.field_227300_a_ = stateProvider;
			this.field_227301_b_ = blockPlacer;
		}

		/** tries */
		public BlockClusterFeatureConfig.Builder func_227315_a_(int tries) {
			this.field_227304_e_ = tries;
			return this;
		}

		/** func_227317_b_: not projected onto the surface */
		public BlockClusterFeatureConfig.Builder func_227317_b_() {
			this.field_227309_j_ = false;
			return this;
		}

		/** build */
		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this.field_227300_a_, this.field_227301_b_, this.field_227302_c_, this.field_227303_d_,
					this.field_227304_e_, this.field_227305_f_, this.field_227306_g_, this.field_227307_h_, this.field_227308_i_, this.field_227309_j_,
					this.field_227310_k_);
		}
	}
}
