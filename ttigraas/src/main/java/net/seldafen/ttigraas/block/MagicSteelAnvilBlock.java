/*
 * Registers the magic steel anvil block and its item. The block keeps a single horizontal facing
 * in its state: placement sets it opposite the player's look, structure rotation and mirroring
 * turn it, and the outline shape is chosen from it. This keeps the anvil's four boxes lined up
 * with the way it faces.
 */
package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;

/**
 * The magic steel ("reinforced") anvil, the catalyst of the reinforced anvil recipes in AnvilJEI: a
 * metal block with an anvil's shape that faces away from the player who places it.
 */
@TtigraasModElements.ModElement.Tag
public class MagicSteelAnvilBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge's object holder fills this with the block registered as ttigraas:magic_steel_anvil
	 * once blocks are registered.
	 */
	@ObjectHolder("ttigraas:magic_steel_anvil")
	public static final Block block = null;

	public MagicSteelAnvilBlock(TtigraasModElements instance) {
		super(instance, 2143);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Reuses vanilla's horizontal facing property, so only north, south, east and west can
		 * occur.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// Iron material, hardness 5 and resistance 1200, no light, a pickaxe of harvest level
			// 1 needed for drops, and not solid, so the faces behind its partial shape still
			// render.
			super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(5f, 1200f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_());
			// The base constructor has already run the state container hook, so FACING exists
			// here; each new default state faces north.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("magic_steel_anvil");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Sky light passes down through it, as the shape leaves much of the cube open.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// The block takes nothing off light passing through it.
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Base, two steps of the waist and the face, long along the axis it faces across.
			switch ((Direction) state.func_177229_b(FACING)) {
			// Facing east or west, the working face runs along z: its top box spans z from 0 to 16
			// but x only from 3 to 13.
			case EAST:
			case WEST:
				return VoxelShapes.func_216384_a(func_208617_a(2, 0, 2, 14, 4, 14), func_208617_a(4, 4, 3, 12, 5, 13),
						func_208617_a(6, 5, 4, 10, 10, 12), func_208617_a(3, 10, 0, 13, 16, 16));
			// North and south use the same four boxes with x and z swapped, so the top face spans
			// x from 0 to 16.
			default:
				return VoxelShapes.func_216384_a(func_208617_a(2, 0, 2, 14, 4, 14), func_208617_a(3, 4, 4, 13, 5, 12),
						func_208617_a(4, 5, 6, 12, 10, 10), func_208617_a(0, 10, 3, 16, 16, 13));
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this registration, the default state set in the constructor and every FACING
			// lookup here would fail for lack of the property.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// For example, a north-facing anvil rotated 90 degrees clockwise faces east, so it
			// turns together with the structure it is part of.
			return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// A mirror is applied as the rotation it gives for the current facing: a left-right
			// mirror turns north into south and leaves east as it is.
			return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Uses the player's horizontal look direction, reversed: a player looking north places
			// an anvil facing south, toward them.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table drops win; one copy of itself is the fallback for an empty result.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
