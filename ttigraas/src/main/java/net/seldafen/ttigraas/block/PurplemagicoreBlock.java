/*
 * Registers a six-way directional, waterloggable ore block and its block item. The block gets a
 * (1, 0, 1) beacon tint, a three-box outline that changes with FACING, and a hook that runs when
 * the block is added. The outer element queues a block supplier and an item supplier. The item
 * supplier reads the static block field, which Forge fills from the registry name set in
 * CustomBlock's constructor, so it can only run after the block is registered. Placement takes
 * FACING from the clicked face and WATERLOGGED from the water at that spot; those two properties
 * then drive the shape, the fluid state and the water ticks. Each time the block is added to a
 * world, its coordinates and world go to MagicOreRotationProcedure.
 */
package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
public class PurplemagicoreBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this field with the block registered as ttigraas:purplemagicore; until then it
	 * is null.
	 */
	@ObjectHolder("ttigraas:purplemagicore")
	public static final Block block = null;

	public PurplemagicoreBlock(TtigraasModElements instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		// The suppliers defer construction. The item lambda dereferences block and its registry
		// name, so running it before the block is injected would throw.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Sets the block's render layer on the client only; @OnlyIn keeps this method off the
		// dedicated server, where the renderer classes do not exist.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Rock material with stone sounds, hardness 6 and blast resistance 1000, light level
			// 15 in every state, and a level 2 pickaxe that is required for drops. The block is
			// not solid and is opaque at no position.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(6f, 1000f).func_235838_a_(s -> 15)
					.harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and is dry. Both properties must already be listed in
			// func_206840_a, or these with calls fail.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			// Must match the @ObjectHolder name above so that the static block field gets filled.
			setRegistryName("purplemagicore");
		}

		
		@Override
		public float[] getBeaconColorMultiplier(BlockState state, IWorldReader world, BlockPos pos, BlockPos beaconPos) {
			// RGB multipliers for a beacon beam passing through: full red, full blue, no green.
			return new float[] { 1f, 0f, 1f };
		}

		// Skylight passes through unless the block holds a fluid
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// The fluid state comes from func_204507_t, so this is true exactly when WATERLOGGED
			// is false.
			return state.func_204520_s().func_206888_e();
		}

		// Light opacity
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Zero for every state, so light passing through is never dimmed.
			return 0;
		}
		// Outline shape, oriented by FACING
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Per-position offset; every branch below translates its shape by it.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each case joins three cuboids measured in sixteenths of a block. For UP, the third
			// box spans x and z from 6 to 10, that is 0.375 to 0.625 of a block.
			switch (state.func_177229_b(FACING)) {
				case UP : {
					return VoxelShapes.func_216384_a(func_208617_a(5.5, 1.5, 3.5, 10.5, 0, 10.5),
							VoxelShapes.func_216384_a(func_208617_a(3.5, 2, 5.5, 12.5, 0, 10.5), func_208617_a(6, 1, 6, 10, 20, 10)))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case NORTH : {
					return VoxelShapes.func_216384_a(func_208617_a(5.5, 3.5, 14.5, 10.5, 10.5, 16),
							VoxelShapes.func_216384_a(func_208617_a(3.5, 5.5, 14, 12.5, 10.5, 16), func_208617_a(6, 6, 15, 10, 10, -4)))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case EAST : {
					return VoxelShapes.func_216384_a(func_208617_a(1.5, 3.5, 5.5, 0, 10.5, 10.5),
							VoxelShapes.func_216384_a(func_208617_a(2, 5.5, 3.5, 0, 10.5, 12.5), func_208617_a(1, 6, 6, 20, 10, 10)))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case WEST : {
					return VoxelShapes.func_216384_a(func_208617_a(14.5, 3.5, 10.5, 16, 10.5, 5.5),
							VoxelShapes.func_216384_a(func_208617_a(14, 5.5, 12.5, 16, 10.5, 3.5), func_208617_a(15, 6, 10, -4, 10, 6)))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case DOWN : {
					return VoxelShapes.func_216384_a(func_208617_a(5.5, 14.5, 12.5, 10.5, 16, 5.5),
							VoxelShapes.func_216384_a(func_208617_a(3.5, 14, 10.5, 12.5, 16, 5.5), func_208617_a(6, 15, 10, 10, -4, 6)))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				// UP, NORTH, EAST, WEST and DOWN have their own cases, so only SOUTH reaches this
				// branch.
				default : {
					return VoxelShapes.func_216384_a(func_208617_a(10.5, 3.5, 1.5, 5.5, 10.5, 0),
							VoxelShapes.func_216384_a(func_208617_a(12.5, 5.5, 2, 3.5, 10.5, 0), func_208617_a(10, 6, 1, 6, 10, 20)))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
			}
		}
		
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Every with call on this block's states depends on FACING and WATERLOGGED being
			// listed here.
			builder.func_206894_a(new Property[]{FACING, WATERLOGGED});
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotations turn about the vertical axis: a clockwise quarter turn maps NORTH to EAST,
			// while UP and DOWN stay as they are.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@SuppressWarnings("deprecation")
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Turns the mirror into a rotation relative to the current facing and applies it
			// through func_185499_a. A mirror that swaps east and west gives EAST a half turn,
			// producing WEST, and leaves NORTH unchanged.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		
		// Faces the clicked side and becomes waterlogged when placed in water
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Clicking the top face of a block yields UP.
			Direction facing = context.func_196000_l();
			// The fluid is compared by identity with still water, so flowing water leaves
			// WATERLOGGED false.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, facing).func_206870_a(WATERLOGGED, flag);
		}
		
		@Override
		public FluidState func_204507_t(BlockState state) {
			// While waterlogged, reports a still, non-falling water source; otherwise falls back
			// to the inherited fluid state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
		
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			// After any neighbour change, a waterlogged block schedules a water tick at water's
			// own tick rate so that the water can spread. The returned state is still left to
			// super.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// The inherited handling runs first. The moving flag and the old state are ignored, so
			// the procedure runs on every add, with the coordinates as integers under x, y and z
			// and the world under world.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			MagicOreRotationProcedure.executeProcedure($_dependencies);
		}

		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Built from the injected static field rather than from this, so it relies on
			// registration having filled block.
			return new ItemStack(PurplemagicoreBlock.block);
		}
		
		// Falls back to dropping itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned unchanged; an empty one, for example from a
			// table with no entries, becomes one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
