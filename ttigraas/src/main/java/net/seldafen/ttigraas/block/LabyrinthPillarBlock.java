/*
 * Defines a pillar block whose only state property is AXIS. Placement takes the axis from the
 * clicked face, and quarter turns swap X and Z. The ModElement registers one supplier for the
 * block and one for its BlockItem. The item supplier reads the static block field, which Forge
 * fills from the registry name, so it must run after the block exists. When loot yields nothing,
 * one pillar is dropped.
 */
package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;

@TtigraasModElements.ModElement.Tag
public class LabyrinthPillarBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this from the name labyrinth_pillar once the block is registered, and it stays
	 * null until then. The setRegistryName call in CustomBlock must keep the same name.
	 */
	@ObjectHolder("ttigraas:labyrinth_pillar")
	public static final Block block = null;

	public LabyrinthPillarBlock(TtigraasModElements instance) {
		super(instance, 161);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda defers reading block until the supplier is called. If it were called before
		// registration, block.getRegistryName() would fail on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		/**
		 * Every state carries one AXIS value. Placement sets it from the face, and rotation trades
		 * X and Z.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A; // BlockStateProperty = [X,Y,Z]

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(10.0f, 10000f).func_235838_a_(s -> 0));
			// Y is the starting AXIS value. Any state built from the starting state stands upright
			// until AXIS is set otherwise.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("labyrinth_pillar");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
		
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS must be added here, or the state container would reject setting it in the
			// constructor, in rotation and in placement.
			builder.func_206894_a(AXIS);
		}
		
		//Safe rotation
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change anything, and only on a horizontal axis. For example, X
			// under CLOCKWISE_90 becomes Z. Y, NONE and CLOCKWISE_180 fall through to the
			// unchanged state.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
	            if (state.func_177229_b(AXIS) == Direction.Axis.X) {
	                return state.func_206870_a(AXIS, Direction.Axis.Z);
	            } else if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
	                return state.func_206870_a(AXIS, Direction.Axis.X);
	            }
	        }

	        return state;
		}
		
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The axis of the face direction is used, so a top or bottom face gives Y and an east
			// or west face gives X.
			Direction.Axis axis = context.func_196000_l().func_176740_k(); //Get from terrain face
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	        // Loot from the base call wins. Only an empty list falls back to a single stack
	        // holding one pillar.
	        if (!dropsOriginal.isEmpty())
	            return dropsOriginal;
	        return Collections.singletonList(new ItemStack(this, (int) (1)));
	    }
	}
}
