// Stand-in for Minecraft 1.16.5: EmptyFluid, as far as the mod uses it.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class EmptyFluid extends Fluid {
	@Override
	public int func_205569_a(IWorldReader world) {
		return 0;
	}

	@Override
	protected boolean func_204538_c() {
		return true;
	}

	@Override
	public boolean func_207193_c(FluidState state) {
		return false;
	}
}
