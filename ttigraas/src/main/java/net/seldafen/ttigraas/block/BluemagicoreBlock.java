/*
 * Defines the six-way directional, waterloggable bluemagicore block and registers it with a block
 * item in the BlocksItemGroup tab; on the client it also sets the block's render layer. Each block
 * state carries FACING and WATERLOGGED. Placement sets both properties, rotation and mirroring
 * change FACING, and FACING chooses which three-box shape func_220053_a returns. Every call of
 * func_220082_b hands the position and world to MagicOreRotationProcedure, and drops fall back to
 * one of the block itself.
 */
package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;
import net.seldafen.ttigraas.procedures.MagicOreRotationProcedure;

@TtigraasModElements.ModElement.Tag
public class BluemagicoreBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge's object holder fills this field with the block registered as ttigraas:bluemagicore.
	 * The item supplier below reads it when the supplier runs, so that supplier must not run
	 * before the block is registered.
	 */
	@ObjectHolder("ttigraas:bluemagicore")
	public static final Block block = null;

	public BluemagicoreBlock(TtigraasModElements instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
		// The block item copies the block's registry name, so the block and its item both resolve
		// to bluemagicore.
		elements.items
				.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only because of @OnlyIn: picks the render layer used to draw this block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		/**
		 * DirectionalBlock's facing property allows all six directions, which is why func_220053_a
		 * switches over six cases.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			// Breaking needs a pickaxe at harvest level 2. The trailing lambda returns false for
			// every state, reader and position, and the other lambda returns 15 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185853_f).func_200948_a(6f, 1000f)
					.func_235838_a_(s -> 15).harvestLevel(2).harvestTool(ToolType.PICKAXE)
					.func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and is dry; func_196258_a replaces both values
			// whenever the block is placed from its item.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
					.func_206870_a(WATERLOGGED, false));
			setRegistryName("bluemagicore");
		}

		@Override
		public float[] getBeaconColorMultiplier(BlockState state, IWorldReader world,
				BlockPos pos, BlockPos beaconPos) {
			// RGB multipliers for a beacon beam passing through this block: red and green are zero
			// and blue is full.
			return new float[] {0, 0, 1};
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos,
				ISelectionContext context) {
			// This per-position offset translates the whole union below, so the shape moves with
			// any offset the state reports.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each case places the same three boxes, rotated to its facing. For NORTH, two crossed
			// slabs lie at z 14 to 16 and a rod runs from z 15 to -4. For EAST, the slabs sit at x
			// 0 to 2 and the rod runs from x 1 to 20. Only SOUTH reaches the default branch.
			switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes
							.func_216384_a(
									Block.func_208617_a(5.5, 3.5, 14.5, 10.5, 12.5, 16),
									Block.func_208617_a(3.5, 5.5, 14, 12.5, 10.5, 16),
									Block.func_208617_a(6, 6, 15, 10, 10, -4))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b,
									offset.field_72449_c);
				case EAST :
					return VoxelShapes
							.func_216384_a(
									Block.func_208617_a(1.5, 3.5, 5.5, 0, 12.5, 10.5),
									Block.func_208617_a(2, 5.5, 3.5, 0, 10.5, 12.5),
									Block.func_208617_a(1, 6, 6, 20, 10, 10))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b,
									offset.field_72449_c);
				case WEST :
					return VoxelShapes
							.func_216384_a(
									Block.func_208617_a(14.5, 3.5, 10.5, 16, 12.5, 5.5),
									Block.func_208617_a(14, 5.5, 12.5, 16, 10.5, 3.5),
									Block.func_208617_a(15, 6, 10, -4, 10, 6))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b,
									offset.field_72449_c);
				case UP :
					return VoxelShapes
							.func_216384_a(
									Block.func_208617_a(5.5, 1.5, 3.5, 10.5, 0, 12.5),
									Block.func_208617_a(3.5, 2, 5.5, 12.5, 0, 10.5),
									Block.func_208617_a(6, 1, 6, 10, 20, 10))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b,
									offset.field_72449_c);
				case DOWN :
					return VoxelShapes
							.func_216384_a(
									Block.func_208617_a(5.5, 14.5, 12.5, 10.5, 16, 3.5),
									Block.func_208617_a(3.5, 14, 10.5, 12.5, 16, 5.5),
									Block.func_208617_a(6, 15, 10, 10, -4, 6))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b,
									offset.field_72449_c);
				default :
					return VoxelShapes
							.func_216384_a(
									Block.func_208617_a(10.5, 3.5, 1.5, 5.5, 12.5, 0),
									Block.func_208617_a(12.5, 5.5, 2, 3.5, 10.5, 0),
									Block.func_208617_a(10, 6, 1, 6, 10, 20))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b,
									offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be declared here before any state can hold them; the
			// func_206870_a calls in the constructor and in placement rely on this.
			builder.func_206894_a(new Property[] {FACING, WATERLOGGED});
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING is rotated; WATERLOGGED is kept from the input state.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Unlike func_185499_a, this does not set FACING directly. It passes the mirror's
			// result for the current facing to the state's func_185907_a.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			// The state is waterlogged only when the fluid at the placement position is exactly
			// Fluids.field_204546_a; any other fluid, or none, leaves it dry.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a())
					.func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, facing).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports a fluid built from Fluids.field_204546_a, the same fluid
			// checked at placement, while a dry state defers to Block.
			return (boolean) state.func_177229_b(WATERLOGGED)
					? Fluids.field_204546_a.func_207204_a(false)
					: super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState,
				IWorld world, BlockPos currentPos, BlockPos facingPos) {
			// While waterlogged, each neighbor update queues a tick for Fluids.field_204546_a at
			// this position, delayed by the value that fluid gives for the world. After that, the
			// default handling computes the returned state.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
						Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// The superclass handling runs first. The procedure receives only this map, holding
			// the block's integer x, y and z plus the world; oldState and the moving flag are not
			// passed on.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			MagicOreRotationProcedure.executeProcedure($_dependencies);
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world,
				BlockPos pos, PlayerEntity player) {
			// The picked stack is always one plain item, so facing and waterlogging are not
			// carried over.
			return new ItemStack(BluemagicoreBlock.block);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Falls back to one of this block only when the loot result is empty. For example, an
			// empty result yields a list holding one stack of size 1, while any non-empty result
			// is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
