/*
 * Registers a four-way facing statue that can hold a fluid, plus its BlockItem, and on the client
 * sets its render layer. Its state combines FACING and WATERLOGGED. Placement sets both from the
 * use context, while rotation and mirroring change only FACING. WATERLOGGED decides which fluid
 * the block reports and whether a fluid update is queued when a neighbour changes. Its shape joins
 * three boxes picked by FACING and shifted by the state's offset. Mobs treat it as blocked, it
 * adds 1 to enchanting power, and drops fall back to one statue.
 */
package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;

@TtigraasModElements.ModElement.Tag
public class MagicSteelSlimeStatueBlock extends TtigraasModElements.ModElement {
	/**
	 * Stays null until Forge registers magic_steel_slime_statue. The item supplier, clientLoad and
	 * getPickBlock all read it.
	 */
	@ObjectHolder("ttigraas:magic_steel_slime_statue")
	public static final Block block = null;

	public MagicSteelSlimeStatueBlock(TtigraasModElements instance) {
		super(instance, 177);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client because RenderTypeLookup and RenderType are client classes. It
		// reads block, so it relies on registration having happened first.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			// harvestLevel(2) with ToolType.PICKAXE means any pickaxe of level 2 or higher can
			// harvest it. That is one level below the plain magic steel block.
			super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(30f, 1000f).func_235838_a_(s -> 15).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The starting values are NORTH and false. NORTH matches the first case of the shape
			// switch.
			func_180632_j(this.field_176227_L.func_177621_b()
					.func_206870_a(FACING, Direction.NORTH)
					.func_206870_a(WATERLOGGED, false));
			setRegistryName("magic_steel_slime_statue");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// The result depends on the fluid the state holds. Through func_204507_t below, a
			// WATERLOGGED state holds a fluid and gets false, while a dry one gets true.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}
		
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset is read once and then applied to whichever shape the switch returns.
			Vector3d offset = state.func_191059_e(world, pos);
			// FACING holds only horizontal directions, so the default branch covers SOUTH.
			switch ((Direction) state.func_177229_b(FACING)) {
			case NORTH:
				// For NORTH the three boxes are 10, 12 and 14 units wide, all centred on 8. They
				// span heights 0 to 11.5, 1.5 to 10 and 2.5 to 8, so the widest box is also the
				// flattest.
				return VoxelShapes.func_216384_a(func_208617_a(3, 0, 3, 13, 11.5, 13),
						func_208617_a(2, 1.5, 2, 14, 10, 14),
						func_208617_a(1, 2.5, 1, 15, 8, 15)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_216384_a(func_208617_a(13, 0, 3, 3, 11.5, 13),
						func_208617_a(14, 1.5, 2, 2, 10, 14),
						func_208617_a(15, 2.5, 1, 1, 8, 15)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_216384_a(func_208617_a(3, 0, 13, 13, 11.5, 3),
						func_208617_a(2, 1.5, 14, 14, 10, 2),
						func_208617_a(1, 2.5, 15, 15, 8, 1)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes.func_216384_a(func_208617_a(13, 0, 13, 3, 11.5, 3),
						func_208617_a(14, 1.5, 14, 2, 10, 2),
						func_208617_a(15, 2.5, 15, 1, 8, 1)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be registered here, or the constructor, placement and rotation
			// could not set them.
			builder.func_206894_a(FACING, WATERLOGGED);
		}
		
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING turns, and WATERLOGGED carries over unchanged. For example, NORTH under
			// CLOCKWISE_90 becomes EAST.
			return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is resolved against the current FACING before the state applies it, so
			// the result depends on which way the statue faces.
			return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
		}
		
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// flag is true only when the fluid at the placement position is the
			// Fluids.field_204546_a constant. That is the same constant func_204507_t reports and
			// func_196271_a queues below.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING is the context's direction passed through func_176734_d, and WATERLOGGED
			// copies flag.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())
					.func_206870_a(WATERLOGGED, flag);
		}
		
		@Override
		public FluidState func_204507_t(BlockState state) {
			// WATERLOGGED alone picks the result. When it is true, the state of the Fluids
			// constant is returned with false passed in. When it is false, the call defers to the
			// base Block.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
		
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			// The fluid is queued only for WATERLOGGED states, at currentPos and with the delay
			// the fluid gives for this world. The base result is returned either way.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
			// A constant 1 wherever the statue is placed, which is half the bonus of the plain
			// magic steel block.
			return 1f;
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
				PlayerEntity player) {
			return new ItemStack(MagicSteelSlimeStatueBlock.block);
		}

		@Override
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			// Always returns BLOCKED, so mobs path around the statue whatever its shape or state.
			return PathNodeType.BLOCKED;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	        // A non-empty base result wins. An empty one becomes a single statue.
	        if (!dropsOriginal.isEmpty())
	            return dropsOriginal;
	        return Collections.singletonList(new ItemStack(this, (int) (1)));
	    }
	}
}
