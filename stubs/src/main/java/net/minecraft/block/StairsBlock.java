// Stand-in for Minecraft 1.16.5: StairsBlock, as far as the mod uses it.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class StairsBlock extends Block implements IWaterLoggable {
	public static final DirectionProperty field_176309_a = HorizontalBlock.field_185512_D;
	public static final EnumProperty<Half> field_176308_b = BlockStateProperties.field_208164_Q;
	public static final EnumProperty<StairsShape> field_176310_M = BlockStateProperties.field_208146_au;
	public static final BooleanProperty field_204513_t = BlockStateProperties.field_208198_y;
	private final Supplier<BlockState> stateSupplier;

	/** With the state of the block these stairs are made of (Forge). */
	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176309_a, Direction.NORTH).func_206870_a(field_176308_b, Half.BOTTOM)
				.func_206870_a(field_176310_M, StairsShape.STRAIGHT).func_206870_a(field_204513_t, false));
		this.stateSupplier = state;
	}

	@Deprecated
	public StairsBlock(BlockState state, AbstractBlock.Properties properties) {
		this(() -> state, properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176309_a, field_176308_b, field_176310_M, field_204513_t);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(field_176309_a, rot.func_185831_a(state.func_177229_b(field_176309_a)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// Only the facing is turned here, while vanilla's mirror also swaps the left and right
		// inner and outer corner shapes.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_176309_a)));
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(field_204513_t) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
}
