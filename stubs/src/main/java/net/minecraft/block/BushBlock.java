// Stand-in for Minecraft 1.16.5: BushBlock, as far as the mod uses it.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.PlantType;

/** A plant that needs suitable ground below it. */
public class BushBlock extends Block {
	protected BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** isValidGround: grass, dirt and the like */
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
		Block b = state.func_177230_c();
		// Podzol and farmland are not valid ground in this stub, unlike the game, which accepts
		// both.
		return b == Blocks.field_196658_i || b == Blocks.field_150346_d || b == Blocks.field_196660_k;
	}

	/** updatePostPlacement: the plant breaks when its position stops being valid */
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
			BlockPos facingPos) {
		return !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P()
				: super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	/** isValidPosition: on valid ground */
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		BlockPos blockpos = pos.func_177977_b();
		return this.func_200014_a_(worldIn.func_180495_p(blockpos), worldIn, blockpos);
	}

	/** The kind of plant this is (Forge). */
	public PlantType getPlantType(IBlockReader world, BlockPos pos) {
		return PlantType.PLAINS;
	}
}
