// Stand-in for Minecraft 1.16.5: BlockRayTraceResult, as far as the mod uses it.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
	private final Direction field_216354_b;
	private final BlockPos field_216355_c;
	private final boolean field_216353_d;
	private final boolean field_216357_e;

	/** createMiss */
	public static BlockRayTraceResult func_216352_a(Vector3d hitVec, Direction faceIn, BlockPos posIn) {
		return new BlockRayTraceResult(true, hitVec, faceIn, posIn, false);
	}

	public BlockRayTraceResult(Vector3d hitVec, Direction faceIn, BlockPos posIn, boolean isInside) {
		this(false, hitVec, faceIn, posIn, isInside);
	}

	private BlockRayTraceResult(boolean isMissIn, Vector3d hitVec, Direction faceIn, BlockPos posIn, boolean isInside) {
		super(hitVec);
		this.field_216353_d = isMissIn;
		this.field_216354_b = faceIn;
		this.field_216355_c = posIn;
		this.field_216357_e = isInside;
	}

	/** getType */
	public RayTraceResult.Type func_216346_c() {
		return this.field_216353_d ? RayTraceResult.Type.MISS : RayTraceResult.Type.BLOCK;
	}

	/** getPos */
	public BlockPos func_216350_a() {
		return this.field_216355_c;
	}

	/** getFace */
	public Direction func_216354_b() {
		return this.field_216354_b;
	}
}
