/*
 * Defines a gold statue block that turns to face the player who places it, can sit in a water
 * source, and adds enchanting power. initElements queues a block supplier and an item supplier.
 * The item supplier reads the static block field, which Forge's object holder fills once the block
 * is registered, so it has to run after block registration. On the client, clientLoad gives the
 * block a render layer. CustomBlock carries two state properties, FACING and WATERLOGGED, which
 * placement, shape, fluid and neighbour-update methods read and set.
 */
package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
public class GoldSlimeStatueBlock extends TtigraasModElements.ModElement {
	/**
	 * Starts as null; Forge injects the registered block here by its id, and every later use of
	 * block relies on that having happened.
	 */
	@ObjectHolder("ttigraas:gold_slime_statue")
	public static final Block block = null;
	public GoldSlimeStatueBlock(TtigraasModElements instance) {
		// Hands the instance and a fixed numeric value to the parent element.
		super(instance, 174);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs lazily; calling getRegistryName on block would throw a NullPointerException if this
		// ran before the block had been injected.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		/**
		 * Holds only the four horizontal directions, so the shape switch below needs no vertical
		 * cases.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Sets hardness 6, blast resistance 10 and light level 0. It needs a level 2 pickaxe
			// to drop anything, is not solid, and is never treated as opaque.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(6f, 10f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces north and is dry; placement replaces both values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("gold_slime_statue");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Sky light passes straight down only while the state holds no fluid, which means only
			// while WATERLOGGED is false.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The block sets no offset type, so this offset is zero and the boxes stay where they
			// are listed.
			Vector3d offset = state.func_191059_e(world, pos);
			switch ((Direction) state.func_177229_b(FACING)) {
			case NORTH:
				// Joins three centred boxes, measured in sixteenths of a block: a 10-wide base up
				// to 11.5, a 12-wide band from 1.5 to 10, and a 14-wide band from 2.5 to 8.
				return VoxelShapes.func_216384_a(func_208617_a(3, 0, 3, 13, 11.5, 13), func_208617_a(2, 1.5, 2, 14, 10, 14),
						func_208617_a(1, 2.5, 1, 15, 8, 15)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				// Each box takes the min and max of each axis, so (13,0,3,3,11.5,13) is the same
				// box as (3,0,3,13,11.5,13). Every facing therefore produces the same shape as the
				// NORTH case.
				return VoxelShapes.func_216384_a(func_208617_a(13, 0, 3, 3, 11.5, 13), func_208617_a(14, 1.5, 2, 2, 10, 14),
						func_208617_a(15, 2.5, 1, 1, 8, 15)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_216384_a(func_208617_a(3, 0, 13, 13, 11.5, 3), func_208617_a(2, 1.5, 14, 14, 10, 2),
						func_208617_a(1, 2.5, 15, 15, 8, 1)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes.func_216384_a(func_208617_a(13, 0, 13, 3, 11.5, 3), func_208617_a(14, 1.5, 14, 2, 10, 2),
						func_208617_a(15, 2.5, 15, 1, 8, 1)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be registered here, or setting their defaults in the
			// constructor would throw.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Turning a north-facing statue a quarter turn clockwise makes it face east;
			// WATERLOGGED is left as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Applies the rotation that the mirror implies for the current facing: LEFT_RIGHT
			// turns a north-facing statue south, while FRONT_BACK leaves it facing north.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only for source water, because flowing water is a separate fluid and leaves the
			// block dry.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// Takes the opposite of the direction the player is looking, so a player looking east
			// gets a statue facing west, toward them.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports still source water, so the world treats this cell as
			// holding water.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules a water tick here at water's tick rate, so the water can spread after
				// a neighbour changes.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
			// Adds one unit of enchanting power to a nearby enchanting table, the same as one
			// bookshelf.
			return 1;
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(block);
		}

		@Override
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			// Mobs plan their paths around it as impassable.
			return PathNodeType.BLOCKED;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's drops are used whenever there are any. Only an empty result falls
			// back to a single statue.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
