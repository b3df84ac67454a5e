// Stand-in for Minecraft 1.16.5: FluidState, as far as the mod uses it.
package net.minecraft.fluid;

import com.google.common.collect.ImmutableMap;

import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;

public class FluidState extends StateHolder<Fluid, FluidState> {
	public FluidState(Fluid fluid, ImmutableMap<Property<?>, Comparable<?>> propertiesIn) {
		super(fluid, propertiesIn);
	}

	/** getFluid */
	public Fluid func_206886_c() {
		return this.field_235892_c_;
	}

	/** isSource */
	public boolean func_206889_d() {
		return this.func_206886_c().func_207193_c(this);
	}

	/** isEmpty */
	public boolean func_206888_e() {
		return this.func_206886_c().func_204538_c();
	}
}
