// Stand-in for Minecraft 1.16.5: FlowingFluidBlock, as far as the mod uses it.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;

/** The block of a fluid source: its fluid state is the still source of its fluid. */
public class FlowingFluidBlock extends Block {
	private final Supplier<? extends FlowingFluid> supplier;

	public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, AbstractBlock.Properties properties) {
		super(properties);
		this.supplier = supplier;
	}

	/** getFluid */
	public FlowingFluid getFluid() {
		return this.supplier.get();
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		// This is always the still source here, whatever the level, unlike the game.
		return this.getFluid().func_207204_a(false);
	}
}
