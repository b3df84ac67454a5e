// Stand-in for Minecraft 1.16.5: StructureProcessor, as far as the mod uses it.
package net.minecraft.world.gen.feature.template;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/** Changes or drops the blocks of a template as it is placed. */
public abstract class StructureProcessor {
	/** process: the block to place, or null to place nothing */
	@Nullable
	public abstract Template.BlockInfo func_230386_a_(IWorldReader world, BlockPos pos, BlockPos piecePos, Template.BlockInfo rawInfo,
			Template.BlockInfo info, PlacementSettings settings);
}
