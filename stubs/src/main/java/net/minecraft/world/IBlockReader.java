// Stand-in for Minecraft 1.16.5: IBlockReader, as far as the mod uses it.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

/** Reads blocks, fluids and block entities by position. */
public interface IBlockReader {
	/** getTileEntity */
	@Nullable
	TileEntity func_175625_s(BlockPos pos);

	/** getBlockState */
	BlockState func_180495_p(BlockPos pos);

	/** getBlockState, under the name that some of the mod's code uses */
	default BlockState getBlockState(BlockPos pos) {
		return this.func_180495_p(pos);
	}

	/** getFluidState */
	FluidState func_204610_c(BlockPos pos);

	/**
	 * rayTraceBlocks: walks the ray in small steps and stops at the first block that is not air
	 * (with a shape that holds the point, for blocks) or at a fluid the context's mode stops at.
	 */
	default BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d start = context.func_222253_b();
		Vector3d end = context.func_222250_a();
		Vector3d delta = end.func_178788_d(start);
		double length = delta.func_72433_c();
		BlockPos lastPos = null;
		if (length > 0.0D) {
			// Samples every 0.05 blocks and takes the face from the ray's main axis; Minecraft
			// traces each block exactly and gives the face crossed.
			int steps = (int) Math.ceil(length / 0.05D);
			for (int i = 0; i <= steps; i++) {
				Vector3d point = start.func_178787_e(delta.func_186678_a((double) i / steps));
				BlockPos pos = new BlockPos(point);
				if (pos.equals(lastPos))
					continue;
				lastPos = pos;
				BlockState state = this.func_180495_p(pos);
				FluidState fluid = this.func_204610_c(pos);
				boolean hitsBlock = !state.func_196958_f() && !state.func_196954_c(this, pos).func_197766_b();
				boolean hitsFluid = context.getFluidMode().func_222248_a(fluid);
				if (hitsBlock || hitsFluid) {
					Direction face = Direction.func_176733_a(0);
					double ax = Math.abs(delta.field_72450_a), ay = Math.abs(delta.field_72448_b), az = Math.abs(delta.field_72449_c);
					if (ay >= ax && ay >= az)
						face = delta.field_72448_b > 0 ? Direction.DOWN : Direction.UP;
					else if (ax >= az)
						face = delta.field_72450_a > 0 ? Direction.WEST : Direction.EAST;
					else
						face = delta.field_72449_c > 0 ? Direction.NORTH : Direction.SOUTH;
					return new BlockRayTraceResult(point, face, pos, false);
				}
			}
		}
		return BlockRayTraceResult.func_216352_a(end, Direction.func_176733_a(0), new BlockPos(end));
	}
}
