// Stand-in for Minecraft 1.16.5: Fluid, as far as the mod uses it.
package net.minecraft.fluid;

import net.minecraft.state.StateContainer;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A fluid: its states and how often it flows. */
public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
	protected final StateContainer<Fluid, FluidState> field_207182_e;
	private FluidState field_207183_f;

	protected Fluid() {
		StateContainer.Builder<Fluid, FluidState> builder = new StateContainer.Builder<>(this);
		this.func_207184_a(builder);
		this.field_207182_e = builder.func_235882_a_(Fluid::func_207188_f, FluidState::new);
		this.func_207183_f(this.field_207182_e.func_177621_b());
	}

	/** fillStateContainer */
	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
	}

	/** setDefaultState */
	protected final void func_207183_f(FluidState state) {
		this.field_207183_f = state;
	}

	/** getDefaultState */
	public final FluidState func_207188_f() {
		return this.field_207183_f;
	}

	/** getTickRate: ticks between two flow steps */
	public abstract int func_205569_a(IWorldReader world);

	/** isSource */
	public abstract boolean func_207193_c(FluidState state);

	/** isEmpty */
	protected boolean func_204538_c() {
		return false;
	}

	@Override
	public String toString() {
		return "Fluid{" + this.getRegistryName() + "}";
	}
}
