/*
 * Registers a decorative statue block and its item with the mod's element lists, and on the client
 * sets the block's render layer. Each block state holds a horizontal facing and a waterlogged
 * flag. Placement sets both from the placer's direction and the fluid at the spot, and rotation,
 * mirroring and neighbour updates keep them current afterwards. The outline, light, fluid,
 * pathing, enchanting and drop methods either read that state or return fixed values.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;

@TtigraasModElements.ModElement.Tag
public class SlimeStatueBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this with the block registered as ttigraas:slime_statue. It stays null until
	 * that registration has happened, so read it only after block registration.
	 */
	@ObjectHolder("ttigraas:slime_statue")
	public static final Block block = null;

	public SlimeStatueBlock(TtigraasModElements instance) {
		super(instance, 172);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block for both the item and its registry name, so it must run
		// after the block supplier above has been registered; before that, block is still null and
		// getRegistryName would throw.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client side and assigns the block its render layer from RenderType.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}

	/**
	 * Every state carries FACING and WATERLOGGED; both constants reuse vanilla's properties rather
	 * than new ones.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			// Stone material with strength 2.0 and 6.0, light level 0 for every state, harvest
			// level 1 with a pickaxe, and a position predicate that answers false everywhere.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(2.0f, 6.0f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Default state faces NORTH and is dry; func_196258_a replaces both values when the
			// block is placed.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("slime_statue");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Reads the fluid state reported by func_204507_t below, so a waterlogged statue
			// answers false and a dry one answers true.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader reader, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Offset for this state at pos; every branch shifts its union of boxes by this vector.
			Vector3d offset = state.func_191059_e(world, pos);
			// Boxes are in sixteenths of a block. NORTH joins a core 3 to 13 wide and 0 to 11.5
			// high with wider layers at 2 to 14 (1.5 to 10 high) and 1 to 15 (2.5 to 8 high).
			switch ((Direction) state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes
						.func_216384_a(func_208617_a(3d, 0d, 3d, 13d, 11.5d, 13d),
								new VoxelShape[] { func_208617_a(2d, 1.5d, 2d, 14d, 10d, 14d), func_208617_a(1d, 2.5d, 1d, 15d, 8d, 15d) })
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// The other facings list the same ranges with the corners swapped along the horizontal
			// axes; each range is centred, e.g. 3 to 13 leaves 3 on each side of 16.
			case EAST:
				return VoxelShapes
						.func_216384_a(func_208617_a(13d, 0d, 3d, 3d, 11.5d, 13d),
								new VoxelShape[] { func_208617_a(14d, 1.5d, 2d, 2d, 10d, 14d), func_208617_a(15d, 2.5d, 1d, 1d, 8d, 15d) })
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes
						.func_216384_a(func_208617_a(3d, 0d, 13d, 13d, 11.5d, 3d),
								new VoxelShape[] { func_208617_a(2d, 1.5d, 14d, 14d, 10d, 2d), func_208617_a(1d, 2.5d, 15d, 15d, 8d, 1d) })
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// FACING holds only horizontal values, so default covers SOUTH.
			default:
				return VoxelShapes
						.func_216384_a(func_208617_a(13d, 0d, 13d, 3d, 11.5d, 3d),
								new VoxelShape[] { func_208617_a(14d, 1.5d, 14d, 2d, 10d, 2d), func_208617_a(15d, 2.5d, 15d, 1d, 8d, 1d) })
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be registered here, or the default state built in the
			// constructor would name properties the state container lacks.
			builder.func_206894_a(new Property[] { FACING, WATERLOGGED });
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Turns the stored facing by rot, e.g. NORTH with a clockwise quarter turn becomes
			// EAST; WATERLOGGED is left as it was.
			return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Converts the mirror into the rotation it implies for the current facing and applies
			// that rotation to the state.
			return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the fluid type at the placement position is exactly
			// Fluids.field_204546_a; any other fluid, or none, places the block dry.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// Faces the opposite of the placer's horizontal direction, so the statue's front looks
			// back at the player.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports a non-falling state of that fluid; otherwise the
			// parent's answer is used. func_200123_i depends on this result.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules a fluid tick with the fluid's own delay, so water held in the block
				// keeps spreading toward changed neighbours.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
			// Each statue adds 1 to the enchanting power that Forge counts around an enchanting
			// table.
			return 1;
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Picking the block gives one item of the registered block.
			return new ItemStack(block, (int) (1));
		}

		@Override
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			// Mob pathfinding treats this position as blocked.
			return PathNodeType.BLOCKED;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the loot table's drops when there are any; when the loot table yields
			// nothing, one item of this block is dropped instead, so the result is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
