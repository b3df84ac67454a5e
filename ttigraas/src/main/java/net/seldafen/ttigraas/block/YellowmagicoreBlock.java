/*
 * Registers a directional, waterloggable ore block and its block item with the mod's element
 * lists, and sets its render layer on the client. The outer element supplies factories: the block
 * factory builds CustomBlock, and the item factory reads the static block field, so it can only
 * run once that field has been filled. CustomBlock keeps a FACING and a WATERLOGGED property on
 * each state. Placement sets both, rotation and mirroring change FACING, and FACING chooses one of
 * six three-box shapes. Each time the block is added to the world it hands its position and world
 * to MagicOreRotationProcedure.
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
public class YellowmagicoreBlock extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:yellowmagicore")
	public static final Block block = null;

	public YellowmagicoreBlock(TtigraasModElements instance) {
		super(instance, 132);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is named after the block, so block.getRegistryName() needs the holder field to
		// be set already when this supplier runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only on the client (@OnlyIn), since render layers exist only there.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		/**
		 * Reuses DirectionalBlock's property, so FACING can be any of the six directions and the
		 * shape switch handles them all.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(6f, 1000f).func_235838_a_(s -> 15).harvestLevel(2)
					.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> {
						return false;
					}));
			// New states start out facing NORTH and not waterlogged; placement at func_196258_a
			// replaces both values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
					.func_206870_a(WATERLOGGED, false));
			setRegistryName("yellowmagicore");
		}

		/**
		 * Beacon beams passing through are tinted with red and green at full and blue at zero.
		 */
		public float[] getBeaconColorMultiplier(BlockState state, IWorldReader world, BlockPos pos, BlockPos beaconPos) {
			return new float[] {(float) 1, (float) 1, (float) 0};
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return state.func_204520_s().func_206888_e();
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Whatever offset the state gives for this position shifts the chosen shape in every
			// case.
			Vector3d offset = state.func_191059_e(world, pos);
			switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH:
					// Every case passes three sets of six coordinates that turn the NORTH set to
					// face another way, e.g. the third NORTH box spans z 15 to -4, and SOUTH maps
					// each z to 16 - z, giving 1 to 20.
					return VoxelShapes
							.func_216384_a(
									func_208617_a(5.5, 3.5, 14.5, 10.5, 12.5, 16), func_208617_a(3.5, 5.5, 14, 12.5, 10.5, 16),
									func_208617_a(6, 6, 15, 10, 10, -4))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes
							.func_216384_a(
									func_208617_a(1.5, 3.5, 5.5, 0, 12.5, 10.5), func_208617_a(2, 5.5, 3.5, 0, 10.5, 12.5),
									func_208617_a(1, 6, 6, 20, 10, 10))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes
							.func_216384_a(
									func_208617_a(14.5, 3.5, 10.5, 16, 12.5, 5.5), func_208617_a(14, 5.5, 12.5, 16, 10.5, 3.5),
									func_208617_a(15, 6, 10, -4, 10, 6))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case UP:
					return VoxelShapes
							.func_216384_a(
									func_208617_a(5.5, 1.5, 3.5, 10.5, 0, 12.5), func_208617_a(3.5, 2, 5.5, 12.5, 0, 10.5),
									func_208617_a(6, 1, 6, 10, 20, 10))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case DOWN:
					return VoxelShapes
							.func_216384_a(
									func_208617_a(5.5, 14.5, 12.5, 10.5, 16, 3.5), func_208617_a(3.5, 14, 10.5, 12.5, 16, 5.5),
									func_208617_a(6, 15, 10, 10, -4, 6))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case SOUTH:
				// SOUTH also serves as the fallback, so a facing value outside the listed cases
				// still gets a shape.
				default:
					return VoxelShapes
							.func_216384_a(
									func_208617_a(10.5, 3.5, 1.5, 5.5, 12.5, 0), func_208617_a(12.5, 5.5, 2, 3.5, 10.5, 0),
									func_208617_a(10, 6, 1, 6, 10, 20))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be declared here, or the func_206870_a calls that set FACING
			// and WATERLOGGED elsewhere in this class would have no property to write.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Keeps every other property and replaces FACING with the direction that rot yields
			// for the current facing.
			return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			// flag is true only when the fluid already at the placement position is
			// Fluids.field_204546_a; any other fluid, or none, places the block dry.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, facing).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports a fluid state built from Fluids.field_204546_a; a dry
			// state falls back to the parent's answer.
			return ((Boolean) state.func_177229_b(WATERLOGGED)).booleanValue() ? Fluids.field_204546_a.func_207204_a(false)
					: super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
				BlockPos currentPos, BlockPos facingPos) {
			// While waterlogged, the position, the fluid and a value the fluid computes from world
			// go to world.func_205219_F_() before the normal neighbour update runs.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// The parent handler runs first, then a new map with x, y, z as ints and the world is
			// passed to the procedure, once for each time the block is added.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			MagicOreRotationProcedure.executeProcedure($_dependencies);
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
				PlayerEntity player) {
			// Picking the block always gives one stack of the registered block, whatever the
			// state.
			return new ItemStack(block);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the loot tables win when there are any; if they come back empty, the
			// block drops one of itself, so breaking it yields at least one item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
