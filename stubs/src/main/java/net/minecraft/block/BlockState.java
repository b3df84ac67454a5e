// Stand-in for Minecraft 1.16.5: BlockState, as far as the mod uses it.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public class BlockState extends AbstractBlock.AbstractBlockState {
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> propertiesToValueMap) {
		super(block, propertiesToValueMap);
	}

	@Override
	protected BlockState func_230340_p_() {
		return this;
	}

	// Forge's additions to every block state.

	/** The harvest level a tool needs for this state. */
	public int getHarvestLevel() {
		return this.func_177230_c().getHarvestLevel(this);
	}

	/** The tool that harvests this state, or null. */
	public ToolType getHarvestTool() {
		return this.func_177230_c().getHarvestTool(this);
	}

	/** Whether this state is air at a position. */
	public boolean isAir(IBlockReader world, BlockPos pos) {
		return this.func_177230_c().isAir(this, world, pos);
	}

	/** The light this state gives off at a position. */
	public int getLightValue(IBlockReader world, BlockPos pos) {
		return this.func_177230_c().getLightValue(this, world, pos);
	}
}
