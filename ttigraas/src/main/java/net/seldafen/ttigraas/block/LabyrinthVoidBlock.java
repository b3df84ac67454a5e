/*
 * Registers a block with no state properties, along with its BlockItem, through the ModElement
 * suppliers. It returns a constant 15 from func_200011_d and drops itself when loot comes back
 * empty.
 */
package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;

@TtigraasModElements.ModElement.Tag
public class LabyrinthVoidBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this from the name labyrinth_void after registration, and it is null before
	 * then. The item supplier must therefore run after the block is registered.
	 */
	@ObjectHolder("ttigraas:labyrinth_void")
	public static final Block block = null;

	public LabyrinthVoidBlock(TtigraasModElements instance) {
		super(instance, 165);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(1.0f, 10000f).func_235838_a_(s -> 0));
			setRegistryName("labyrinth_void");
		}
		
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns the same value for every state and position. The other labyrinth blocks
			// return this same 15.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	        // A non-empty base result is returned as it is. An empty one becomes a one-element
	        // list holding a single void block.
	        if (!dropsOriginal.isEmpty())
	            return dropsOriginal;
	        return Collections.singletonList(new ItemStack(this, (int) (1)));
	    }
	}
}
