// Stand-in for Minecraft 1.16.5: RayTraceResult, as far as the mod uses it.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
	protected final Vector3d field_216356_a;

	protected RayTraceResult(Vector3d hitVec) {
		this.field_216356_a = hitVec;
	}

	/** getHitVec */
	public Vector3d func_216347_e() {
		return this.field_216356_a;
	}

	public static enum Type {
		MISS, BLOCK, ENTITY;
	}
}
