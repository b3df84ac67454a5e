// Stand-in for Minecraft 1.16.5: WaterFluid, as far as the mod uses it.
package net.minecraft.fluid;

import net.minecraft.state.StateContainer;
import net.minecraft.world.IWorldReader;

/** Water: a source form and a flowing form. */
public abstract class WaterFluid extends FlowingFluid {
	@Override
	public Fluid func_210198_f() {
		return Fluids.field_204546_a;
	}

	@Override
	public int func_205569_a(IWorldReader world) {
		return 5;
	}

	public static class Flowing extends WaterFluid {
		@Override
		protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
			super.func_207184_a(builder);
			builder.func_206894_a(field_207210_b);
		}

		@Override
		public boolean func_207193_c(FluidState state) {
			return false;
		}
	}

	public static class Source extends WaterFluid {
		@Override
		public boolean func_207193_c(FluidState state) {
			return true;
		}
	}
}
