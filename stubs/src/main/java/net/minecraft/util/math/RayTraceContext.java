// Stand-in for Minecraft 1.16.5: RayTraceContext, as far as the mod uses it.
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.vector.Vector3d;

/** A ray from a start to an end point, with what blocks and fluids stop it. */
public class RayTraceContext {
	private final Vector3d field_222254_a;
	private final Vector3d field_222255_b;
	private final RayTraceContext.BlockMode field_222256_c;
	private final RayTraceContext.FluidMode field_222257_d;
	@Nullable
	private final Entity field_222258_e;

	public RayTraceContext(Vector3d startVecIn, Vector3d endVecIn, RayTraceContext.BlockMode blockModeIn, RayTraceContext.FluidMode fluidModeIn,
			@Nullable Entity entityIn) {
		this.field_222254_a = startVecIn;
		this.field_222255_b = endVecIn;
		this.field_222256_c = blockModeIn;
		this.field_222257_d = fluidModeIn;
		this.field_222258_e = entityIn;
	}

	/** getEndVec */
	public Vector3d func_222250_a() {
		return this.field_222255_b;
	}

	/** getStartVec */
	public Vector3d func_222253_b() {
		return this.field_222254_a;
	}

	public RayTraceContext.FluidMode getFluidMode() {
		return this.field_222257_d;
	}

	@Nullable
	public Entity getEntity() {
		return this.field_222258_e;
	}

	public static enum BlockMode {
		COLLIDER, OUTLINE, VISUAL;
	}

	public static enum FluidMode {
		NONE, SOURCE_ONLY, ANY;

		/** test: whether a fluid of this state stops the ray */
		public boolean func_222248_a(FluidState state) {
			if (this == NONE)
				return false;
			if (this == SOURCE_ONLY)
				return state.func_206889_d();
			return !state.func_206888_e();
		}
	}
}
