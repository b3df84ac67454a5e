// Stand-in for Minecraft 1.16.5: BlockIgnoreStructureProcessor, as far as the mod uses it.
package net.minecraft.world.gen.feature.template;

import java.util.List;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/** Leaves out the template's blocks of the listed kinds. */
public class BlockIgnoreStructureProcessor extends StructureProcessor {
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_185779_df));
	private final ImmutableList<Block> field_189882_a;

	public BlockIgnoreStructureProcessor(List<Block> blocks) {
		this.field_189882_a = ImmutableList.copyOf(blocks);
	}

	@Nullable
	@Override
	public Template.BlockInfo func_230386_a_(IWorldReader world, BlockPos pos, BlockPos piecePos, Template.BlockInfo rawInfo, Template.BlockInfo info,
			PlacementSettings settings) {
		return this.field_189882_a.contains(info.field_186243_b.func_177230_c()) ? null : info;
	}
}
